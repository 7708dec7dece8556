/*
 * Edit part for a tubing with two parallel connections. It reuses ConnectionTubingEditPart but
 * draws a DoubleConnectionTubingFigure and shows flow values per connection. Airflow, flow speed
 * and pressure loss are displayed halved with a "2× " prefix, and other properties format as in
 * the superclass.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AbstractTubingFigure;
import de.alsavan.limodor2.graphicaleditor.figures.DoubleConnectionTubingFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;

import org.eclipse.emf.common.util.EList;

/**
 * Edit part for tubings with two connections.
 *
 */
public class DoubleConnectionTubingEditPart extends ConnectionTubingEditPart {

	public DoubleConnectionTubingEditPart(DoubleConnectionTubingElement doubleConnectionTubingElement) {
		super(doubleConnectionTubingElement);
	}

	@Override
	protected AbstractTubingFigure newFigure() {
		return new DoubleConnectionTubingFigure(getModel().getDisplayedLength());
	}

	@Override
	protected int indexOf(int innerDiameter, EList<TubeData> tubeData) {
		for (int i = 0; i < tubeData.size(); i++) {
			TubeData td = tubeData.get(i);
			if (td.getDiameter() == innerDiameter) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected Object formatObjectValue(Object key) {
		AbstractTubingElement model = getModel();
		// The key argument must be a PropertyKey; anything else fails this cast.
		PropertyKey property = (PropertyKey) key;
		switch (property) {
		case AIRFLOW:
			// Dividing by 2d keeps the fraction. For example, an airflow of 125 shows as "2× "
			// followed by valueToString(62.5).
			return "2× " + valueToString(model.getAirflow() / 2d);
		case FLOW_SPEED:
			return "2× " + valueToString(model.getFlowSpeed() / 2d);
		case PRESSURE_LOSS:
			return "2× " + valueToString(model.getPressureLoss() / 2d);
		default:
			return super.formatObjectValue(property);
		}
	}
}
