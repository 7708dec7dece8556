/*
 * Concrete heat-exchanger-style element backed by a CompactDevice master-data component. All state
 * and neighbour handling come from AbstractHeatExchangerElementImpl, and this class only names its
 * EClass and selects its visitor overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.stranddata.CompactDeviceElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Compact Device Element</b></em>'.
 */
public class CompactDeviceElementImpl extends AbstractHeatExchangerElementImpl<CompactDevice> implements CompactDeviceElement {
	public CompactDeviceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.COMPACT_DEVICE_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Because this is typed as CompactDeviceElementImpl here, overload resolution sends the
		// call to the visitor's compact-device case.
		return visitor.visit(this);
	}

} // CompactDeviceElementImpl
