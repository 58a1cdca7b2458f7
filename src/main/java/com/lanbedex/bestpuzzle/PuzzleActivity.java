/*
 * Builds the engine and the scene, loads the scene's stored state before handing it to the
 * GameMaster, and shows the master's View. Resuming starts the frame loop. Pausing stops the loop,
 * then saves game and piece state. The Restart menu item resets the scene.
 */
package com.lanbedex.bestpuzzle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lanbedex.bestpuzzle.n2167.R;
import com.lanbedex.core.android.game.GameMaster;

/**
 * The game's one screen: a PuzzleScene shown by a GameMaster. Leaving it stores the game, and its
 * menu restarts the puzzle.
 */
public class PuzzleActivity extends Activity
{
	public GameMaster Master;
	public PuzzleScene Scene;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Master=new GameMaster(this);
		Scene=new PuzzleScene();
		Scene.load(this);
		Master.setScene(Scene);
		setContentView(Master.getView());
	}
	@Override
	protected void onResume() {
		super.onResume();
		Master.start();
	}
	@Override
	protected void onPause() {
		// Stopping the loop first means no frame updates the scene after its state has been saved
		// and while the screen is away.
		Master.stop();
		Scene.saveGameState();
		Scene.savePuzzleState();
		super.onPause();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The Restart string's resource id also serves as the item id, which onOptionsItemSelected
		// matches.
		menu.add(Menu.NONE, R.string.Restart, Menu.NONE, R.string.Restart);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if( item.getItemId()!=R.string.Restart )
			return super.onOptionsItemSelected(item);
		Scene.reset();
		return true;
	}
}
