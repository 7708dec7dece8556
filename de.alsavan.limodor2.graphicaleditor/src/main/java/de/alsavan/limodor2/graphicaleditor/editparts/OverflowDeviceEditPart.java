/*
 * Edit part that draws an overflow device with the overflow device figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OverflowDeviceFigure;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;

/**
 * Edit part of an overflow device.
 */
public class OverflowDeviceEditPart extends StrandElementEditPart<OverflowDeviceElement, OverflowDeviceFigure> {

	public OverflowDeviceEditPart(OverflowDeviceElement element) {
		super(element);
	}

	@Override
	protected OverflowDeviceFigure newFigure() {
		return new OverflowDeviceFigure();
	}
}
