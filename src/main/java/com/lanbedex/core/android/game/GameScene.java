package com.lanbedex.core.android.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A screen of the game: its spirits, drawn by ascending level, updated every frame and asked for
 * touches from the highest level down. Spirits up to the max draw cache layer are drawn into a
 * cache bitmap only when refreshDrawCacheBitmap() was called since the last frame; the others are
 * drawn over it every frame.
 */
public class GameScene extends GameObject
{
	/**
	 * Cache bitmaps by getTargetCacheID(), so that scenes naming the same one share it.
	 */
	private static final SparseArray<Bitmap> CacheBitmapList=new SparseArray<Bitmap>();
	private final ArrayList<GameSpirit> _SpiritList=new ArrayList<GameSpirit>();
	private float _MaxDrawCacheLayer;
	private boolean _IsNeedRefreshDrawCache=true;
	
	public ArrayList<GameSpirit> getSpiritList(){
		return _SpiritList;
	}
	public void setMaxDrawCacheLayer(float value){
		_MaxDrawCacheLayer=value;
	}
	public void refreshDrawCacheBitmap(){
		_IsNeedRefreshDrawCache=true;
	}
	public int getTargetCacheID(){
		return 0;
	}
	
	/**
	 * A copy of the spirit list sorted by ascending level; spirits of one level keep their order.
	 */
	private ArrayList<GameSpirit> getSortedSpiritList(){
		ArrayList<GameSpirit> list=new ArrayList<GameSpirit>(_SpiritList);
		Collections.sort(list, new Comparator<GameSpirit>(){
			@Override
			public int compare(GameSpirit a, GameSpirit b) {
				return Float.compare(a.getLevel(), b.getLevel());
			}});
		return list;
	}
	
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		drawChilds(c, drawArea);
	}
	protected void drawChilds(Canvas c, Rect drawArea){
		ArrayList<GameSpirit> list=getSortedSpiritList();
		Bitmap cache=CacheBitmapList.get(getTargetCacheID());
		if( cache==null || cache.getWidth()!=drawArea.width() || cache.getHeight()!=drawArea.height() ){
			cache=Bitmap.createBitmap(drawArea.width(), drawArea.height(), Bitmap.Config.ARGB_8888);
			CacheBitmapList.put(getTargetCacheID(), cache);
			_IsNeedRefreshDrawCache=true;
		}
		if( _IsNeedRefreshDrawCache ){
			_IsNeedRefreshDrawCache=false;
			cache.eraseColor(Color.TRANSPARENT);
			Canvas cc=new Canvas(cache);
			for( GameSpirit child:list ){
				if( child.getLevel()<=_MaxDrawCacheLayer && onDrawingChild(child, cc, drawArea) )
					child.draw(cc, drawArea);
			}
		}
		c.drawBitmap(cache, drawArea.left, drawArea.top, null);
		for( GameSpirit child:list ){
			if( child.getLevel()>_MaxDrawCacheLayer && onDrawingChild(child, c, drawArea) )
				child.draw(c, drawArea);
		}
	}
	/**
	 * Runs before each child is drawn; false skips it.
	 */
	protected boolean onDrawingChild(GameObject child, Canvas c, Rect drawArea){
		return true;
	}
	
	@Override
	protected void updateSelf() {
		for( GameSpirit child:getSortedSpiritList() )
			child.update();
	}
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		ArrayList<GameSpirit> list=getSortedSpiritList();
		for( int i=list.size()-1; i>=0; i-- ){
			if( list.get(i).onTouchEvent(e) )
				return true;
		}
		return false;
	}
}
