/*
 * Checks the scene's finished-state listeners and its drawing layers. The class runs Robolectric
 * in native graphics mode so drawing produces real pixels, and pixel renders the whole 800×480
 * view into a new bitmap to read one point.
 */
package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lanbedex.bestpuzzle.n2167.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneTest extends PlayerBase
{
	@Test
	public void finishedListenersAreAddedOnceRemovedAndCleared(){
		final ArrayList<Boolean> got=new ArrayList<Boolean>();
		PuzzleScene.OnIsFinishedChangedListener listener=new PuzzleScene.OnIsFinishedChangedListener(){
			@Override
			public void OnIsFinishedChangedEvent(Object sender, boolean newValue) {
				got.add(newValue);
			}};
		// Removing a listener that was never added returns false; adding it twice returns true,
		// then false.
		assertFalse(scene.removeOnIsFinishedChangedListener(listener));
		assertTrue(scene.addOnIsFinishedChangedListener(listener));
		assertFalse(scene.addOnIsFinishedChangedListener(listener));
		scene.setFinished();
		scene.reset();
		// setFinished and then reset each reach the listener exactly once, so the second add did
		// not register it again.
		assertEquals(Arrays.asList(true, false), got);
		assertTrue(scene.removeOnIsFinishedChangedListener(listener));
		// After removal, and after clearing a fresh add, the listener hears neither setFinished
		// nor reset, so got keeps two entries.
		scene.setFinished();
		scene.addOnIsFinishedChangedListener(listener);
		scene.clearOnIsFinishedChangedListeners();
		scene.reset();
		assertEquals(2, got.size());
	}
	
	private int pixel(int x, int y){
		Bitmap b=Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		activity.Master.getView().draw(new Canvas(b));
		return b.getPixel(x, y);
	}
	
	@Test
	public void cachedLayersRedrawOnlyAfterRefreshAndUpperLayersEveryFrame(){
		spreadPieces();
		Puzzle f=scene.Desktop.getPuzzleList().get(9);
		scene.refreshDrawCacheBitmap();
		// Piece 9 lies at desktop (500, 300), shown at (200, 140).
		int shown=pixel(200, 140);
		// Moving the piece away leaves the shown pixel unchanged until refreshDrawCacheBitmap
		// redraws the cached layer.
		place(f, 1300, 700, 0);
		assertEquals(shown, pixel(200, 140));
		scene.refreshDrawCacheBitmap();
		assertNotEquals(shown, pixel(200, 140));
		int board=pixel(400, 240);
		// The original image is drawn over the cached layer, so showing it changes the screen
		// centre with no refresh.
		scene.OriginalImage.getImage().loadImageFromResource(activity, R.drawable.oim);
		scene.OriginalImage.show();
		assertNotEquals(board, pixel(400, 240));
	}
}
