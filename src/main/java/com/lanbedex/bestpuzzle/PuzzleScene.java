/*
 * Runs one jigsaw game scene: it builds a 7-column by 4-row set of pieces on a 1400 by 800
 * desktop, overlays screen-space controls for panning, zooming, previewing the full picture and
 * submitting a time score, and draws a running clock. load(Context) must run after construction,
 * and in its fixed order, because the desktop needs the preview image, the pieces need the
 * desktop, and restoring saved piece state needs the pieces to exist. Play time is split across
 * PastTime (time banked from earlier sessions) and StartTime (when the current session began);
 * saveGameState, setFinished, reset and the clock all combine the two the same way. Per-piece
 * state goes through the application's Center object and its SharedPreferences, and listeners are
 * told whenever the finished flag is set.
 */
package com.lanbedex.bestpuzzle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.Toast;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.lanbedex.bestpuzzle.n2167.R;
import com.lanbedex.core.android.game.GameImageSpirit;
import com.lanbedex.core.android.game.GameMaster;
import com.lanbedex.core.android.game.GameObject;
import com.lanbedex.core.android.game.GameScene;
import com.lanbedex.core.android.game.GameSpirit;
import com.lanbedex.core.draw.DrawHelper;
import com.lanbedex.core.vector.Vector2DF;
import com.lanbedex.core.vector.VectorRect2DF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class PuzzleScene extends GameScene
{
	/**
	 * Milliseconds of play banked before the current session; once the puzzle is finished it holds
	 * the whole total, and the clock and score stop adding live time.
	 */
	public long PastTime;
	/**
	 * Wall-clock time in epoch milliseconds when the current session began, so the live total is
	 * PastTime plus (now minus StartTime).
	 */
	public long StartTime;
	long savetime=Long.MIN_VALUE;
	
	public interface OnIsFinishedChangedListener{
		public void OnIsFinishedChangedEvent(Object sender, boolean newValue);
	}
	/**
	 * Set directly by loadGameState without notifying listeners; every other change goes through
	 * setIsFinished.
	 */
	private boolean _IsFinished = false;
	public boolean getIsFinished(){
		return _IsFinished;
	}
	/**
	 * Listeners run before the field changes, so a callback that calls getIsFinished still sees
	 * the old value. They are notified even when the new value equals the old one.
	 */
	private void setIsFinished(boolean value)  {
		onIsFinishedChanged(value);
		_IsFinished = value;
	}
	private void setIsFinishedToDefault(){
		setIsFinished(false);
	}
	private ArrayList<OnIsFinishedChangedListener> _IsFinishedChangedListenerList=null;
	/**
	 * The list is created lazily on the first add; a listener already in the list is not added
	 * again and false is returned.
	 */
	public boolean addOnIsFinishedChangedListener(OnIsFinishedChangedListener listener){
		if( _IsFinishedChangedListenerList==null )
			_IsFinishedChangedListenerList=new ArrayList<PuzzleScene.OnIsFinishedChangedListener>();
		else
			if( _IsFinishedChangedListenerList.contains(listener) )
				return false;
		_IsFinishedChangedListenerList.add(listener);
		return true;
	}
	/**
	 * Returns true only when the listener was present and has been removed; it returns false when
	 * no listener was ever added.
	 */
	public boolean removeOnIsFinishedChangedListener(OnIsFinishedChangedListener listener){
		boolean result=false;
		if(_IsFinishedChangedListenerList!=null){
			if(_IsFinishedChangedListenerList.contains(listener)){
				_IsFinishedChangedListenerList.remove(listener);
				result=true;
			}
		}
		return result;
	}
	public void clearOnIsFinishedChangedListeners(){
		if( _IsFinishedChangedListenerList!=null )
			_IsFinishedChangedListenerList.clear();
	}
	/**
	 * Listeners must not add or remove listeners from inside the callback, because the for-each
	 * loop over the ArrayList would then throw ConcurrentModificationException.
	 */
	protected void onIsFinishedChanged(boolean newValue){
		if(_IsFinishedChangedListenerList!=null){
			for(OnIsFinishedChangedListener listener:_IsFinishedChangedListenerList)
				listener.OnIsFinishedChangedEvent(this, newValue);
		}
	}
	/**
	 * The submit button appears only on the change from unfinished to finished. After this call,
	 * PastTime holds the full play time, which the clock and the score then read without adding
	 * the current session.
	 */
	public void setFinished(){
		if( getIsFinished()==false )
			SubmitScoreButton.show();
		setIsFinished(true);
		// Banks this session's time; for example, PastTime 120000 with StartTime 30 seconds ago
		// gives 150000.
		PastTime+=(new Date().getTime()-StartTime);
	}
	
	public Controller Controller;
	public Desktop Desktop;
	public GameImageSpirit MoveButton;
	public UI MoveButtonSlot;
	public UI ZoomInButton;
	public UI ZoomOutButton;
	public UI ViewFullButton;
	private RectF ViewFullButtonRect;
	public UI SubmitScoreButton;
	private RectF SubmitScoreButtonRect;
	public OriginalImage OriginalImage;
	public GameSpirit Time;
	
	/**
	 * StartTime is taken before loadGameState, so a restored game resumes counting from the moment
	 * the scene was constructed, on top of the restored PastTime.
	 */
	public PuzzleScene(){
		
		this.setMaxDrawCacheLayer(25);
		
		StartTime=new Date().getTime();
		loadGameState();
	}
	
	@Override
	public int getTargetCacheID() {
		return 1;
	}
	
	/**
	 * Restores only the timer and the finished flag from the Center application object; piece
	 * positions come back separately through loadPuzzleState, once load has built the pieces.
	 */
	public void loadGameState(){
		Center center=(Center)GameMaster.getContext().getApplicationContext();
		
		PastTime=center.getPastTime();
		_IsFinished=center.getIsFinished();
	}
	/**
	 * An unfinished game saves the live total and a finished one saves PastTime as it is, because
	 * setFinished has already added the session time. StartTime is not moved here, so saving twice
	 * in one session does not count any time twice.
	 */
	public void saveGameState(){
		Center center=(Center)GameMaster.getContext().getApplicationContext();
		
		if( getIsFinished() )
			center.setPastTime(PastTime);
		else
			center.setPastTime(PastTime+(new Date().getTime()-StartTime));
		center.setIsFinished(getIsFinished());
	}
	
	
	/**
	 * True while the canvas holds the desktop matrix during the current frame, so the matrix is
	 * only swapped when a child's level crosses 10, not on every child.
	 */
	boolean IsDrawingPuzzle;
	@Override
	protected void drawChilds(Canvas c, Rect drawArea) {
		IsDrawingPuzzle=false;
		IsDrawnSelectRect=false;
		super.drawChilds(c, drawArea);
	}
	
	/**
	 * Makes sure the selection rectangle is drawn at most once per frame.
	 */
	boolean IsDrawnSelectRect;
	// Children up to level 10 are drawn in desktop space, the rest in screen space
	@Override
	protected boolean onDrawingChild(GameObject child, Canvas c, Rect drawArea) {
		float lvl=((GameSpirit)child).getLevel();
		if( IsDrawingPuzzle==false && lvl<=10 ){
			IsDrawingPuzzle=true;
			c.setMatrix(Desktop.getMatrix());
		}else if( lvl>10 && IsDrawingPuzzle==true ){
			IsDrawingPuzzle=false;
			c.setMatrix(new Matrix());
		}
		// The rectangle is drawn just before the first child above level 25 (the clock at 40 or
		// the preview at 50), in screen space, since selectRect holds raw touch coordinates.
		if( lvl>25 && selectRect!=null && IsDrawnSelectRect==false ){
			IsDrawnSelectRect=true;
			Paint p=new Paint();
			p.setARGB(100, 180, 225, 255);
			c.drawRect(selectRect, p);
		}
		return super.onDrawingChild(child, c, drawArea);
	}
	
	
	/**
	 * Order matters: the preview image is passed to the desktop, the pieces call setDesktop and
	 * join the desktop's list, restoring piece state walks that list, and the observed area is
	 * refreshed last, once the pieces are in place.
	 */
	public void load(Context c) {
		loadOriginalImage(c);
		loadDesktop(c);
		loadInterface(c);
		
		loadPuzzle(c);
		loadPuzzleState();
		Desktop.updateCurrentObserveAreaRectF();
	}
	
	public void loadOriginalImage(Context c){
		
		// The override fills the canvas with a translucent black wash before the image is drawn,
		// dimming the puzzle behind the preview.
		OriginalImage=new OriginalImage(){

			/* (non-Javadoc)
			 * @see com.lanbedex.bestpuzzle.OriginalImage#onDrawing(android.graphics.Canvas, android.graphics.Rect)
			 */
			@Override
			protected boolean onDrawing(Canvas c, Rect drawArea) {
				c.drawARGB(180, 0, 0, 0);
				return super.onDrawing(c, drawArea);
			}
			
		};
		OriginalImage.setLevel(50);
		OriginalImage.setName("OriginalImage");
		// The 420 by 240 preview is scaled to fit the screen less a 20-pixel margin on each side;
		// the final true is passed as DrawHelper's flag.
		Vector2DF showsize=DrawHelper.calculateScaleSize(
				420.0f,
				240.0f,
				GameMaster.getScreenWidth()-40, GameMaster.getScreenHeight()-40, true);
		OriginalImage.getSize().resetWith(showsize);
		// The 7 columns and 4 rows match the 28 pieces added in loadPuzzle, and 700 by 400 is that
		// grid at the 100-unit piece size set there.
		OriginalImage.setTotalSeparateColumn(7);
		OriginalImage.setTotalSeparateRow(4);
		OriginalImage.getOriginalSize().reset(
				700.0f, 
				400.0f);
		// The preview starts hidden; ViewFullButton shows it while pressed and loads its bitmap
		// the first time.
		OriginalImage.hide();
		OriginalImage.setIsUseAbsolutePosition(true);
		OriginalImage.setIsUseAbsoluteSize(true);
		OriginalImage.getImage().setIsUseAbsolutePosition(true);
		OriginalImage.getImage().setIsUseAbsoluteSize(true);
		// Centres the preview; with a screen width of 800 and a shown width of 420, x = 400 - 210
		// = 190.
		OriginalImage.getPosition().reset(
				GameMaster.getScreenWidth()/2-OriginalImage.getSize().getX()/2.0f, 
				GameMaster.getScreenHeight()/2-OriginalImage.getSize().getY()/2.0f);
		
		getSpiritList().add(OriginalImage);
	}
	
	/**
	 * The desktop at level -9999 sits below every other child, and it takes the desktop matrix in
	 * onDrawingChild because its level is at most 10.
	 */
	public void loadDesktop(Context c){
		
		Desktop=new Desktop();
		Desktop.setLevel(-9999);
		Desktop.setName("Desktop");
		// The desktop is twice the 700 by 400 picture in each direction, and the observed point
		// starts at its centre, 700 by 400.
		Desktop.getSize().reset(1400.0f, 
				800.0f);
		Desktop.getCurrentObservePosition().reset(
				700.0f, 
				400.0f);
		Desktop.setOriginalImage(OriginalImage);
		Desktop.setIsUseAbsolutePosition(true);
		Desktop.setIsUseAbsoluteSize(true);
		// The two near-identical dark paints are handed to Desktop, which decides where each is
		// used.
		Desktop.ColorAPaint=new Paint();
		Desktop.ColorAPaint.setColor(Color.argb(255, 30, 29, 52));
		Desktop.ColorBPaint=new Paint();
		Desktop.ColorBPaint.setColor(Color.argb(255, 24, 23, 46));
		
		getSpiritList().add(Desktop);
	}
	
	/**
	 * Pieces are created column by column, rows 0 to 3 within each column, and each builder adds
	 * its piece both to the desktop's puzzle list, which saving, loading and selection use, and to
	 * the scene's child list, which drawing and getTouchPuzzle use.
	 */
	public void loadPuzzle(Context c){
		Controller=new Controller();
		Controller.setLevel(10);
		Controller.setName("Controller");
		Controller.setDesktop(Desktop);
		Controller.setIsUseAbsolutePosition(true);
		Controller.setIsUseAbsoluteSize(true);
		getSpiritList().add(Controller);
		
		// These are static values shared by every piece. 100 is the body size of a piece, and
		// 76.66666 is half of 153.3333, the widest piece, whose body has two convex tabs of
		// 26.6667 each.
		Puzzle.getRealitySize().reset(100.0f, 100.0f);
		Puzzle.getMaxRadius().reset(76.66666f, 76.66666f);
		
		addPuzzleRow0Column0(c);
		addPuzzleRow1Column0(c);
		addPuzzleRow2Column0(c);
		addPuzzleRow3Column0(c);
		addPuzzleRow0Column1(c);
		addPuzzleRow1Column1(c);
		addPuzzleRow2Column1(c);
		addPuzzleRow3Column1(c);
		addPuzzleRow0Column2(c);
		addPuzzleRow1Column2(c);
		addPuzzleRow2Column2(c);
		addPuzzleRow3Column2(c);
		addPuzzleRow0Column3(c);
		addPuzzleRow1Column3(c);
		addPuzzleRow2Column3(c);
		addPuzzleRow3Column3(c);
		addPuzzleRow0Column4(c);
		addPuzzleRow1Column4(c);
		addPuzzleRow2Column4(c);
		addPuzzleRow3Column4(c);
		addPuzzleRow0Column5(c);
		addPuzzleRow1Column5(c);
		addPuzzleRow2Column5(c);
		addPuzzleRow3Column5(c);
		addPuzzleRow0Column6(c);
		addPuzzleRow1Column6(c);
		addPuzzleRow2Column6(c);
		addPuzzleRow3Column6(c);
	}
	
	/**
	 * Builds the screen-space controls. Each UI subclass answers isInArea for hit-testing, acts in
	 * executive when touched, and undoes itself in reset; the work that repeats, such as panning
	 * and zooming, runs in updateSelf every frame while the flag set by executive stays true.
	 */
	public void loadInterface(Context c){
		MoveButton=new GameImageSpirit();
		MoveButton.setLevel(22);
		MoveButton.getImage().loadImageFromResource(c, R.drawable.movebutton);
		MoveButton.getSize().reset(155, 155);
		MoveButton.setIsUseAbsolutePosition(true);
		getSpiritList().add(MoveButton);
		
		// mvds becomes half the button's display size and is used as the joystick radius; with a
		// display width of 155 it is 77.5.
		final Vector2DF mvds=MoveButton.getDisplaySize();
		mvds.scale(0.5f);
		// The button sits 5 pixels in from the left and bottom edges; the negated half-size offset
		// makes the position the button's centre.
		MoveButton.getPosition()
				.reset(5+mvds.getX(), GameMaster.getScreenHeight()-5-mvds.getY());
		MoveButton.getPositionOffset().resetWith(mvds.negateNew());
		MoveButtonSlot=new UI(){
			Vector2DF movevector;
			boolean needmove;
			@Override
			public void executive(Vector2DF point) {
				// The drag is measured from the slot centre and capped at 0.4 times the radius,
				// about 31 pixels for a 77.5 radius, so panning speed per frame is bounded.
				movevector=point.minusNew(getPosition()).restrainLength(mvds.getX()*0.4f);
				needmove=true;
			}
			@Override
			protected void updateSelf() {
				// While held, the knob is drawn displaced and the desktop's observed point moves
				// by the same vector every frame, so holding still keeps panning.
				if( needmove==true ){
					MoveButton.getPosition().resetWith(getPosition().plusNew(movevector));
					Desktop.getCurrentObservePosition().plus(movevector);
					PuzzleScene.this.refreshDrawCacheBitmap();
				}
				super.updateSelf();
			}
			@Override
			public boolean isInArea(Vector2DF point) {
				// The touch area is the radius plus 5 pixels, for example 82.5 for a 77.5 radius.
				return point.minusNew(getPosition()).getLength()<(mvds.getX()+5);
			}
			@Override
			public void reset() {
				needmove=false;
				MoveButton.getPosition().resetWith(getPosition());
				PuzzleScene.this.refreshDrawCacheBitmap();
			}};
		MoveButtonSlot.setLevel(21);
		MoveButtonSlot.getImage().loadImageFromResource(c, R.drawable.movebuttonslot);
		MoveButtonSlot.getSize().reset(155, 155);
		MoveButtonSlot.setIsUseAbsolutePosition(true);
		getSpiritList().add(MoveButtonSlot);
		
		// The slot copies the knob's resting centre and offset, and reset later returns the knob
		// to this position.
		MoveButtonSlot.getPosition().resetWith(MoveButton.getPosition());
		MoveButtonSlot.getPositionOffset().resetWith(MoveButton.getPositionOffset());
		
		ZoomInButton=new UI(){
			boolean zoom;
			@Override
			public void executive(Vector2DF point) {
				zoom=true;
			}
			@Override
			public boolean isInArea(Vector2DF point) {
				return point.minusNew(getPosition()).getLength()<(getDisplaySize().getX()/2.0f);
			}
			@Override
			public void reset() {
				zoom=false;
			}
			@Override
			protected void updateSelf() {
				if( zoom==true ){
					// Each held frame multiplies the zoom by 1.05 up to 1.3; from 1.0 that takes
					// six frames, since 1.05 to the sixth is about 1.34, which is clamped.
					Desktop.setZoom(Math.min(1.3f, Desktop.getZoom()*1.05f));
					PuzzleScene.this.refreshDrawCacheBitmap();
				}
				super.updateSelf();
			}};
		ZoomInButton.setLevel(21);
		ZoomInButton.getImage().loadImageFromResource(c, R.drawable.zoombutton1);
		ZoomInButton.getSize().reset(77, 77);
		ZoomInButton.setIsUseAbsolutePosition(true);
		getSpiritList().add(ZoomInButton);
		// Half of the display size, used both to place the button by its centre and to lay out
		// ZoomOutButton beside it.
		final Vector2DF zibds=ZoomInButton.getDisplaySize().scale(0.5f);
		ZoomInButton.getPosition()
				.reset(GameMaster.getScreenWidth()-50-zibds.getX(), GameMaster.getScreenHeight()-10-zibds.getY());
		ZoomInButton.getPositionOffset().resetWith(zibds.negateNew());
		
		ZoomOutButton=new UI(){
			boolean zoom;
			@Override
			public void executive(Vector2DF point) {
				zoom=true;
			}
			@Override
			public boolean isInArea(Vector2DF point) {
				return point.minusNew(getPosition()).getLength()<(getDisplaySize().getX()/2.0f);
			}
			@Override
			public void reset() {
				zoom=false;
			}
			@Override
			protected void updateSelf() {
				if( zoom==true ){
					// Each held frame multiplies the zoom by 0.95 down to 0.3, and the width of
					// the observed area is logged.
					Desktop.setZoom(Math.max(0.3f, Desktop.getZoom()*0.95f));
					PuzzleScene.this.refreshDrawCacheBitmap();
					GameMaster.log(this,Desktop.getCurrentObserveAreaRectF().width());
				}
				super.updateSelf();
			}};
		ZoomOutButton.setLevel(21);
		ZoomOutButton.getImage().loadImageFromResource(c, R.drawable.zoombutton2);
		ZoomOutButton.getSize().reset(77, 77);
		ZoomOutButton.setIsUseAbsolutePosition(true);
		getSpiritList().add(ZoomOutButton);
		final Vector2DF zobds=ZoomOutButton.getDisplaySize().scale(0.5f);
		// Placed left of ZoomInButton; with both 77 wide, ZoomIn's centre is at width minus 88.5
		// and ZoomOut's at width minus 100 minus 38.5 minus 77, that is width minus 215.5.
		ZoomOutButton.getPosition()
				.reset(GameMaster.getScreenWidth()-100-zobds.getX()-zibds.getX()*2, GameMaster.getScreenHeight()-10-zobds.getY());
		ZoomOutButton.getPositionOffset().resetWith(zobds.negateNew());
	
		ViewFullButton=new UI(){
			@Override
			public void executive(Vector2DF point) {
				// The preview bitmap is loaded only on the first press, and the preview is shown
				// only while the press lasts, because reset hides it again.
				if( OriginalImage.getImage().getImage()==null )
					OriginalImage.getImage().loadImageFromResource(GameMaster.getContext(), R.drawable.oim);
				OriginalImage.show();
			}
			@Override
			public boolean isInArea(Vector2DF point) {
				return point.isIn(ViewFullButtonRect);
			}
			@Override
			public void reset() {
				OriginalImage.hide();
			}};
		ViewFullButton.getImage().loadImageFromResource(c, R.drawable.viewfull);
		ViewFullButton.setLevel(21);
		ViewFullButton.setIsUseAbsolutePosition(true);
		ViewFullButton.getSize().reset(83, 38);
		getSpiritList().add(ViewFullButton);
		ViewFullButton.getPosition()
				.reset(GameMaster.getScreenWidth()-15-ViewFullButton.getDisplaySize().getX(), 15);
		// The hit rectangle is fixed from the position and size at load time, so moving or
		// resizing the button afterwards needs this rectangle rebuilt too.
		ViewFullButtonRect=new VectorRect2DF(ViewFullButton.getPosition(), ViewFullButton.getDisplaySize()).getRectF();
		
		SubmitScoreButton=new UI(){
			@Override
			public void executive(Vector2DF point) {
				// The score is PastTime, which setFinished has already fixed, rounded up to whole seconds.
				Score score=new Score(Math.ceil(PastTime/1000d), null);
				// The score is sent under mode 10. The button then hides itself, so it can submit
				// only once per finish until setFinished shows it again.
				score.setMode(10);
				ScoreloopManagerSingleton.get().onGamePlayEnded(score);
				hide();
				PuzzleScene.this.refreshDrawCacheBitmap();
				Toast.makeText(GameMaster.getContext(), R.string.Submitting, Toast.LENGTH_LONG).show();
			}
			@Override
			public boolean isInArea(Vector2DF point) {
				// A hidden button ignores touches, so the rectangle stays inert until the puzzle
				// is finished.
				return getVisibleOriginalValue()&&point.isIn(SubmitScoreButtonRect);
			}
			@Override
			public void reset() {}};
		SubmitScoreButton.getImage().loadImageFromResource(c, R.drawable.submitscore);
		SubmitScoreButton.setLevel(21);
		SubmitScoreButton.setIsUseAbsolutePosition(true);
		SubmitScoreButton.getSize().reset(114, 40);
		getSpiritList().add(SubmitScoreButton);
		SubmitScoreButton.getPosition().reset(15, 60);
		// Like the view-full rectangle, this one is computed once from the position and size at
		// load time.
		SubmitScoreButtonRect=new VectorRect2DF(SubmitScoreButton.getPosition(), SubmitScoreButton.getDisplaySize()).getRectF();
		
		SubmitScoreButton.hide();
		
		// The clock overlay; with no content child it draws only its own text.
		Time=new GameSpirit(){
			Paint p1,p2;
			DecimalFormat FMT=new DecimalFormat("00");
			
			@Override
			public GameObject getDisplayContentChild() {
				return null;
			}
			
			@Override
			protected void drawSelf(Canvas c, Rect drawArea) {
				// Both paints are created on the first draw rather than at load, and each loads
				// the font from assets itself.
				if( p1==null ){
					p1=new Paint();
					p1.setARGB(160, 255, 255, 255);
					p1.setAntiAlias(true);
					p1.setTextSize(28);
					p1.setTypeface(Typeface.createFromAsset(GameMaster.getContext().getAssets(), "fonts/font.ttf"));
				}
				
				if( p2==null ){
					p2=new Paint();
					p2.setARGB(100, 0, 0, 0);
					p2.setAntiAlias(true);
					p2.setTextSize(28);
					p2.setTypeface(Typeface.createFromAsset(GameMaster.getContext().getAssets(), "fonts/font.ttf"));
				}
				
				// A finished puzzle shows the frozen PastTime, and an unfinished one adds the live
				// session time.
				long t;
				if( PuzzleScene.this.getIsFinished() )
					t=PastTime;
				else
					t=PastTime+(new Date().getTime()-StartTime);
				// Splits milliseconds into hours, minutes and seconds; t = 3725000 gives h = 1, m
				// = (3725000 - 3600000) / 60000 = 2, s = (3725000 - 3600000 - 120000) / 1000 = 5,
				// shown as 01:02:05.
				long h=t/3600000;
				long m=(t-(1000*h)*60*60)/60000;
				long s=(t-(1000*h)*60*60-(1000*m)*60)/1000;
				String str=(FMT.format(h))+":"+(FMT.format(m))+":"+(FMT.format(s))+(PuzzleScene.this.getIsFinished()?" Finished":"");
				// The translucent black copy drawn one pixel down and right first acts as a drop
				// shadow under the white text.
				c.drawText(str, 16, 44, p2);
				c.drawText(str, 15, 43, p1);
				
				super.drawSelf(c, drawArea);
			}};
		Time.setLevel(40);
		getSpiritList().add(Time);
	}
	

	/**
	 * Only levels up to 10 are counted, the range drawn in desktop space; the result is 0 when
	 * there are no pieces or every counted level is below 0.
	 */
	public float getMaxPuzzleLevel(){
		float maxlvl=0;
		for( Puzzle f:Desktop.getPuzzleList() ){
			if( f.getLevel()<=10 )
				maxlvl=Math.max(f.getLevel(), maxlvl);
		}
		return maxlvl;
	}
	
	/**
	 * The touch is mapped into desktop coordinates first. Scanning the child list from its end, a
	 * piece within 40 units (0.4 of the 100 piece size) is returned at once; otherwise the closest
	 * piece within 100 units wins, and null is returned when none is that near.
	 */
	public Puzzle getTouchPuzzle(Vector2DF v){
		Vector2DF rv=Desktop.reMapPoint(v);
		Puzzle f1=null;
		Puzzle f;
		float fr1=Puzzle.getRealitySize().getX()*0.4f;
		float fr2=Puzzle.getRealitySize().getX();
		float len=0,olen=99999;
		for( int i=getSpiritList().size()-1; i>=0;i-- ){
			if( !(getSpiritList().get(i) instanceof Puzzle) )
				continue;
			f=(Puzzle)getSpiritList().get(i);
			len=f.getPositionInDesktop().minusNew(rv).getLength();
			// For example, pieces at distances 70 and 55 with none under 40 give the one at 55,
			// because olen is lowered to each closer match.
			if( len<=fr1){
				f1=f;
				break;
			}else if( len<=fr2 && olen>len ){
				f1=f;
				olen=len;
			}
		}
		return f1;
	}
	
	RectF selectRect;
	/**
	 * The rectangle stays in screen coordinates and is normalised so that a drag up or left still
	 * gives a positive width and height.
	 */
	public void startDrawSelectRect(Vector2DF startDragPoint, Vector2DF v){
		selectRect=new VectorRect2DF(startDragPoint, 
				v.minusNew(startDragPoint)).getFixedRectF();
	}
	public void stopDrawSelectRect(){
		selectRect=null;
	}
	/**
	 * The drag rectangle is mapped into desktop space and widened by a third of a piece on every
	 * side, 33.33 units each way, so a piece whose centre lies just outside the drawn box is still
	 * selected.
	 */
	public ArrayList<Puzzle> getSelectPuzzle(Vector2DF startDragPoint, Vector2DF v){
		Vector2DF rs=Desktop.reMapPoint(startDragPoint);
		ArrayList<Puzzle> l=new ArrayList<Puzzle>();
		RectF rect=new VectorRect2DF(rs, Desktop.reMapPoint(v).minusNew(rs)).getFixedRectF();
		RectF sr;
		float xo=Puzzle.getRealitySize().getX()/3.0f;
		float yo=Puzzle.getRealitySize().getY()/3.0f;
		sr=new RectF(rect.left-xo, rect.top-yo, rect.right+xo, rect.bottom+yo);
		for( Puzzle f:Desktop.getPuzzleList() ){
			if( !f.getPositionInDesktop().isIn(sr) )
				continue;
			l.add(f);
		}
		return l;
	}
	

	/**
	 * Each piece reads its own saved state through the Center method its builder wired it to, so
	 * this must run after loadPuzzle.
	 */
	public void loadPuzzleState(){
		Center center=(Center)GameMaster.getContext().getApplicationContext();
		SharedPreferences s=center.getSharedPreferences();
		for( Puzzle f:Desktop.getPuzzleList() ){
			f.load(center, s);
		}
	}
	/**
	 * All pieces write into one editor, and the single commit at the end stores them together.
	 */
	public void savePuzzleState(){
		Center center=(Center)GameMaster.getContext().getApplicationContext();
		Editor e=center.getSharedPreferences().edit();
		for( Puzzle f:Desktop.getPuzzleList() ){
			f.save(center, e);
		}
		e.commit();
	}
	
	/**
	 * Starts a new game: every piece is rotated and scattered again, the finished flag goes back
	 * to false with listeners notified, the timer restarts from zero, the submit button is hidden,
	 * and both timer and piece states are saved at once so a restart does not restore the old
	 * layout.
	 */
	public void reset(){
		Controller.reset();
		for( Puzzle f:Desktop.getPuzzleList() ){
			f.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
			Desktop.RandomlyPlaced(f);
		}
		refreshDrawCacheBitmap();
		setIsFinishedToDefault();
		StartTime=new Date().getTime();
		PastTime=0;
		SubmitScoreButton.hide();
		saveGameState();
		savePuzzleState();
	}
	
	

	
	/**
	 * Top-left corner piece: its top and left are Flat with neighbour ID -1, and its bottom and
	 * right are Concave, so it has no tab and keeps the 100 by 100 body size with a -50, -50
	 * offset. Every builder follows the same steps in the same order: attach to the desktop, place
	 * randomly, set edges and neighbours, set size and offset, rotate randomly, then
	 * resetPosition.
	 */
	void addPuzzleRow0Column0(Context c){
		// load and save only forward to the Center method named after this piece's ID, so each
		// piece's stored state is handled in Center.
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1516035647(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1516035647(e, this);
			}};
		puzzle.setID(1516035647);
		puzzle.setName("1516035647");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Flat);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(-1);
		// Neighbours are linked by ID; this bottom ID is the piece built by addPuzzleRow1Column0,
		// and the right ID is the one built by addPuzzleRow0Column1.
		puzzle.setBottomExactPuzzleID(1542217062);
		puzzle.setLeftExactPuzzleID(-1);
		puzzle.setRightExactPuzzleID(399008313);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1516035647h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(0);
		
		// Size is 100 plus 26.6667 for each Convex side on that axis, and the offset is -50 less
		// another 26.6667 when the left or top side is Convex; this piece has none.
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		// A random angle in the range 0 to 360 degrees.
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Left border piece of row 1: its top, bottom and right are Convex, so its width is 100 +
	 * 26.6667 = 126.6667, its height is 100 + 2 × 26.6667 = 153.3333, and only the y offset grows
	 * to -76.66666.
	 */
	void addPuzzleRow1Column0(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1542217062(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1542217062(e, this);
			}};
		puzzle.setID(1542217062);
		puzzle.setName("1542217062");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Flat);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(1516035647);
		puzzle.setBottomExactPuzzleID(68513446);
		puzzle.setLeftExactPuzzleID(-1);
		puzzle.setRightExactPuzzleID(283723004);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1542217062h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(0);
		
		puzzle.getSize().reset(126.6667f, 153.3333f);
		puzzle.getPositionOffset().reset(-50.0f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Left border piece of row 2 with three Concave sides; it fits the Convex bottom of the row 1
	 * piece above, keeps the plain 100 by 100 body and has a -50, -50 offset.
	 */
	void addPuzzleRow2Column0(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load68513446(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save68513446(e, this);
			}};
		puzzle.setID(68513446);
		puzzle.setName("68513446");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Flat);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(1542217062);
		puzzle.setBottomExactPuzzleID(1020736074);
		puzzle.setLeftExactPuzzleID(-1);
		puzzle.setRightExactPuzzleID(1685130231);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p68513446h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(0);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom-left corner piece: its bottom and left are Flat with ID -1, and its Convex top and
	 * right give 126.6667 by 126.6667, with the y offset at -76.66666 for the top tab.
	 */
	void addPuzzleRow3Column0(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1020736074(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1020736074(e, this);
			}};
		puzzle.setID(1020736074);
		puzzle.setName("1020736074");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Flat);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(68513446);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(-1);
		puzzle.setRightExactPuzzleID(1491815432);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1020736074h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(0);
		
		puzzle.getSize().reset(126.6667f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top border piece of column 1: its Convex left and right widen it to 153.3333 and move the x
	 * offset to -76.66666, while its Flat top and Concave bottom keep the height at 100.
	 */
	void addPuzzleRow0Column1(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load399008313(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save399008313(e, this);
			}};
		puzzle.setID(399008313);
		puzzle.setName("399008313");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(283723004);
		puzzle.setLeftExactPuzzleID(1516035647);
		puzzle.setRightExactPuzzleID(620080030);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p399008313h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(1);
		
		puzzle.getSize().reset(153.3333f, 100.0f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex only on top, which fits the Concave bottom of the piece above, so only the height
	 * grows, to 126.6667, with a y offset of -76.66666.
	 */
	void addPuzzleRow1Column1(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load283723004(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save283723004(e, this);
			}};
		puzzle.setID(283723004);
		puzzle.setName("283723004");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(399008313);
		puzzle.setBottomExactPuzzleID(1685130231);
		puzzle.setLeftExactPuzzleID(1542217062);
		puzzle.setRightExactPuzzleID(906534448);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p283723004h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(1);
		
		puzzle.getSize().reset(100.0f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex top, bottom and left give 126.6667 by 153.3333, and both offsets are -76.66666
	 * because both the left and top carry tabs.
	 */
	void addPuzzleRow2Column1(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1685130231(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1685130231(e, this);
			}};
		puzzle.setID(1685130231);
		puzzle.setName("1685130231");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(283723004);
		puzzle.setBottomExactPuzzleID(1491815432);
		puzzle.setLeftExactPuzzleID(68513446);
		puzzle.setRightExactPuzzleID(1153474158);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1685130231h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(1);
		
		puzzle.getSize().reset(126.6667f, 153.3333f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom border piece of column 1: its Flat bottom has ID -1 and its other three sides are
	 * Concave, so it stays 100 by 100 with a -50, -50 offset.
	 */
	void addPuzzleRow3Column1(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1491815432(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1491815432(e, this);
			}};
		puzzle.setID(1491815432);
		puzzle.setName("1491815432");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(1685130231);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1020736074);
		puzzle.setRightExactPuzzleID(1446004017);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1491815432h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(1);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top border piece of column 2: only the bottom is Convex, so the height becomes 126.6667 and
	 * the offset stays -50, -50, since a bottom tab does not move the top-left corner.
	 */
	void addPuzzleRow0Column2(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load620080030(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save620080030(e, this);
			}};
		puzzle.setID(620080030);
		puzzle.setName("620080030");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(906534448);
		puzzle.setLeftExactPuzzleID(399008313);
		puzzle.setRightExactPuzzleID(261814367);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p620080030h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(2);
		
		puzzle.getSize().reset(100.0f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex left and bottom give 126.6667 by 126.6667; only the x offset shifts, to -76.66666,
	 * because the top is Concave.
	 */
	void addPuzzleRow1Column2(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load906534448(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save906534448(e, this);
			}};
		puzzle.setID(906534448);
		puzzle.setName("906534448");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(620080030);
		puzzle.setBottomExactPuzzleID(1153474158);
		puzzle.setLeftExactPuzzleID(283723004);
		puzzle.setRightExactPuzzleID(452716267);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p906534448h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(2);
		
		puzzle.getSize().reset(126.6667f, 126.6667f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex left and right give 153.3333 by 100 with an x offset of -76.66666; its Concave top
	 * fits the Convex bottom of the column 2 row 1 piece.
	 */
	void addPuzzleRow2Column2(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1153474158(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1153474158(e, this);
			}};
		puzzle.setID(1153474158);
		puzzle.setName("1153474158");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(906534448);
		puzzle.setBottomExactPuzzleID(1446004017);
		puzzle.setLeftExactPuzzleID(1685130231);
		puzzle.setRightExactPuzzleID(2009155379);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1153474158h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(2);
		
		puzzle.getSize().reset(153.3333f, 100.0f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom border piece of column 2: its Convex top and left give 126.6667 by 126.6667, and both
	 * offsets are -76.66666.
	 */
	void addPuzzleRow3Column2(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1446004017(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1446004017(e, this);
			}};
		puzzle.setID(1446004017);
		puzzle.setName("1446004017");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(1153474158);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1491815432);
		puzzle.setRightExactPuzzleID(1017236472);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1446004017h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(2);
		
		puzzle.getSize().reset(126.6667f, 126.6667f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top border piece of column 3 with Convex left and right, so 153.3333 by 100 and an x offset
	 * of -76.66666, the same shape class as the column 1 top piece.
	 */
	void addPuzzleRow0Column3(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load261814367(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save261814367(e, this);
			}};
		puzzle.setID(261814367);
		puzzle.setName("261814367");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(452716267);
		puzzle.setLeftExactPuzzleID(620080030);
		puzzle.setRightExactPuzzleID(1914861051);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p261814367h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(3);
		
		puzzle.getSize().reset(153.3333f, 100.0f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * The only piece here with all four sides Convex in column 3, so it reaches the full 153.3333
	 * in both directions, matching the 76.66666 maximum radius, with both offsets at -76.66666.
	 */
	void addPuzzleRow1Column3(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load452716267(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save452716267(e, this);
			}};
		puzzle.setID(452716267);
		puzzle.setName("452716267");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(261814367);
		puzzle.setBottomExactPuzzleID(2009155379);
		puzzle.setLeftExactPuzzleID(906534448);
		puzzle.setRightExactPuzzleID(99027067);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p452716267h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(3);
		
		puzzle.getSize().reset(153.3333f, 153.3333f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * All four sides are Concave, fitting the all-Convex piece above it, so it is the bare 100 by
	 * 100 body with a -50, -50 offset.
	 */
	void addPuzzleRow2Column3(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load2009155379(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save2009155379(e, this);
			}};
		puzzle.setID(2009155379);
		puzzle.setName("2009155379");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(452716267);
		puzzle.setBottomExactPuzzleID(1017236472);
		puzzle.setLeftExactPuzzleID(1153474158);
		puzzle.setRightExactPuzzleID(1647711207);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p2009155379h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(3);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom border piece of column 3: its Convex top, left and right give 153.3333 wide by
	 * 126.6667 high, and both offsets are -76.66666.
	 */
	void addPuzzleRow3Column3(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1017236472(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1017236472(e, this);
			}};
		puzzle.setID(1017236472);
		puzzle.setName("1017236472");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(2009155379);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1446004017);
		puzzle.setRightExactPuzzleID(1139738598);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1017236472h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(3);
		
		puzzle.getSize().reset(153.3333f, 126.6667f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top border piece of column 4: only the bottom is Convex, so it is 100 by 126.6667 with the
	 * offset left at -50, -50.
	 */
	void addPuzzleRow0Column4(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1914861051(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1914861051(e, this);
			}};
		puzzle.setID(1914861051);
		puzzle.setName("1914861051");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(99027067);
		puzzle.setLeftExactPuzzleID(261814367);
		puzzle.setRightExactPuzzleID(1103594353);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1914861051h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(4);
		
		puzzle.getSize().reset(100.0f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		// Rotated and then positioned as in the other builders; keeping rotation before
		// resetPosition preserves the order used for every piece.
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex bottom and right give 126.6667 by 126.6667, and since neither the left nor the top
	 * has a tab the offset stays -50, -50.
	 */
	void addPuzzleRow1Column4(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load99027067(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save99027067(e, this);
			}};
		puzzle.setID(99027067);
		puzzle.setName("99027067");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(1914861051);
		puzzle.setBottomExactPuzzleID(1647711207);
		puzzle.setLeftExactPuzzleID(452716267);
		puzzle.setRightExactPuzzleID(1238311729);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p99027067h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(4);
		
		puzzle.getSize().reset(126.6667f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Convex bottom and left give 126.6667 by 126.6667; the left tab alone moves the x offset to
	 * -76.66666.
	 */
	void addPuzzleRow2Column4(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1647711207(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1647711207(e, this);
			}};
		puzzle.setID(1647711207);
		puzzle.setName("1647711207");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(99027067);
		puzzle.setBottomExactPuzzleID(1139738598);
		puzzle.setLeftExactPuzzleID(2009155379);
		puzzle.setRightExactPuzzleID(761684205);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1647711207h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(4);
		
		puzzle.getSize().reset(126.6667f, 126.6667f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom border piece of column 4: only the right is Convex, so it is 126.6667 by 100 with an
	 * unshifted -50, -50 offset.
	 */
	void addPuzzleRow3Column4(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1139738598(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1139738598(e, this);
			}};
		puzzle.setID(1139738598);
		puzzle.setName("1139738598");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(1647711207);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1017236472);
		puzzle.setRightExactPuzzleID(1641806794);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1139738598h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(4);
		
		puzzle.getSize().reset(126.6667f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top border piece of column 5: its Convex left, right and bottom give 153.3333 by 126.6667,
	 * and the x offset is -76.66666 for the left tab.
	 */
	void addPuzzleRow0Column5(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1103594353(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1103594353(e, this);
			}};
		puzzle.setID(1103594353);
		puzzle.setName("1103594353");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(1238311729);
		puzzle.setLeftExactPuzzleID(1914861051);
		puzzle.setRightExactPuzzleID(1489389963);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1103594353h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(5);
		
		puzzle.getSize().reset(153.3333f, 126.6667f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * All four sides Concave; it fits the Convex bottom above it and the Convex right of the
	 * column 4 row 1 piece, and stays 100 by 100.
	 */
	void addPuzzleRow1Column5(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1238311729(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1238311729(e, this);
			}};
		puzzle.setID(1238311729);
		puzzle.setName("1238311729");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(1103594353);
		puzzle.setBottomExactPuzzleID(761684205);
		puzzle.setLeftExactPuzzleID(99027067);
		puzzle.setRightExactPuzzleID(1847782512);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1238311729h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(5);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * All four sides Convex, so 153.3333 square with both offsets at -76.66666.
	 */
	void addPuzzleRow2Column5(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load761684205(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save761684205(e, this);
			}};
		puzzle.setID(761684205);
		puzzle.setName("761684205");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Convex);
		puzzle.setTopExactPuzzleID(1238311729);
		puzzle.setBottomExactPuzzleID(1641806794);
		puzzle.setLeftExactPuzzleID(1647711207);
		puzzle.setRightExactPuzzleID(197982774);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p761684205h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(5);
		
		puzzle.getSize().reset(153.3333f, 153.3333f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom border piece of column 5: its Flat bottom has ID -1 and its three Concave sides keep
	 * it 100 by 100.
	 */
	void addPuzzleRow3Column5(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1641806794(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1641806794(e, this);
			}};
		puzzle.setID(1641806794);
		puzzle.setName("1641806794");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Concave);
		puzzle.setTopExactPuzzleID(761684205);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1139738598);
		puzzle.setRightExactPuzzleID(821159996);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1641806794h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(5);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Top-right corner piece: top and right are both Flat with ID -1, the rest Concave, so 100 by
	 * 100 with a -50, -50 offset.
	 */
	void addPuzzleRow0Column6(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1489389963(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1489389963(e, this);
			}};
		puzzle.setID(1489389963);
		puzzle.setName("1489389963");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Flat);
		puzzle.setBottomEdgeType(EdgeType.Concave);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Flat);
		puzzle.setTopExactPuzzleID(-1);
		puzzle.setBottomExactPuzzleID(1847782512);
		puzzle.setLeftExactPuzzleID(1103594353);
		puzzle.setRightExactPuzzleID(-1);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1489389963h);
		puzzle.setExactRow(0);
		puzzle.setExactColumn(6);
		
		puzzle.getSize().reset(100.0f, 100.0f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Right border piece of row 1: its right is Flat with ID -1, and its Convex top, bottom and
	 * left give 126.6667 by 153.3333 with both offsets at -76.66666.
	 */
	void addPuzzleRow1Column6(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load1847782512(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save1847782512(e, this);
			}};
		puzzle.setID(1847782512);
		puzzle.setName("1847782512");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Convex);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Flat);
		puzzle.setTopExactPuzzleID(1489389963);
		puzzle.setBottomExactPuzzleID(197982774);
		puzzle.setLeftExactPuzzleID(1238311729);
		puzzle.setRightExactPuzzleID(-1);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p1847782512h);
		puzzle.setExactRow(1);
		puzzle.setExactColumn(6);
		
		puzzle.getSize().reset(126.6667f, 153.3333f);
		puzzle.getPositionOffset().reset(-76.66666f, -76.66666f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Right border piece of row 2: only the bottom is Convex, so it is 100 by 126.6667 with the
	 * offset at -50, -50.
	 */
	void addPuzzleRow2Column6(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load197982774(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save197982774(e, this);
			}};
		puzzle.setID(197982774);
		puzzle.setName("197982774");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Convex);
		puzzle.setLeftEdgeType(EdgeType.Concave);
		puzzle.setRightEdgeType(EdgeType.Flat);
		puzzle.setTopExactPuzzleID(1847782512);
		puzzle.setBottomExactPuzzleID(821159996);
		puzzle.setLeftExactPuzzleID(761684205);
		puzzle.setRightExactPuzzleID(-1);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p197982774h);
		puzzle.setExactRow(2);
		puzzle.setExactColumn(6);
		
		puzzle.getSize().reset(100.0f, 126.6667f);
		puzzle.getPositionOffset().reset(-50.0f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	/**
	 * Bottom-right corner piece: bottom and right are Flat with ID -1, and its Convex left gives
	 * 126.6667 by 100 with an x offset of -76.66666.
	 */
	void addPuzzleRow3Column6(Context c){
		Puzzle puzzle=new Puzzle(){

			@Override
			public void load(Center c, SharedPreferences s) {
				c.load821159996(s, this);
			}

			@Override
			public void save(Center c, Editor e) {
				c.save821159996(e, this);
			}};
		puzzle.setID(821159996);
		puzzle.setName("821159996");
		puzzle.setDesktop(Desktop);
		Desktop.getPuzzleList().add(puzzle);
		Desktop.RandomlyPlaced(puzzle);
		
		puzzle.setTopEdgeType(EdgeType.Concave);
		puzzle.setBottomEdgeType(EdgeType.Flat);
		puzzle.setLeftEdgeType(EdgeType.Convex);
		puzzle.setRightEdgeType(EdgeType.Flat);
		puzzle.setTopExactPuzzleID(197982774);
		puzzle.setBottomExactPuzzleID(-1);
		puzzle.setLeftExactPuzzleID(1641806794);
		puzzle.setRightExactPuzzleID(-1);
		puzzle.getDisplayImage().loadImageFromResource(c, R.drawable.p821159996h);
		puzzle.setExactRow(3);
		puzzle.setExactColumn(6);
		
		puzzle.getSize().reset(126.6667f, 100.0f);
		puzzle.getPositionOffset().reset(-76.66666f, -50.0f);
		puzzle.setIsUseAbsolutePosition(true);
		puzzle.setIsUseAbsoluteSize(true);
		puzzle.getImage().setIsUseAbsolutePosition(true);
		puzzle.getImage().setIsUseAbsoluteSize(true);
		
		puzzle.setRotation(GameMaster.getRandom().nextFloat()*360.0f);
		
		puzzle.resetPosition();
		getSpiritList().add(puzzle);
	}
	
}
