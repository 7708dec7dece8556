/*
 * Models the four grid directions in clockwise order (UP, RIGHT, DOWN, LEFT) and quarter-turn
 * angles. Turning and comparing directions is done by ordinal arithmetic modulo 4, so one ordinal
 * step is one 90 degree clockwise turn.
 */
package de.alsavan.limodor2.projectdata.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum Direction {
	UP, RIGHT, DOWN, LEFT;
	
	/**
	 * Parameters come in up, down, left, right order, unlike the enum's clockwise order, so
	 * callers must pass them in this order; the returned map cannot be modified.
	 */
	public static <T> Map<Direction, T> makeMapUDLR( T up, T down, T left, T right ) {
		Map<Direction, T> map = new EnumMap<>( Direction.class );
		map.put( Direction.UP, up );
		map.put( Direction.DOWN, down );
		map.put( Direction.LEFT, left );
		map.put( Direction.RIGHT, right );
		return Collections.unmodifiableMap( map );
	}
	
	public boolean isVertical() {
		return this==UP || this==DOWN;
	}
	
	public boolean isHorizontal() {
		return this==LEFT || this==RIGHT;
	}
	
	public Direction flip( boolean flip ) {
		return flip ? flipped() : this;
	}
	
	/**
	 * Gives the clockwise turn from this direction to d, for example UP.diff(LEFT) is 3-0=3, which
	 * is DEG_270, and RIGHT.diff(LEFT) is 3-1=2, which is DEG_180.
	 */
	public Direction.Angle diff( Direction d ) {
		return Direction.Angle.values()[ mod( d.ordinal()-ordinal(), 4 ) ];
	}
	
	/**
	 * Turns clockwise by the angle, for example LEFT.add(DEG_90) is (3+1) mod 4 = 0, which is UP.
	 */
	public Direction add( Direction.Angle a ) {
		return values()[ mod( ordinal()+a.ordinal(), 4 ) ];
	}
	
	public Direction sub( Direction.Angle a ) {
		return values()[ mod( ordinal()-a.ordinal(), 4 ) ];
	}
	
	/**
	 * Java's % keeps the sign of n, so -1%4 is -1; adding m maps it to 3, which keeps array
	 * indexes in 0 to 3.
	 */
	private static int mod( int n, int m ) {
		int i = n%m;
		if( i<0 )
			i += m;
		return i;
	}
	
	public Direction flipped() {
		switch( this ) {
		case DOWN:  return UP;
		case LEFT:  return RIGHT;
		case RIGHT: return LEFT;
		case UP:    return DOWN;
		default: throw new AssertionError();
		}
	}

	public Direction rotatedCW() {
		switch( this ) {
		case DOWN:  return LEFT;
		case LEFT:  return UP;
		case RIGHT: return DOWN;
		case UP:    return RIGHT;
		default: throw new AssertionError();
		}
	}
	
	public Direction rotatedCCW() {
		switch( this ) {
		case DOWN:  return RIGHT;
		case LEFT:  return DOWN;
		case RIGHT: return UP;
		case UP:    return LEFT;
		default: throw new AssertionError();
		}
	}

	
	public static enum Angle {
		DEG_0, DEG_90, DEG_180, DEG_270;
		
		/**
		 * Subtracts angles modulo a full turn, for example DEG_90.sub(DEG_270) is (1-3) mod 4 = 2,
		 * which is DEG_180.
		 */
		public Direction.Angle sub( Direction.Angle o ) {
			return Direction.Angle.values()[ Direction.mod( ordinal()-o.ordinal(), 4 ) ];
		}
		
		/**
		 * True for quarter turns, where the path bends instead of running straight or reversing.
		 */
		public boolean isArced() {
			return this==DEG_90 || this==DEG_270;
		}
		
		public Direction.Angle flip( boolean flip ) {
			return flip ? flipped() : this;
		}
		
		public Direction.Angle flipped() {
			switch( this ) {
			case DEG_0 : return DEG_180;
			case DEG_90: return DEG_270;
			case DEG_180: return DEG_0;
			case DEG_270: return DEG_90;
			default: throw new AssertionError();
			}
		}
	}
}
