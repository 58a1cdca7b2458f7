package com.lanbedex.core.vector;

import android.graphics.RectF;

/**
 * A 2D vector of floats. reset, resetWith, plus, scale and restrainLength change the vector itself
 * and return it; the methods ending in New leave it unchanged and return a new vector.
 */
public class Vector2DF
{
	public float X;
	public float Y;
	
	public Vector2DF(){
	}
	public Vector2DF(float x, float y){
		reset(x, y);
	}
	
	public float getX(){
		return X;
	}
	public float getY(){
		return Y;
	}
	public float getLength(){
		return (float)Math.hypot(X, Y);
	}
	
	public Vector2DF reset(float x, float y){
		X=x;
		Y=y;
		return this;
	}
	public Vector2DF resetWith(Vector2DF v){
		return reset(v.X, v.Y);
	}
	public Vector2DF plus(Vector2DF v){
		return reset(X+v.X, Y+v.Y);
	}
	public Vector2DF scale(float f){
		return reset(X*f, Y*f);
	}
	/**
	 * Shortens the vector to max when it is longer, keeping its direction.
	 */
	public Vector2DF restrainLength(float max){
		float len=getLength();
		if( len>max )
			scale(max/len);
		return this;
	}
	
	public Vector2DF plusNew(Vector2DF v){
		return new Vector2DF(X+v.X, Y+v.Y);
	}
	public Vector2DF minusNew(Vector2DF v){
		return new Vector2DF(X-v.X, Y-v.Y);
	}
	public Vector2DF negateNew(){
		return new Vector2DF(-X, -Y);
	}
	
	public boolean isIn(RectF r){
		return r.contains(X, Y);
	}
}
