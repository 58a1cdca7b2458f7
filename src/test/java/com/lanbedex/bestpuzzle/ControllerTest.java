/*
 * Plays touch gestures on the puzzle desktop and checks how pieces respond: one-finger drags
 * scaled by the zoom, two-finger twists, box selection that moves pieces as a group, a dropped
 * piece snapping to its neighbour within a distance and angle tolerance, and finishing once every
 * piece lies in place. Most tests first call spreadPieces so that no piece starts near a
 * neighbour, and dropBesideNeighbour builds each snap case on that layout.
 */
package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import java.util.ArrayList;

public class ControllerTest extends PlayerBase
{
	@Test
	public void dragMovesThePieceByTheFingersTravelOverTheZoom(){
		spreadPieces();
		// At zoom 0.5 one screen pixel spans two desktop units, so the finger's net travel of
		// (+40, -10) pixels is expected to move the piece by (+80, -20).
		scene.Desktop.setZoom(0.5f);
		Puzzle f=piece(1, 2);
		float x=f.getPosition().getX(), y=f.getPosition().getY();
		float[] p=screen(f.getPosition());
		down(p[0], p[1]);
		move(p[0]+20, p[1]+10);
		move(p[0]+40, p[1]-10);
		up(p[0]+40, p[1]-10);
		assertNear(x+80, f.getPosition().getX());
		assertNear(y-20, f.getPosition().getY());
		// Picking up the piece is expected to leave it with a level above 0 and at most 10.
		assertTrue(f.getLevel()>0 && f.getLevel()<=10);
	}
	
	@Test
	public void twoFingerTwistTurnsThePiece(){
		spreadPieces();
		Puzzle f=piece(1, 2);
		float[] p=screen(f.getPosition());
		down(p[0], p[1]);
		// Finger 0 stays on the piece while finger 1 starts 100 px to its right, then sweeps to
		// 45° and on to 90°, straight below finger 0.
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, p[0], p[1], p[0]+100, p[1]);
		touch(MotionEvent.ACTION_MOVE, 0, p[0], p[1], p[0]+71, p[1]+71);
		touch(MotionEvent.ACTION_MOVE, 0, p[0], p[1], p[0], p[1]+100);
		touch(MotionEvent.ACTION_POINTER_UP, 1, p[0], p[1], p[0], p[1]+100);
		up(p[0], p[1]);
		// The 90° turn of the line between the fingers is expected as the piece's rotation, while
		// its x stays at 500, where spreadPieces put piece (1, 2), since finger 0 never moved.
		assertNear(90, f.getRotation());
		assertNear(500, f.getPosition().getX());
	}
	
	@Test
	public void boxSelectsPiecesThatThenMoveTogether(){
		spreadPieces();
		// Desktop (400, 200) to (1000, 400) holds the centres (500, 300), (700, 300), (900, 300).
		down(100, 40);
		move(400, 140);
		// Dragging from empty desktop shows a selection rectangle while the finger is down and
		// removes it on release.
		assertTrue(scene.selectRect!=null);
		up(700, 240);
		assertTrue(scene.selectRect==null);
		Puzzle a=piece(1, 2), b=piece(2, 2), c=piece(3, 2);
		assertNear(500, a.getPosition().getX());
		assertNear(300, b.getPosition().getY());
		// Screen (400, 140) is desktop (700, 300), the centre of b, so this 50 px drag of one
		// selected piece is expected to carry all three, while piece (0, 4), outside the box,
		// stays put.
		down(400, 140);
		move(450, 140);
		up(450, 140);
		assertNear(550, a.getPosition().getX());
		assertNear(750, b.getPosition().getX());
		assertNear(950, c.getPosition().getX());
		assertNear(500, piece(0, 4).getPosition().getX());
		// A tap on empty desktop clears the selection.
		tap(100, 40);
		// With the selection cleared, dragging b back 50 px moves only b, and a keeps the 550 it
		// got from the group drag.
		down(450, 140);
		move(400, 140);
		up(400, 140);
		assertNear(550, a.getPosition().getX());
		assertNear(700, b.getPosition().getX());
	}
	
	/**
	 * Places the piece right of a, off its place by distance and turned by angle, and drops it there.
	 */
	private Puzzle dropBesideNeighbour(float distance, float angle){
		spreadPieces();
		Puzzle a=piece(1, 1), b=piece(1, 2);
		place(a, 500, 500, 0);
		double r=Math.toRadians(angle);
		// b goes 100 units from a at the given angle, plus distance along x, and is turned by
		// angle; with distance 10 and angle 0 that is (610, 500).
		place(b, 500+(float)(100*Math.cos(r))+distance, 500+(float)(100*Math.sin(r)), angle);
		dropPiece(b);
		return b;
	}
	
	@Test
	public void pieceDroppedNearItsNeighbourSnapsIntoPlace(){
		// Off by 10 units and 5° is expected to snap b to 100 units right of a, unturned; off by
		// 150 leaves it where it was dropped, at 500 + 100 + 150.
		Puzzle b=dropBesideNeighbour(10, 5);
		assertNear(600, b.getPosition().getX());
		assertNear(500, b.getPosition().getY());
		assertNear(0, b.getRotation());
		
		b=dropBesideNeighbour(150, 0);
		assertNear(750, b.getPosition().getX());
	}
	
	@Test
	public void snapToleranceEdges(){
		// The snap is expected to reach 19.9 units and 9.9° but not 20.1 units or 10.1°, where the
		// piece stays as dropped.
		assertNear(600, dropBesideNeighbour(19.9f, 0).getPosition().getX());
		assertNear(620.1f, dropBesideNeighbour(20.1f, 0).getPosition().getX());
		assertNear(0, Controller.getAngleDifference(dropBesideNeighbour(0, 9.9f).getRotation(), 0));
		assertNear(10.1f, dropBesideNeighbour(0, 10.1f).getRotation());
	}
	
	@Test
	public void placingTheLastPieceFinishesOnce(){
		final ArrayList<Boolean> got=new ArrayList<Boolean>();
		scene.addOnIsFinishedChangedListener(new PuzzleScene.OnIsFinishedChangedListener(){
			@Override
			public void OnIsFinishedChangedEvent(Object sender, boolean newValue) {
				got.add(newValue);
			}});
		for( Puzzle f:scene.Desktop.getPuzzleList() )
			place(f, 400+100*f.ExactColumn, 250+100*f.ExactRow, 0);
		Puzzle last=piece(3, 6);
		// Off by (10, 5) and 3°, inside the snap tolerance, so dropping it is expected to finish
		// the puzzle.
		place(last, 1010, 555, 3);
		dropPiece(last);
		assertTrue(scene.getIsFinished());
		assertEquals(1, got.size());
		assertTrue(got.get(0));
		assertTrue(scene.SubmitScoreButton.getVisibleOriginalValue());
		// After finishing, 40 frames and a second drop are expected to leave the clock stopped and
		// the listener not called again.
		long time=scene.PastTime;
		frames(40);
		assertEquals(time, scene.PastTime);
		dropPiece(last);
		assertEquals(1, got.size());
		assertEquals(time, scene.PastTime);
	}
	
	@Test
	public void notFinishedWhileOnePieceIsOff(){
		for( Puzzle f:scene.Desktop.getPuzzleList() )
			place(f, 400+100*f.ExactColumn, 250+100*f.ExactRow, 0);
		// Moving only piece (0, 0) off the grid is expected to keep the puzzle unfinished.
		place(piece(0, 0), 100, 100, 0);
		dropPiece(piece(3, 6));
		assertFalse(scene.getIsFinished());
	}
}
