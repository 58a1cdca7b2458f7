/*
 * Stores the play time, the finished flag and each piece's place and angle in one private
 * preferences file named "Center". The time and flag setters each commit at once. Pieces are
 * written through a caller-supplied Editor, so saving many pieces can go out in one write. Pieces
 * are read back through SharedPreferences the caller passes in. Each numbered load/save pair
 * forwards to the same private helpers, and the pairs differ by name alone.
 */
package com.lanbedex.bestpuzzle;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * The application. It keeps the play time, the finished flag and each piece's place and angle in
 * its shared preferences.
 */
public class Center extends Application
{
	/**
	 * This no-argument overload is the only way the getters and setters below reach storage, so
	 * renaming the file would leave earlier progress unread.
	 */
	public SharedPreferences getSharedPreferences(){
		return getSharedPreferences("Center", MODE_PRIVATE);
	}
	
	/**
	 * Returns 0 when nothing has been stored yet, as on first launch.
	 */
	public long getPastTime(){
		return getSharedPreferences().getLong("PastTime", 0);
	}
	/**
	 * commit() writes synchronously. Each setter opens its own editor, so storing both the time
	 * and the flag takes two separate writes.
	 */
	public void setPastTime(long value){
		getSharedPreferences().edit().putLong("PastTime", value).commit();
	}
	/**
	 * Reads false until setIsFinished(true) has been stored.
	 */
	public boolean getIsFinished(){
		return getSharedPreferences().getBoolean("IsFinished", false);
	}
	public void setIsFinished(boolean value){
		getSharedPreferences().edit().putBoolean("IsFinished", value).commit();
	}
	
	/**
	 * A piece with nothing stored keeps its place.
	 */
	private void loadPuzzle(SharedPreferences s, Puzzle p){
		// Keys are the prefix, the id and the field name; id 7 gives "Puzzle7X", "Puzzle7Y" and
		// "Puzzle7Rotation". Two pieces sharing an id would overwrite each other.
		String key="Puzzle"+p.getID();
		// Only X is checked because savePuzzle writes X, Y and Rotation together. If Y or Rotation
		// were missing, it would read as 0.
		if( !s.contains(key+"X") )
			return;
		p.getPositionInDesktop().reset(s.getFloat(key+"X", 0), s.getFloat(key+"Y", 0));
		p.setRotation(s.getFloat(key+"Rotation", 0));
		// Copies the restored desktop position into the spirit's position; without this the piece
		// would still be drawn at its old place.
		p.resetPosition();
	}
	/**
	 * Puts values into the editor without committing; the caller must commit or apply for anything
	 * to reach storage.
	 */
	private void savePuzzle(Editor e, Puzzle p){
		String key="Puzzle"+p.getID();
		e.putFloat(key+"X", p.getPositionInDesktop().getX());
		e.putFloat(key+"Y", p.getPositionInDesktop().getY());
		e.putFloat(key+"Rotation", p.getRotation());
	}
	
	/**
	 * This pair and every numbered pair after it only forward to loadPuzzle and savePuzzle.
	 */
	public void load1516035647(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1516035647(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1542217062(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1542217062(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load68513446(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save68513446(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1020736074(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1020736074(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load399008313(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save399008313(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load283723004(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save283723004(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1685130231(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1685130231(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1491815432(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1491815432(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load620080030(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save620080030(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load906534448(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save906534448(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1153474158(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1153474158(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1446004017(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1446004017(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load261814367(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save261814367(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load452716267(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save452716267(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load2009155379(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save2009155379(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1017236472(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1017236472(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1914861051(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1914861051(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load99027067(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save99027067(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1647711207(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1647711207(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1139738598(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1139738598(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1103594353(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1103594353(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1238311729(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1238311729(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load761684205(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save761684205(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1641806794(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1641806794(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1489389963(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1489389963(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load1847782512(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save1847782512(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load197982774(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save197982774(Editor e, Puzzle p){
		savePuzzle(e, p);
	}	
	public void load821159996(SharedPreferences s, Puzzle p){
		loadPuzzle(s, p);
	}
	public void save821159996(Editor e, Puzzle p){
		savePuzzle(e, p);
	}
}
