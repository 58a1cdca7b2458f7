package com.lanbedex.core.android.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lanbedex.core.vector.Vector2DF;

/**
 * A bitmap, drawn at the top-left of the frame of the spirit that shows it, scaled to its display
 * size. GameImageSpirit shares its Size with its image.
 */
public class GameImage extends GameSpirit
{
	private Bitmap _Image;
	private final Paint _Paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	
	public void loadImageFromResource(Context c, int resId){
		_Image=BitmapFactory.decodeResource(c.getResources(), resId);
	}
	/**
	 * Null until an image is loaded.
	 */
	public Bitmap getImage(){
		return _Image;
	}
	
	@Override
	public GameObject getDisplayContentChild() {
		return null;
	}
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		if( _Image==null )
			return;
		Vector2DF ds=getDisplaySize();
		c.drawBitmap(_Image, null, new RectF(0, 0, ds.getX(), ds.getY()), _Paint);
	}
}
