package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Abstract figure class for figures that can be flipped to different airflow
 * orientations.
 * 
 */
public abstract class FlippableFigure extends BaseElementFigure {

	/**
	 * Set by the constructor flag and by setFlipped; read each time the orthogonal airflow angle
	 * is asked for.
	 */
	protected boolean flipped;

	public FlippableFigure(FigureImages images, boolean flipHorizontal) {
		super(images);
		this.flipped = flipHorizontal;
	}

	public final void setFlipped(boolean flipped) {
		this.flipped = flipped;
	}

	protected Direction.Angle getOrthogonalAirflowDirection() {
		// Computed at call time, so setFlipped affects later calls without rebuilding the figure.
		return Direction.Angle.DEG_90.flip(flipped);
	}
}
