/*
 * Checks what lasts beyond one screen: sending a finished game's time as a score, saving and
 * restoring layout and clock when the game is left and started again, and the Restart menu item.
 * startAgain launches a fresh activity, so its scene holds only what the earlier one stored, and
 * layout flattens the pieces into x, y and rotation triples so whole layouts can be compared.
 */
package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanbedex.bestpuzzle.n2167.R;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class ProgressTest extends PlayerBase
{
	@Test
	public void submitSendsTheSecondsRoundedUpOnce(){
		// The leaderboard client is one static instance shared by every test, so counts are taken
		// relative to its size now.
		ArrayList<Score> scores=ScoreloopManagerSingleton.get().SubmittedScores;
		int before=scores.size();
		scene.setFinished();
		scene.PastTime=61999;
		tap(50, 80);
		assertEquals(before+1, scores.size());
		Score score=scores.get(before);
		// 61999 ms is expected to arrive as 62.0 seconds, with mode 10.
		assertEquals(62.0, score.Result, 0.0);
		assertEquals(Integer.valueOf(10), score.Mode);
		assertFalse(scene.SubmitScoreButton.getVisibleOriginalValue());
		assertEquals(activity.getString(R.string.Submitting), ShadowToast.getTextOfLatestToast());
		// The submit button is hidden after one submit, so a second tap there adds no score.
		tap(50, 80);
		assertEquals(before+1, scores.size());
	}
	
	/**
	 * Each piece's x, y and rotation.
	 */
	private float[] layout(PuzzleScene s){
		// 28 pieces times three values gives 84 floats in list order, so two layouts compare piece
		// by piece only if both lists keep the same order.
		float[] l=new float[3*28];
		int k=0;
		for( Puzzle f:s.Desktop.getPuzzleList() ){
			l[k++]=f.getPosition().getX();
			l[k++]=f.getPosition().getY();
			l[k++]=f.getRotation();
		}
		return l;
	}
	private PuzzleScene startAgain(){
		return Robolectric.buildActivity(PuzzleActivity.class).setup().get().Scene;
	}
	
	@Test
	public void leavingAndStartingAgainKeepsProgress(){
		piece(2, 3).setRotation(123.5f);
		// Moving StartTime back 5000 ms makes at least five seconds count as played when pause
		// stores the time in the Center application.
		scene.StartTime-=5000;
		float[] before=layout(scene);
		controller.pause();
		Center center=(Center)activity.getApplication();
		long stored=center.getPastTime();
		assertTrue(stored>=5000);
		PuzzleScene again=startAgain();
		assertEquals(before.length, layout(again).length);
		for( int i=0; i<before.length; i++ )
			assertEquals(before[i], layout(again)[i], 0.0f);
		assertEquals(stored, again.PastTime);
		assertFalse(again.getIsFinished());
		
		// Finishing and saving, then starting again, is expected to restore the finished state and
		// the time but leave the submit button hidden.
		again.setFinished();
		again.saveGameState();
		PuzzleScene finished=startAgain();
		assertTrue(finished.getIsFinished());
		assertEquals(again.PastTime, finished.PastTime);
		assertFalse(finished.SubmitScoreButton.getVisibleOriginalValue());
	}
	
	@Test
	public void restartShufflesAndClearsTheClock(){
		scene.StartTime-=5000;
		scene.setFinished();
		float[] before=layout(scene);
		// Restart is expected to reshuffle the pieces, clear the clock and the finished state, and
		// store the new layout, which the next start shows unchanged.
		shadowOf(activity).clickMenuItem(R.string.Restart);
		float[] after=layout(scene);
		assertFalse(Arrays.equals(before, after));
		assertEquals(0, scene.PastTime);
		assertFalse(scene.getIsFinished());
		assertFalse(scene.SubmitScoreButton.getVisibleOriginalValue());
		PuzzleScene again=startAgain();
		assertTrue(Arrays.equals(after, layout(again)));
		assertFalse(again.getIsFinished());
	}
}
