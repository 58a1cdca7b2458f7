package com.lanbedex.bestpuzzle;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lanbedex.core.android.game.GameMaster;
import com.lanbedex.core.android.game.GameObject;
import com.lanbedex.core.android.game.GameSpirit;
import com.lanbedex.core.vector.Vector2DF;

import java.util.ArrayList;

/**
 * The board the pieces lie on, in desktop units from (0, 0) to its Size. The screen's centre
 * shows the current observe position, scaled by the zoom. It is drawn as a checkerboard with one
 * cell for each piece of the original image.
 */
public class Desktop extends GameSpirit
{
	public Paint ColorAPaint;
	public Paint ColorBPaint;
	private final ArrayList<Puzzle> _PuzzleList=new ArrayList<Puzzle>();
	private final Vector2DF _CurrentObservePosition=new Vector2DF();
	private final RectF _CurrentObserveAreaRectF=new RectF();
	private float _Zoom=1.0f;
	private OriginalImage _OriginalImage;
	
	public ArrayList<Puzzle> getPuzzleList(){
		return _PuzzleList;
	}
	public Vector2DF getCurrentObservePosition(){
		return _CurrentObservePosition;
	}
	public void setOriginalImage(OriginalImage value){
		_OriginalImage=value;
	}
	public float getZoom(){
		return _Zoom;
	}
	public void setZoom(float value){
		_Zoom=value;
	}
	
	/**
	 * Maps desktop points to screen points.
	 */
	public Matrix getMatrix(){
		Matrix m=new Matrix();
		m.setTranslate(-_CurrentObservePosition.getX(), -_CurrentObservePosition.getY());
		m.postScale(_Zoom, _Zoom);
		m.postTranslate(GameMaster.getScreenWidth()/2.0f, GameMaster.getScreenHeight()/2.0f);
		return m;
	}
	/**
	 * Maps a screen point to the desktop point shown there.
	 */
	public Vector2DF reMapPoint(Vector2DF v){
		return new Vector2DF(
				(v.getX()-GameMaster.getScreenWidth()/2.0f)/_Zoom+_CurrentObservePosition.getX(),
				(v.getY()-GameMaster.getScreenHeight()/2.0f)/_Zoom+_CurrentObservePosition.getY());
	}
	/**
	 * The part of the desktop on screen, in desktop units, for the current position and zoom.
	 */
	public RectF getCurrentObserveAreaRectF(){
		updateCurrentObserveAreaRectF();
		return _CurrentObserveAreaRectF;
	}
	public void updateCurrentObserveAreaRectF(){
		Vector2DF lt=reMapPoint(new Vector2DF(0, 0));
		Vector2DF rb=reMapPoint(new Vector2DF(GameMaster.getScreenWidth(), GameMaster.getScreenHeight()));
		_CurrentObserveAreaRectF.set(lt.getX(), lt.getY(), rb.getX(), rb.getY());
	}
	
	/**
	 * Puts the piece's centre at a random place far enough inside the desktop for the whole piece
	 * to lie on it.
	 */
	public void RandomlyPlaced(Puzzle puzzle){
		float r=Puzzle.getMaxRadius().getX();
		puzzle.getPositionInDesktop().reset(
				r+GameMaster.getRandom().nextFloat()*(getSize().getX()-2*r),
				r+GameMaster.getRandom().nextFloat()*(getSize().getY()-2*r));
		puzzle.resetPosition();
	}
	
	@Override
	public GameObject getDisplayContentChild() {
		return null;
	}
	/**
	 * Draws the cells that are on screen. The canvas already holds the desktop matrix.
	 */
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		RectF area=getCurrentObserveAreaRectF();
		float cw=_OriginalImage.getOriginalSize().getX()/_OriginalImage.getTotalSeparateColumn();
		float ch=_OriginalImage.getOriginalSize().getY()/_OriginalImage.getTotalSeparateRow();
		for( int x=Math.max(0, (int)(area.left/cw)); x*cw<Math.min(getSize().getX(), area.right); x++ ){
			for( int y=Math.max(0, (int)(area.top/ch)); y*ch<Math.min(getSize().getY(), area.bottom); y++ )
				c.drawRect(x*cw, y*ch, Math.min((x+1)*cw, getSize().getX()), Math.min((y+1)*ch, getSize().getY()), (x+y)%2==0 ? ColorAPaint : ColorBPaint);
		}
	}
}
