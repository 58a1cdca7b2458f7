/*
 * Stand-in: this replaces the client of an online leaderboard service that cannot be had here. It
 * sends nothing anywhere: it records each score it is given, in order, and logs it.
 */
package com.scoreloop.client.android.ui;

import android.util.Log;

import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;

public class ScoreloopManagerSingleton
{
	private static final ScoreloopManagerSingleton Instance=new ScoreloopManagerSingleton();
	public final ArrayList<Score> SubmittedScores=new ArrayList<Score>();
	
	public static ScoreloopManagerSingleton get(){
		return Instance;
	}
	
	public void onGamePlayEnded(Score score){
		SubmittedScores.add(score);
		Log.i("ScoreloopManagerSingleton", "score " + score.Result + ", mode " + score.Mode);
	}
}
