package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

/**
 * An arc: it turns the flow by 90 degrees, to the other side when flipped, or is drawn as straight
 * tubing.
 */
public abstract class ArcFigure extends FlippableFigure {

	/**
	 * Arc images by the two sides they join; the images are those of FigureImages, whose DOWN
	 * image joins the upper and the right side.
	 */
	public static final class DirectionImageMap {
		private final Map<Direction, Image> images;

		private DirectionImageMap(Map<Direction, Image> images) {
			this.images = images;
		}

		/**
		 * The image joining the sides a and b (adjacent sides).
		 */
		public Image get(Direction a, Direction b) {
			Direction first = b == a.rotatedCW() ? a : b;
			return images.get(first.flipped());
		}
	}

	public static DirectionImageMap map(Map<Direction, Image> images) {
		return new DirectionImageMap(images);
	}

	private boolean displayAsTubing;

	public ArcFigure(boolean displayAsTubing, boolean mirrorTubingImage) {
		super(null, mirrorTubingImage);
		this.displayAsTubing = displayAsTubing;
		activeImages = getTubingImages().activeImages;
		inactiveImages = getTubingImages().inactiveImages;
	}

	public void setDisplayAsTubing(boolean displayAsTubing) {
		this.displayAsTubing = displayAsTubing;
	}

	protected abstract FigureImages getTubingImages();

	protected abstract DirectionImageMap getActiveImagesMap();

	protected abstract DirectionImageMap getInactiveImagesMap();

	/**
	 * False for arcs that keep the line straight in the drawing.
	 */
	protected boolean isTurning() {
		return !displayAsTubing;
	}

	public String getLabel() {
		return null;
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		if (connection == 0)
			return Direction.Angle.DEG_0;
		return isTurning() ? getOrthogonalAirflowDirection() : Direction.Angle.DEG_180;
	}

	@Override
	public Dimension getSize(Direction direction) {
		if (isTurning())
			return getSizeFromImage(getActiveImagesMap().images.get(direction));
		return super.getSize(direction);
	}

	@Override
	protected void paintFigureContent(Graphics graphics) {
		if (!isTurning() || placementDirection == null || placementDirection.isVertical() == flowDirection.isVertical()) {
			super.paintFigureContent(graphics);
			return;
		}
		DirectionImageMap map = deactivated ? getInactiveImagesMap() : getActiveImagesMap();
		graphics.drawImage(map.get(flowDirection.flipped(), placementDirection), bounds.getLocation());
	}
}
