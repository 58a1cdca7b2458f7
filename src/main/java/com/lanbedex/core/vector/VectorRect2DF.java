package com.lanbedex.core.vector;

import android.graphics.RectF;

/**
 * A rectangle given by its position and its size; the size may be negative, as in a drag up or to
 * the left.
 */
public class VectorRect2DF
{
	public Vector2DF Position;
	public Vector2DF Size;
	
	public VectorRect2DF(Vector2DF position, Vector2DF size){
		Position=position;
		Size=size;
	}
	
	public RectF getRectF(){
		return new RectF(Position.getX(), Position.getY(), 
				Position.getX()+Size.getX(), Position.getY()+Size.getY());
	}
	/**
	 * The same rectangle with left <= right and top <= bottom.
	 */
	public RectF getFixedRectF(){
		RectF r=getRectF();
		r.sort();
		return r;
	}
}
