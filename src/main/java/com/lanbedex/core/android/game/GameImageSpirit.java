package com.lanbedex.core.android.game;

/**
 * A spirit that shows a GameImage of its own size.
 */
public class GameImageSpirit extends GameSpirit
{
	public GameImage Image=new GameImage();
	
	public GameImageSpirit(){
		Image.Size=Size;
	}
	
	public GameImage getImage(){
		return Image;
	}
	@Override
	public GameObject getDisplayContentChild() {
		return Image;
	}
}
