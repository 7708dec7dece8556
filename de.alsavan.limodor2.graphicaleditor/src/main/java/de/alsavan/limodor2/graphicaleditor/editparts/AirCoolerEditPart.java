/*
 * Edit part of an air cooler. It adds heat power and supplies to the base properties, and the heat
 * power is computed each time it is read.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AirCoolerFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Edit part of an air cooler; shows its cooling power.
 */
public class AirCoolerEditPart extends StrandElementEditPart<AirCoolerElement, AirCoolerFigure> {

	/**
	 * Built once and shared: the base descriptors plus HEAT_POWER and SUPPLIES.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.HEAT_POWER, PropertyKey.SUPPLIES);

	public AirCoolerEditPart(AirCoolerElement element) {
		super(element);
	}

	@Override
	protected AirCoolerFigure newFigure() {
		return new AirCoolerFigure();
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		// The heat power is not stored on the element; HeatOutputCalculation derives it from the
		// model on every read.
		if (key == PropertyKey.HEAT_POWER)
			return HeatOutputCalculation.getHeatingPower(getModel());
		return super.getChildPropertyValue(key);
	}
}
