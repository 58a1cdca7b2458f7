package com.lanbedex.bestpuzzle;

/**
 * The shape of one side of a piece. Flat lies on the picture's border; a Convex side fits into
 * its neighbour's Concave one.
 */
public enum EdgeType
{
	Flat, Convex, Concave
}
