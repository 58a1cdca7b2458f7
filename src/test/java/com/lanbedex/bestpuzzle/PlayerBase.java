package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.lanbedex.core.vector.Vector2DF;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the game at 800×480 and plays it as a player would: fingers on the screen and time
 * passing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerBase
{
	ActivityController<PuzzleActivity> controller;
	PuzzleActivity activity;
	PuzzleScene scene;
	
	@Before
	public void startGame(){
		controller=Robolectric.buildActivity(PuzzleActivity.class).setup();
		activity=controller.get();
		scene=activity.Scene;
	}
	
	/**
	 * Runs n frames of the game loop.
	 */
	void frames(int n){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33L*n));
	}
	/**
	 * Sends one touch event with a finger at each x, y pair, finger i having id i; for the
	 * pointer actions, finger index names the finger that goes down or up.
	 */
	void touch(int action, int index, float... xy){
		int n=xy.length/2;
		MotionEvent.PointerProperties[] props=new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords=new MotionEvent.PointerCoords[n];
		for( int i=0; i<n; i++ ){
			props[i]=new MotionEvent.PointerProperties();
			props[i].id=i;
			props[i].toolType=MotionEvent.TOOL_TYPE_FINGER;
			coords[i]=new MotionEvent.PointerCoords();
			coords[i].x=xy[2*i];
			coords[i].y=xy[2*i+1];
		}
		long t=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(t, t, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT), n, props, coords, 
				0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		activity.Master.getView().dispatchTouchEvent(e);
		e.recycle();
	}
	void down(float x, float y){
		touch(MotionEvent.ACTION_DOWN, 0, x, y);
	}
	void move(float x, float y){
		touch(MotionEvent.ACTION_MOVE, 0, x, y);
	}
	void up(float x, float y){
		touch(MotionEvent.ACTION_UP, 0, x, y);
	}
	void tap(float x, float y){
		down(x, y);
		up(x, y);
	}
	
	/**
	 * Centres the view on the piece, then presses it and lifts the finger without moving.
	 */
	void dropPiece(Puzzle f){
		scene.Desktop.getCurrentObservePosition().resetWith(f.getPosition());
		tap(400, 240);
	}
	/**
	 * Where a desktop point shows on the screen.
	 */
	float[] screen(Vector2DF v){
		float[] p={v.getX(), v.getY()};
		scene.Desktop.getMatrix().mapPoints(p);
		return p;
	}
	Puzzle piece(int row, int column){
		for( Puzzle f:scene.Desktop.getPuzzleList() ){
			if( f.ExactRow==row && f.ExactColumn==column )
				return f;
		}
		throw new AssertionError("no piece at " + row + ", " + column);
	}
	void place(Puzzle f, float x, float y, float rotation){
		f.getPositionInDesktop().reset(x, y);
		f.setRotation(rotation);
		f.resetPosition();
	}
	/**
	 * Lays every piece unturned on its own spot of a grid 200 units apart: no piece lies near a
	 * neighbour.
	 */
	void spreadPieces(){
		int k=0;
		for( Puzzle f:scene.Desktop.getPuzzleList() ){
			place(f, 100+200*(k%7), 100+200*(k/7), 0);
			k++;
		}
	}
	static void assertNear(float expected, float actual){
		assertEquals(expected, actual, 0.01f);
	}
}
