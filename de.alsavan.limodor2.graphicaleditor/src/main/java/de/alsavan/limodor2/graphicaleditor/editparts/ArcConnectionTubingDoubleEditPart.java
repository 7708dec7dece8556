/*
 * Edit part for a double connection tubing arc. It builds the double-tubing figure from the
 * model's straight and flipped flags, and it shows airflow, flow speed and pressure loss as one
 * tube's share, prefixed by "2× ".
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.ArcConnectionTubingDoubleFigure;
import de.alsavan.limodor2.graphicaleditor.figures.ArcFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingDoubleElement;

public class ArcConnectionTubingDoubleEditPart extends
		AbstractArcEditPart {
	public ArcConnectionTubingDoubleEditPart(ArcConnectionTubingDoubleElement element) {
		super(element);
	}

	@Override
	protected ArcFigure newFigure() {
		return new ArcConnectionTubingDoubleFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
	}

	@Override
	protected Object formatObjectValue(Object key) {
		ArcAbstractElement model = getModel();
		// Each of the three quantities is split evenly across the two tubes. An airflow of 300 is
		// shown as "2× " followed by valueToString(150.0). Any other key falls through to the
		// superclass formatting.
		switch ((PropertyKey) key) {
		case AIRFLOW:
			return new StringBuilder().append("2× ").append(valueToString(model.getAirflow()/2.0)).toString();
		case FLOW_SPEED:
			return new StringBuilder().append("2× ").append(valueToString(model.getFlowSpeed()/2.0)).toString();
		case PRESSURE_LOSS:
			return new StringBuilder().append("2× ").append(valueToString(model.getPressureLoss()/2.0)).toString();
		default:
			return super.formatObjectValue(key);
		}
	}
}
