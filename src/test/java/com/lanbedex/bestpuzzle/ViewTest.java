/*
 * Checks the on-screen controls that act on the view: the joystick pans while held, the zoom
 * buttons zoom while held, holding the view button shows the whole picture, and a press on bare
 * desktop does none of these. It ends by checking that reMapPoint undoes the desktop matrix.
 */
package com.lanbedex.bestpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbedex.core.vector.Vector2DF;

import org.junit.Test;

public class ViewTest extends PlayerBase
{
	@Test
	public void holdingTheJoystickPansWhileHeld(){
		Vector2DF slot=scene.MoveButtonSlot.getPosition();
		float x=slot.getX(), y=slot.getY();
		down(x, y);
		move(x+60, y);
		// The finger is 60 px from the slot's centre, but the knob is expected to stop at 31 px.
		frames(1);
		// The knob follows the finger up to 31 px from the slot's centre.
		assertNear(x+31, scene.MoveButton.getPosition().getX());
		float observed=scene.Desktop.getCurrentObservePosition().getX();
		// Two frames are expected to pan 62 units, 31 per frame, matching the knob's offset.
		frames(2);
		assertNear(observed+62, scene.Desktop.getCurrentObservePosition().getX());
		up(x+60, y);
		// After release the view stops panning and the knob returns to the centre of the slot.
		frames(2);
		assertNear(observed+62, scene.Desktop.getCurrentObservePosition().getX());
		assertNear(x, scene.MoveButton.getPosition().getX());
		// The observed area is centred on the observed position, so at zoom 1 its left edge lies
		// 400 units, half the 800 px width, to the left.
		assertNear(observed+62-400, scene.Desktop.getCurrentObserveAreaRectF().left);
	}
	
	@Test
	public void holdingZoomButtonsZoomsWithinLimits(){
		Vector2DF in=scene.ZoomInButton.getPosition();
		down(in.getX(), in.getY());
		frames(20);
		up(in.getX(), in.getY());
		assertNear(1.3f, scene.Desktop.getZoom());
		// The observed width is the 800 px screen divided by the zoom, about 615 units at 1.3.
		assertNear(800/1.3f, scene.Desktop.getCurrentObserveAreaRectF().width());
		Vector2DF out=scene.ZoomOutButton.getPosition();
		down(out.getX(), out.getY());
		frames(60);
		up(out.getX(), out.getY());
		assertNear(0.3f, scene.Desktop.getZoom());
		assertNear(800/0.3f, scene.Desktop.getCurrentObserveAreaRectF().width());
		// Five more frames with no finger down are expected to leave the zoom at 0.3.
		frames(5);
		assertNear(0.3f, scene.Desktop.getZoom());
	}
	
	@Test
	public void holdingViewShowsTheWholePicture(){
		down(720, 30);
		frames(1);
		assertTrue(scene.OriginalImage.getVisibleOriginalValue());
		assertTrue(scene.OriginalImage.getImage().getImage()!=null);
		// 420×240 enlarged to fit 760×440.
		assertNear(760, scene.OriginalImage.getSize().getX());
		// 760/420 ≈ 1.81 is below 440/240 ≈ 1.83, so the width fills 760 and the height comes to
		// about 434; releasing hides the picture again.
		up(720, 30);
		assertFalse(scene.OriginalImage.getVisibleOriginalValue());
	}
	
	@Test
	public void pressOnEmptyBoardNeitherPansZoomsNorPreviews(){
		spreadPieces();
		Vector2DF observed=new Vector2DF().resetWith(scene.Desktop.getCurrentObservePosition());
		// Desktop (1000, 400): 141 units from the nearest piece.
		down(700, 240);
		frames(5);
		// Five frames of holding there are expected to leave the view position, the zoom of 1 and
		// the hidden picture as they were.
		assertNear(observed.getX(), scene.Desktop.getCurrentObservePosition().getX());
		assertNear(1, scene.Desktop.getZoom());
		assertFalse(scene.OriginalImage.getVisibleOriginalValue());
		up(700, 240);
	}
	
	@Test
	public void reMapPointUndoesTheMatrix(){
		scene.Desktop.setZoom(0.5f);
		scene.Desktop.getCurrentObservePosition().reset(300, 200);
		float[] p=screen(new Vector2DF(123, 456));
		Vector2DF back=scene.Desktop.reMapPoint(new Vector2DF(p[0], p[1]));
		assertNear(123, back.getX());
		assertNear(456, back.getY());
		// Screen x is 400 + (x − observed x) × zoom: 400 + (123 − 300) × 0.5 = 311.5.
		assertEquals(400+(123-300)*0.5f, p[0], 0.01f);
	}
}
