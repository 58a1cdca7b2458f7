package com.lanbedex.bestpuzzle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.lanbedex.core.android.game.GameMaster;
import com.lanbedex.core.android.game.GameObject;
import com.lanbedex.core.android.game.GameSpirit;
import com.lanbedex.core.vector.Vector2DF;

import java.util.ArrayList;

/**
 * Takes the touches that no control takes. One finger drags the touched piece, or the selection
 * it belongs to; a second finger turns them about the first; one finger on empty desktop draws the
 * selection rectangle. A dropped piece near one of its neighbours snaps into place, and when every
 * piece lies against its neighbours the scene is finished. Draws the selection's outline.
 */
public class Controller extends GameSpirit
{
	/**
	 * A neighbour within this angle, in degrees, and this distance, in desktop units, of where it
	 * belongs pulls the dropped pieces into place.
	 */
	static final float SnapAngle=10.0f;
	static final float SnapDistance=20.0f;
	/**
	 * Pieces this close count as lying against each other, for rounding.
	 */
	static final float ExactTolerance=0.5f;
	/**
	 * The direction of the top, bottom, left and right neighbour, in cores.
	 */
	private static final float[][] NeighbourDirections={{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
	
	private Desktop _Desktop;
	private final ArrayList<Puzzle> _SelectList=new ArrayList<Puzzle>();
	/**
	 * The pieces the first finger moves, or null while it draws the selection rectangle.
	 */
	private ArrayList<Puzzle> _MoveList;
	private int _FirstPointerID=MotionEvent.INVALID_POINTER_ID;
	private int _SecondPointerID=MotionEvent.INVALID_POINTER_ID;
	private Vector2DF _StartDragPoint;
	private Vector2DF _LastPoint;
	private float _LastAngle;
	private final Paint _SelectPaint=new Paint();
	
	public Controller(){
		_SelectPaint.setARGB(255, 180, 225, 255);
		_SelectPaint.setStyle(Paint.Style.STROKE);
		_SelectPaint.setStrokeWidth(3);
	}
	
	public void setDesktop(Desktop value){
		_Desktop=value;
	}
	private static PuzzleScene getScene(){
		return (PuzzleScene)GameMaster.getScene();
	}
	
	/**
	 * Drops the selection and any gesture in progress.
	 */
	public void reset(){
		_SelectList.clear();
		_MoveList=null;
		_FirstPointerID=MotionEvent.INVALID_POINTER_ID;
		_SecondPointerID=MotionEvent.INVALID_POINTER_ID;
		getScene().stopDrawSelectRect();
		getScene().refreshDrawCacheBitmap();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		PuzzleScene scene=getScene();
		int i=e.getActionIndex();
		Vector2DF p=new Vector2DF(e.getX(i), e.getY(i));
		switch( e.getActionMasked() ){
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			if( _FirstPointerID==MotionEvent.INVALID_POINTER_ID ){
				_FirstPointerID=e.getPointerId(i);
				_StartDragPoint=p;
				_LastPoint=p;
				Puzzle touch=scene.getTouchPuzzle(p);
				_MoveList=null;
				if( touch!=null ){
					_MoveList=new ArrayList<Puzzle>();
					if( _SelectList.contains(touch) )
						_MoveList.addAll(_SelectList);
					else
						_MoveList.add(touch);
					// Lifted above the other pieces, within the levels drawn on the desktop.
					for( Puzzle f:_MoveList )
						f.setLevel(Math.min(10, scene.getMaxPuzzleLevel()+0.001f));
					scene.refreshDrawCacheBitmap();
				}
				return true;
			}
			if( _SecondPointerID==MotionEvent.INVALID_POINTER_ID && _MoveList!=null ){
				_SecondPointerID=e.getPointerId(i);
				_LastAngle=getFingerAngle(e);
				return true;
			}
			return false;
		case MotionEvent.ACTION_MOVE:
			int first=e.findPointerIndex(_FirstPointerID);
			if( first<0 )
				return false;
			p=new Vector2DF(e.getX(first), e.getY(first));
			if( _MoveList==null )
				scene.startDrawSelectRect(_StartDragPoint, p);
			else{
				move(_MoveList, p.minusNew(_LastPoint).scale(1.0f/_Desktop.getZoom()));
				if( _SecondPointerID!=MotionEvent.INVALID_POINTER_ID ){
					float angle=getFingerAngle(e);
					turn(_MoveList, _Desktop.reMapPoint(p), getAngleDifference(angle, _LastAngle));
					_LastAngle=angle;
				}
			}
			_LastPoint=p;
			scene.refreshDrawCacheBitmap();
			return true;
		case MotionEvent.ACTION_POINTER_UP:
			if( e.getPointerId(i)==_SecondPointerID ){
				_SecondPointerID=MotionEvent.INVALID_POINTER_ID;
				return true;
			}
			// The first finger lifting ends the gesture, as ACTION_UP does.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if( _FirstPointerID==MotionEvent.INVALID_POINTER_ID || (e.getActionMasked()!=MotionEvent.ACTION_CANCEL && e.getPointerId(i)!=_FirstPointerID) )
				return false;
			if( _MoveList==null ){
				_SelectList.clear();
				_SelectList.addAll(scene.getSelectPuzzle(_StartDragPoint, p));
				scene.stopDrawSelectRect();
			}else
				drop(scene);
			_MoveList=null;
			_FirstPointerID=MotionEvent.INVALID_POINTER_ID;
			_SecondPointerID=MotionEvent.INVALID_POINTER_ID;
			scene.refreshDrawCacheBitmap();
			return true;
		}
		return false;
	}
	
	/**
	 * The angle of the line from the first finger to the second, in degrees.
	 */
	private float getFingerAngle(MotionEvent e){
		int a=e.findPointerIndex(_FirstPointerID);
		int b=e.findPointerIndex(_SecondPointerID);
		return (float)Math.toDegrees(Math.atan2(e.getY(b)-e.getY(a), e.getX(b)-e.getX(a)));
	}
	/**
	 * a − b, brought into (−180, 180].
	 */
	static float getAngleDifference(float a, float b){
		float d=((a-b)%360+360)%360;
		return d>180 ? d-360 : d;
	}
	/**
	 * v turned by degrees, the way the canvas turns a piece.
	 */
	private static Vector2DF turnVector(Vector2DF v, float degrees){
		double r=Math.toRadians(degrees);
		return new Vector2DF((float)(v.getX()*Math.cos(r)-v.getY()*Math.sin(r)), (float)(v.getX()*Math.sin(r)+v.getY()*Math.cos(r)));
	}
	private static void move(ArrayList<Puzzle> list, Vector2DF d){
		for( Puzzle f:list ){
			f.getPositionInDesktop().plus(d);
			f.resetPosition();
		}
	}
	private static void turn(ArrayList<Puzzle> list, Vector2DF pivot, float degrees){
		for( Puzzle f:list ){
			f.getPositionInDesktop().resetWith(turnVector(f.getPositionInDesktop().minusNew(pivot), degrees).plus(pivot));
			f.setRotation(f.getRotation()+degrees);
			f.resetPosition();
		}
	}
	
	private static int[] getExactPuzzleIDs(Puzzle f){
		return new int[]{f.getTopExactPuzzleID(), f.getBottomExactPuzzleID(), f.getLeftExactPuzzleID(), f.getRightExactPuzzleID()};
	}
	private Puzzle findPuzzle(int id){
		for( Puzzle f:_Desktop.getPuzzleList() ){
			if( f.getID()==id )
				return f;
		}
		return null;
	}
	/**
	 * Where the neighbour on the side numbered as in NeighbourDirections belongs: one core away
	 * along the piece's turned axes.
	 */
	private static Vector2DF getExactNeighbourPosition(Puzzle f, int side){
		Vector2DF d=new Vector2DF(NeighbourDirections[side][0]*Puzzle.getRealitySize().getX(), 
				NeighbourDirections[side][1]*Puzzle.getRealitySize().getY());
		return turnVector(d, f.getRotation()).plus(f.getPositionInDesktop());
	}
	/**
	 * Whether the neighbour lies where it belongs beside f, within the angle and distance given.
	 */
	private static boolean isNear(Puzzle f, int side, Puzzle neighbour, float angle, float distance){
		return Math.abs(getAngleDifference(neighbour.getRotation(), f.getRotation()))<=angle
				&& getExactNeighbourPosition(f, side).minusNew(neighbour.getPositionInDesktop()).getLength()<=distance;
	}
	
	/**
	 * The first moved piece found near a neighbour that was not moved pulls the moved pieces into
	 * place beside it, at its angle. Then the scene is finished when it was not and every piece
	 * lies against all its neighbours.
	 */
	private void drop(PuzzleScene scene){
		snap:
		for( Puzzle f:_MoveList ){
			int[] ids=getExactPuzzleIDs(f);
			for( int side=0; side<NeighbourDirections.length; side++ ){
				Puzzle n=findPuzzle(ids[side]);
				if( n==null || _MoveList.contains(n) || !isNear(f, side, n, SnapAngle, SnapDistance) )
					continue;
				turn(_MoveList, f.getPositionInDesktop(), getAngleDifference(n.getRotation(), f.getRotation()));
				move(_MoveList, n.getPositionInDesktop().minusNew(getExactNeighbourPosition(f, side)));
				break snap;
			}
		}
		if( scene.getIsFinished()==false && isAllInPlace() )
			scene.setFinished();
	}
	private boolean isAllInPlace(){
		for( Puzzle f:_Desktop.getPuzzleList() ){
			int[] ids=getExactPuzzleIDs(f);
			for( int side=0; side<NeighbourDirections.length; side++ ){
				Puzzle n=findPuzzle(ids[side]);
				if( n!=null && !isNear(f, side, n, ExactTolerance, ExactTolerance) )
					return false;
			}
		}
		return true;
	}
	
	@Override
	public GameObject getDisplayContentChild() {
		return null;
	}
	/**
	 * Outlines each selected piece's core. The canvas already holds the desktop matrix.
	 */
	@Override
	protected void drawSelf(Canvas c, Rect drawArea) {
		float w=Puzzle.getRealitySize().getX()/2;
		float h=Puzzle.getRealitySize().getY()/2;
		for( Puzzle f:_SelectList ){
			c.save();
			c.translate(f.getPositionInDesktop().getX(), f.getPositionInDesktop().getY());
			c.rotate(f.getRotation());
			c.drawRect(-w, -h, w, h, _SelectPaint);
			c.restore();
		}
	}
}
