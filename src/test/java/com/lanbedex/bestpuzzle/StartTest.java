/*
 * Checks the game just after it starts: it is the current scene, and its 28 pieces all lie inside
 * 1400 × 800, kept the largest piece radius from each edge, and all appear in the scene's spirit
 * list. The game is unfinished, the clock has just started, and the submit button and the original
 * image are both hidden.
 */
package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanbedex.core.android.game.GameMaster;

import org.junit.Test;

public class StartTest extends PlayerBase
{
	@Test
	public void startShowsScatteredPiecesAndARunningClock(){
		assertSame(scene, GameMaster.getScene());
		assertEquals(28, scene.Desktop.getPuzzleList().size());
		float r=Puzzle.getMaxRadius().getX();
		for( Puzzle f:scene.Desktop.getPuzzleList() ){
			assertTrue(f.getPosition().getX()>=r && f.getPosition().getX()<=1400-r);
			assertTrue(f.getPosition().getY()>=r && f.getPosition().getY()<=800-r);
			assertTrue(scene.getSpiritList().contains(f));
		}
		assertFalse(scene.getIsFinished());
		assertEquals(0, scene.PastTime);
		assertTrue(System.currentTimeMillis()-scene.StartTime<60000);
		assertFalse(scene.SubmitScoreButton.getVisibleOriginalValue());
		assertFalse(scene.OriginalImage.getVisibleOriginalValue());
	}
}
