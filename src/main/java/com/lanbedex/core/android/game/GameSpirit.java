package com.lanbedex.core.android.game;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.lanbedex.core.vector.Vector2DF;

/**
 * A drawn object with a place, a size and a rotation in degrees about its position. Its content
 * is drawn with PositionOffset as its top-left corner relative to the position. Position and size
 * are in density-independent units, times the display density, unless IsUseAbsolutePosition or
 * IsUseAbsoluteSize says they are canvas units as given.
 */
public abstract class GameSpirit extends GameObject
{
	public String Name;
	/**
	 * Lower levels are drawn first.
	 */
	public float Level;
	public Vector2DF Position=new Vector2DF();
	public Vector2DF PositionOffset=new Vector2DF();
	public Vector2DF Size=new Vector2DF();
	public float Rotation;
	public boolean IsUseAbsolutePosition;
	public boolean IsUseAbsoluteSize;
	private boolean _IsVisible=true;
	
	/**
	 * What is drawn in the spirit's frame; null draws nothing.
	 */
	public abstract GameObject getDisplayContentChild();
	
	public void setName(String value){
		Name=value;
	}
	public float getLevel(){
		return Level;
	}
	public void setLevel(float value){
		Level=value;
	}
	public Vector2DF getPosition(){
		return Position;
	}
	public Vector2DF getPositionOffset(){
		return PositionOffset;
	}
	public Vector2DF getSize(){
		return Size;
	}
	public float getRotation(){
		return Rotation;
	}
	public void setRotation(float value){
		Rotation=value;
	}
	public void setIsUseAbsolutePosition(boolean value){
		IsUseAbsolutePosition=value;
	}
	public void setIsUseAbsoluteSize(boolean value){
		IsUseAbsoluteSize=value;
	}
	
	public void hide(){
		_IsVisible=false;
	}
	public void show(){
		_IsVisible=true;
	}
	public boolean getVisibleOriginalValue(){
		return _IsVisible;
	}
	
	private static float getScale(boolean isAbsolute){
		return isAbsolute ? 1.0f : GameMaster.getContext().getResources().getDisplayMetrics().density;
	}
	/**
	 * A new vector each call: the size in canvas units.
	 */
	public Vector2DF getDisplaySize(){
		return new Vector2DF().resetWith(Size).scale(getScale(IsUseAbsoluteSize));
	}
	protected Vector2DF getDisplayPosition(){
		return new Vector2DF().resetWith(Position).scale(getScale(IsUseAbsolutePosition));
	}
	
	/**
	 * A hidden spirit is skipped before its onDrawing runs.
	 */
	@Override
	public void draw(Canvas c, Rect drawArea) {
		if( getVisibleOriginalValue() )
			super.draw(c, drawArea);
	}
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		GameObject child=getDisplayContentChild();
		if( child==null )
			return;
		Vector2DF p=getDisplayPosition();
		Vector2DF o=new Vector2DF().resetWith(PositionOffset).scale(getScale(IsUseAbsoluteSize));
		c.save();
		c.translate(p.getX(), p.getY());
		c.rotate(Rotation);
		c.translate(o.getX(), o.getY());
		child.draw(c, drawArea);
		c.restore();
	}
}
