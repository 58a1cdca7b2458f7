package com.lanbedex.bestpuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game under Robolectric, its host here, at 800×480, lets it run two seconds and writes
 * what the screen shows to target/screen.png. Run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception {
		PuzzleActivity activity=Robolectric.setupActivity(PuzzleActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		View view=activity.Master.getView();
		Bitmap screen=Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		try( FileOutputStream out=new FileOutputStream("target/screen.png") ){
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The game's screen at " + view.getWidth() + "x" + view.getHeight() + " is in target/screen.png");
	}
}
