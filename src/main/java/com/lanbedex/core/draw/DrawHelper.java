package com.lanbedex.core.draw;

import com.lanbedex.core.vector.Vector2DF;

public class DrawHelper
{
	/**
	 * The largest size with the ratio of width to height that fits maxWidth × maxHeight. A size
	 * that fits already is enlarged only when canEnlarge is true.
	 */
	public static Vector2DF calculateScaleSize(float width, float height, float maxWidth, float maxHeight, boolean canEnlarge){
		float scale=Math.min(maxWidth/width, maxHeight/height);
		if( canEnlarge==false )
			scale=Math.min(1.0f, scale);
		return new Vector2DF(width*scale, height*scale);
	}
}
