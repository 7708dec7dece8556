/*
 * Element that references a plain Component and has no typed in or out accessors; instead it
 * overrides slots() to list its slot keys.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Overflow Device Element</b></em>'.
 */
public class OverflowDeviceElementImpl extends StrandElementImpl<Component> implements OverflowDeviceElement {
	public OverflowDeviceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OVERFLOW_DEVICE_ELEMENT;
	}

	/**
	 * The slot keys come in order, 'O' first and then 'I'. Reordering the string changes which key
	 * callers of slots() see first.
	 */
	@Override
	protected String slots() {
		// out, in
		return "OI";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // OverflowDeviceElementImpl
