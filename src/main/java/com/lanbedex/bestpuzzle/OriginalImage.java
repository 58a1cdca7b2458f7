/*
 * Draws the picture through the image spirit, then lays semi-transparent white lines over it that
 * split it into the set number of columns and rows. Both counts start at 1, which draws no lines.
 * The line positions follow the spirit's display position and size, so they stay aligned with the
 * image however it is scaled.
 */
package com.lanbedex.bestpuzzle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lanbedex.core.android.game.GameImageSpirit;
import com.lanbedex.core.vector.Vector2DF;

/**
 * The whole picture, drawn at its own display size with the lines that separate it into pieces.
 * The original size is the picture's size on the desktop.
 */
public class OriginalImage extends GameImageSpirit
{
	private final Vector2DF _OriginalSize=new Vector2DF();
	private int _TotalSeparateColumn=1;
	private int _TotalSeparateRow=1;
	private final Paint _LinePaint=new Paint();
	
	public OriginalImage(){
		_LinePaint.setARGB(160, 255, 255, 255);
		_LinePaint.setStrokeWidth(2);
	}
	
	public Vector2DF getOriginalSize(){
		return _OriginalSize;
	}
	public int getTotalSeparateColumn(){
		return _TotalSeparateColumn;
	}
	public void setTotalSeparateColumn(int value){
		_TotalSeparateColumn=value;
	}
	public int getTotalSeparateRow(){
		return _TotalSeparateRow;
	}
	public void setTotalSeparateRow(int value){
		_TotalSeparateRow=value;
	}
	
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		// The image is drawn first so that the separating lines land on top of it.
		super.drawSelf(c, drawArea);
		Vector2DF p=getDisplayPosition();
		Vector2DF ds=getDisplaySize();
		for( int i=1; i<_TotalSeparateColumn; i++ ){
			// Only inner lines are drawn, at i/columns of the display width. With 4 columns and a
			// width of 400, lines fall 100, 200 and 300 past the left edge, and the outer edges
			// get none.
			float x=p.getX()+ds.getX()*i/_TotalSeparateColumn;
			c.drawLine(x, p.getY(), x, p.getY()+ds.getY(), _LinePaint);
		}
		for( int i=1; i<_TotalSeparateRow; i++ ){
			float y=p.getY()+ds.getY()*i/_TotalSeparateRow;
			c.drawLine(p.getX(), y, p.getX()+ds.getX(), y, _LinePaint);
		}
	}
}
