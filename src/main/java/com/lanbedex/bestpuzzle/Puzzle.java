package com.lanbedex.bestpuzzle;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.lanbedex.core.android.game.GameImage;
import com.lanbedex.core.android.game.GameImageSpirit;
import com.lanbedex.core.vector.Vector2DF;

/**
 * One piece. Its position is its core's centre on the desktop, and it turns about it. Its
 * neighbours in the finished picture are named by id, -1 where the side lies on the border.
 */
public abstract class Puzzle extends GameImageSpirit
{
	private static final Vector2DF RealitySize=new Vector2DF();
	private static final Vector2DF MaxRadius=new Vector2DF();
	
	public int ID;
	public EdgeType TopEdgeType;
	public EdgeType BottomEdgeType;
	public EdgeType LeftEdgeType;
	public EdgeType RightEdgeType;
	public int TopExactPuzzleID;
	public int BottomExactPuzzleID;
	public int LeftExactPuzzleID;
	public int RightExactPuzzleID;
	public int ExactRow;
	public int ExactColumn;
	public Desktop Desktop;
	private final Vector2DF _PositionInDesktop=new Vector2DF();
	
	public abstract void load(Center c, SharedPreferences s);
	public abstract void save(Center c, Editor e);
	
	/**
	 * The size of every piece's core, without its tabs.
	 */
	public static Vector2DF getRealitySize(){
		return RealitySize;
	}
	/**
	 * From a piece's centre to the tip of a tab.
	 */
	public static Vector2DF getMaxRadius(){
		return MaxRadius;
	}
	
	public int getID(){
		return ID;
	}
	public void setID(int value){
		ID=value;
	}
	public void setTopEdgeType(EdgeType value){
		TopEdgeType=value;
	}
	public void setBottomEdgeType(EdgeType value){
		BottomEdgeType=value;
	}
	public void setLeftEdgeType(EdgeType value){
		LeftEdgeType=value;
	}
	public void setRightEdgeType(EdgeType value){
		RightEdgeType=value;
	}
	public int getTopExactPuzzleID(){
		return TopExactPuzzleID;
	}
	public void setTopExactPuzzleID(int value){
		TopExactPuzzleID=value;
	}
	public int getBottomExactPuzzleID(){
		return BottomExactPuzzleID;
	}
	public void setBottomExactPuzzleID(int value){
		BottomExactPuzzleID=value;
	}
	public int getLeftExactPuzzleID(){
		return LeftExactPuzzleID;
	}
	public void setLeftExactPuzzleID(int value){
		LeftExactPuzzleID=value;
	}
	public int getRightExactPuzzleID(){
		return RightExactPuzzleID;
	}
	public void setRightExactPuzzleID(int value){
		RightExactPuzzleID=value;
	}
	public void setExactRow(int value){
		ExactRow=value;
	}
	public void setExactColumn(int value){
		ExactColumn=value;
	}
	public void setDesktop(Desktop value){
		Desktop=value;
	}
	
	public GameImage getDisplayImage(){
		return getImage();
	}
	/**
	 * The core's centre in desktop units.
	 */
	public Vector2DF getPositionInDesktop(){
		return _PositionInDesktop;
	}
	/**
	 * Places the spirit at its core's centre; the position offset puts its image around it.
	 */
	public void resetPosition(){
		getPosition().resetWith(_PositionInDesktop);
	}
}
