/*
 * Draws one element of a strand in the graphical editor as an image picked by its flow direction,
 * and gives the layout code its connection angles and placement. The constructor takes
 * per-direction active and grayed image maps from a FigureImages. paintFigure always runs in the
 * same order: an error background, then paintFigureContent, then an optional debug overlay.
 * Subclasses change behaviour by overriding hooks: resultingImageDirection remaps the direction
 * used as the image key, getConnectionAngle describes connections, and calculateNewBounds places
 * the figure. convertDirectionBetweenConnections combines the connection angles to carry a
 * direction from one connection to another.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.graphicaleditor.layout.LayoutHelper;
import de.alsavan.limodor2.graphicaleditor.layout.LayoutType;
import de.alsavan.limodor2.graphicaleditor.util.DPIScaling;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.projectdata.model.Direction;
import de.alsavan.limodor2.projectdata.model.Direction.Angle;

import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public abstract class BaseElementFigure extends Figure {

	/**
	 * Static, so one switch turns the direction overlay on or off for every figure at once.
	 */
	public static boolean enableDebug = false;
	public static final Point NO_OFFSET = new Point(0, 0);
	/**
	 * Null when the constructor gets null images, so a subclass built that way must override both
	 * paintFigureContent and getSize.
	 */
	protected Map<Direction, Image> activeImages;
	protected Map<Direction, Image> inactiveImages;
	/**
	 * Key for the image lookup through resultingImageDirection, and the direction the debug
	 * triangle points; the overlay accepts only UP, RIGHT, DOWN and LEFT.
	 */
	public Direction flowDirection;
	public Direction placementDirection;
	public boolean behindHeatExchangerInletIn;
	public StrandType strandType;
	public boolean deactivated;
	public boolean error;

	public BaseElementFigure(FigureImages images) {
		this.activeImages = images==null ? null : images.activeImages;
		this.inactiveImages = images==null ? null : images.inactiveImages;
	}
	
	public Rectangle getFigureBounds() {
		return bounds;
	}

	/**
	 * Remaps the direction the same way drawImage does, so the reported size matches the image
	 * that will be painted; the size always comes from the active image.
	 */
	public Dimension getSize(Direction direction) {
		direction = resultingImageDirection(direction);
		Image img = activeImages.get(direction);
		return getSizeFromImage(img);
	}

	/**
	 * The offset of the connection in local coordinates.
	 * 
	 * @return The offset.
	 */
	public int getLocalOffset() {
		return 0;
	}

	/**
	 * The offset of the connection in local coordinates.
	 * 
	 * @return The offset.
	 */
	public int getLocalOffsetY() {
		return 0;
	}

	/**
	 * Returns the angle of a connection relative to the airflow direction.
	 * 
	 * @param connection
	 *            The connection number.
	 * @return The angle.
	 */
	public Angle getConnectionAngle(int connection) {
		// The default element has a single connection, number 0, which faces along the airflow.
		assert connection == 0;
		return Angle.DEG_0;
	}

	/**
	 * Shared by tubing-like subclasses: connection 0 faces the airflow and connection 1 faces the
	 * opposite way; any other number throws.
	 */
	protected static Angle getTubingConnectionAngles(int connection) {
		switch (connection) {
		case 0:
			return Angle.DEG_0;
		case 1:
			return Angle.DEG_180;
		default:
			throw new AssertionError();
		}
	}

	/**
	 * Returns the direction of airflow between two connections of the same
	 * element.
	 * 
	 * @param dir
	 *            The direction.
	 * @param connectionFrom
	 *            The from connection. Use -1 for the fluid connection.
	 * @param connectionTo
	 *            The to connection.
	 * @return The resulting direction.
	 */
	public final Direction convertDirectionBetweenConnections(Direction dir, int connectionFrom, int connectionTo) {
		// For a tubing-like figure going from connection 0 to 1, the result is
		// dir.sub(DEG_0).add(DEG_180); from the fluid connection (-1), only angleTo is added,
		// because there is no from-angle to remove.
		Angle angleTo = getConnectionAngle(connectionTo);
		if (connectionFrom == -1)
			return dir.add(angleTo);

		Angle angleFrom = getConnectionAngle(connectionFrom);
		// decrease position by angleFrom, increase by angleTo
		return dir.sub(angleFrom).add(angleTo);
	}

	public int getConnectionOffset(LayoutType type, int previousOutputConnection, BaseElement next) {
		return 0;
	}

	/**
	 * Calculates the bounds of this element when placed next to the previous
	 * element.
	 * 
	 * @param adjacentBounds
	 *            The bounds of the previous element
	 * @param direction
	 *            The layout direction.
	 * @param size
	 *            The size of the new element.
	 * @return The new element bounds
	 */
	public Rectangle calculateNewBounds(Rectangle adjacentBounds, Direction direction, Dimension size) {
		return LayoutHelper.placeAdjacentTo(adjacentBounds, direction, size);
	}

	protected void paintFigureContent(Graphics graphics) {
		drawImage(graphics, activeImages, inactiveImages);
	}

	/**
	 * Keeps the current location and takes only the width and height from the image.
	 */
	protected final void setSizeByImage(Image img) {
		org.eclipse.swt.graphics.Rectangle bnds = img.getBounds();
		Rectangle rect = new Rectangle(getBounds());
		rect.width = bnds.width;
		rect.height = bnds.height;
		setBounds(rect);
	}

	/**
	 * The error fill comes first so the image is drawn over the red area; the debug overlay comes
	 * last so it sits on top of both.
	 */
	@Override
	protected final void paintFigure(Graphics graphics) {
		if (error) {
			graphics.setBackgroundColor(ColorConstants.red);
			Rectangle bounds = getBounds();
			graphics.fillRectangle(bounds.x, bounds.y, bounds.width, bounds.height);
		}

		paintFigureContent(graphics);

		if (enableDebug) {
			drawDebugDirection(graphics);
		}
	}

	/**
	 * Draws a translucent triangle pointing in the flow direction (red for outlet strands, blue
	 * otherwise), then a half-transparent white wash and a label with the first character of the
	 * direction and the class name.
	 */
	protected void drawDebugDirection(Graphics graphics) {
		graphics.pushState();
		Color color = strandType == StrandType.OUTLET ? ColorConstants.red : ColorConstants.blue;
		graphics.setBackgroundColor(color);
		graphics.setForegroundColor(color);
		Rectangle bounds = getFigureBounds();
		PointList plist = new PointList();
		// The apex sits at the middle of the edge the flow points to, and the base lies along the
		// opposite edge; the -1 keeps points inside the bounds, because x+width and y+height lie
		// just outside them.
		switch (flowDirection) {
		case UP:
			plist.addPoint(bounds.x + bounds.width / 2, bounds.y);
			plist.addPoint(bounds.x, bounds.y + bounds.height - 1);
			plist.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
			break;
		case RIGHT:
			plist.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height / 2);
			plist.addPoint(bounds.x, bounds.y);
			plist.addPoint(bounds.x, bounds.y + bounds.height - 1);
			break;
		case DOWN:
			plist.addPoint(bounds.x + bounds.width / 2, bounds.y + bounds.height - 1);
			plist.addPoint(bounds.x, bounds.y);
			plist.addPoint(bounds.x + bounds.width - 1, bounds.y);
			break;
		case LEFT:
			plist.addPoint(bounds.x, bounds.y + bounds.height / 2);
			plist.addPoint(bounds.x + bounds.width - 1, bounds.y);
			plist.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
			break;
		default:
			throw new AssertionError();
		}
		// Fills at low opacity (0x40) and outlines at half opacity (0x80), so the element image
		// stays visible under the triangle.
		graphics.setAlpha(0x40);
		graphics.fillPolygon(plist);
		graphics.setAlpha(0x80);
		graphics.drawPolygon(plist);
		// Each pushState/popState pair restores colours, alpha and font, so overlay settings do
		// not carry into later painting.
		graphics.popState();

		graphics.pushState();
		graphics.setBackgroundColor(ColorConstants.white);
		graphics.setAlpha(0x80);
		graphics.fillRectangle(bounds);
		graphics.setAlpha(0xff);
		String name = getClass().getSimpleName();
		String text = flowDirection.toString();
		text = text.substring(0, 1);
		graphics.setFont(getSmallerFont());
		graphics.drawText(text + " " + name, new Point(this.bounds.x, this.bounds.y));
		graphics.popState();
	}

	/**
	 * One font shared by all figures.
	 */
	private static Font smallerFont;

	private static Font getSmallerFont() {
		// Made once and kept, as the overlay is painted on every repaint.
		if (smallerFont != null)
			return smallerFont;
		Font f = DPIScaling.UNSCALED_FONT;
		FontData fd = f.getFontData()[0];
		// Uses 70% of the unscaled font height, cut down to a whole number: for example, 9 gives
		// 6.3, which becomes 6.
		fd.setHeight((int) (f.getFontData()[0].getHeight() * 0.7));
		// Display.getCurrent() returns null off the UI thread, so the first call has to come from
		// UI-thread painting.
		return smallerFont = new Font(Display.getCurrent(), fd);
	}

	protected final void drawImage(Graphics graphics, Map<Direction, Image> activeImages, Map<Direction, Image> inactiveImages) {
		// A deactivated figure draws its grayed image; the key is the remapped flow direction, the
		// same one getSize uses.
		Map<Direction, Image> images = deactivated ? inactiveImages : activeImages;
		Image img = images.get(getResultingImageDirection());
		// Draws at the figure's top-left corner at the image's natural size; the image is not
		// scaled to the bounds.
		graphics.drawImage(img, bounds.getLocation());
	}

	protected final Direction getResultingImageDirection() {
		return resultingImageDirection(flowDirection);
	}

	/**
	 * Default: the image for a flow direction is the one stored under that same direction.
	 */
	protected Direction resultingImageDirection(Direction direction) {
		return direction;
	}

	protected static Dimension getSizeFromImage(Image img) {
		org.eclipse.swt.graphics.Rectangle bounds = img.getBounds();
		return new Dimension(bounds.width, bounds.height);
	}
}
