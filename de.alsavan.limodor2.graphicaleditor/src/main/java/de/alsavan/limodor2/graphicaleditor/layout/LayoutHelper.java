package de.alsavan.limodor2.graphicaleditor.layout;

import de.alsavan.limodor2.projectdata.model.Direction;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class LayoutHelper {

	private LayoutHelper() {
	}

	/**
	 * A rectangle of the given size next to adjacent on the side of direction, centred on the
	 * other axis: 10x10 at (0,0) with DOWN and 4x6 gives (3,10,4,6).
	 */
	public static Rectangle placeAdjacentTo(Rectangle adjacent, Direction direction, Dimension size) {
		int cx = adjacent.x + (adjacent.width - size.width) / 2;
		int cy = adjacent.y + (adjacent.height - size.height) / 2;
		switch (direction) {
		case UP:
			return new Rectangle(cx, adjacent.y - size.height, size.width, size.height);
		case DOWN:
			return new Rectangle(cx, adjacent.y + adjacent.height, size.width, size.height);
		case LEFT:
			return new Rectangle(adjacent.x - size.width, cy, size.width, size.height);
		case RIGHT:
			return new Rectangle(adjacent.x + adjacent.width, cy, size.width, size.height);
		default:
			throw new AssertionError();
		}
	}
}
