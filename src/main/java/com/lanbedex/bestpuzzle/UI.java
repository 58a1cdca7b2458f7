package com.lanbedex.bestpuzzle;

import android.view.MotionEvent;

import com.lanbedex.core.android.game.GameImageSpirit;
import com.lanbedex.core.vector.Vector2DF;

/**
 * A control. A press inside isInArea calls executive with the point; each move of that finger
 * while inside calls executive again; lifting the finger, or a cancel, calls reset.
 */
public abstract class UI extends GameImageSpirit
{
	/**
	 * The id of the finger that holds the control, or MotionEvent.INVALID_POINTER_ID.
	 */
	private int _PointerID=MotionEvent.INVALID_POINTER_ID;
	
	public abstract void executive(Vector2DF point);
	public abstract boolean isInArea(Vector2DF point);
	public abstract void reset();
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int i=e.getActionIndex();
		switch( e.getActionMasked() ){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			Vector2DF p=new Vector2DF(e.getX(i), e.getY(i));
			if( _PointerID!=MotionEvent.INVALID_POINTER_ID || !isInArea(p) )
				return false;
			_PointerID=e.getPointerId(i);
			executive(p);
			return true;
		case MotionEvent.ACTION_MOVE:
			// Moves of other fingers go on to the spirits below.
			int j=e.findPointerIndex(_PointerID);
			if( j<0 )
				return false;
			Vector2DF m=new Vector2DF(e.getX(j), e.getY(j));
			if( isInArea(m) )
				executive(m);
			return false;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			if( _PointerID==MotionEvent.INVALID_POINTER_ID || (e.getActionMasked()!=MotionEvent.ACTION_CANCEL && e.getPointerId(i)!=_PointerID) )
				return false;
			_PointerID=MotionEvent.INVALID_POINTER_ID;
			reset();
			return e.getActionMasked()!=MotionEvent.ACTION_CANCEL;
		}
		return false;
	}
}
