/*
 * Stand-in: this replaces the score of an online leaderboard service that cannot be had here. It
 * only holds what the game gives it.
 */
package com.scoreloop.client.android.core.model;

import java.util.Map;

public class Score
{
	public final Double Result;
	public final Map<String, Object> Context;
	public Integer Mode;
	
	public Score(Double result, Map<String, Object> context){
		Result=result;
		Context=context;
	}
	
	public void setMode(Integer mode){
		Mode=mode;
	}
}
