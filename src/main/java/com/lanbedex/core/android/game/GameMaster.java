package com.lanbedex.core.android.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The engine's host: it keeps the context, the screen size and one Random for everyone, shows the
 * current scene in its View, hands that View's touches to the scene and runs the loop (update,
 * then draw) about 30 times a second on the main looper.
 */
public class GameMaster implements Runnable
{
	private static Context _Context;
	private static final Random _Random=new Random();
	private static GameScene _Scene;
	private final Handler _Handler=new Handler(Looper.getMainLooper());
	private final View _View;
	
	public GameMaster(Context c){
		_Context=c;
		_View=new View(c){
			@Override
			protected void onDraw(Canvas canvas) {
				if( _Scene!=null )
					_Scene.draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
			}
			@Override
			public boolean onTouchEvent(MotionEvent e) {
				if( _Scene!=null )
					_Scene.onTouchEvent(e);
				return true;
			}};
	}
	
	public static Context getContext(){
		return _Context;
	}
	public static int getScreenWidth(){
		return _Context.getResources().getDisplayMetrics().widthPixels;
	}
	public static int getScreenHeight(){
		return _Context.getResources().getDisplayMetrics().heightPixels;
	}
	public static Random getRandom(){
		return _Random;
	}
	public static GameScene getScene(){
		return _Scene;
	}
	public static void log(Object sender, Object message){
		Log.d(sender.getClass().getName(), String.valueOf(message));
	}
	
	public View getView(){
		return _View;
	}
	public void setScene(GameScene scene){
		_Scene=scene;
	}
	
	public void start(){
		_Handler.removeCallbacks(this);
		_Handler.post(this);
	}
	public void stop(){
		_Handler.removeCallbacks(this);
	}
	/**
	 * One frame of the loop.
	 */
	@Override
	public void run() {
		if( _Scene!=null )
			_Scene.update();
		_View.invalidate();
		_Handler.postDelayed(this, 33);
	}
}
