package com.lanbedex.core.android.game;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Base of everything the game draws and updates. drawArea is the screen area being drawn.
 */
public abstract class GameObject
{
	public void draw(Canvas c, Rect drawArea){
		if( onDrawing(c, drawArea) )
			drawSelf(c, drawArea);
	}
	public void update(){
		updateSelf();
	}
	
	/**
	 * Returns false to skip drawing this pass.
	 */
	protected boolean onDrawing(Canvas c, Rect drawArea){
		return true;
	}
	protected abstract void drawSelf(Canvas c, Rect drawArea);
	/**
	 * Runs once a frame, before the frame is drawn. Nothing happens by default.
	 */
	protected void updateSelf(){
	}
	/**
	 * Returns true when the event was handled, so that nobody below gets it.
	 */
	public boolean onTouchEvent(MotionEvent e){
		return false;
	}
}
