/*
 * Strand element for free text, typed on the general Component. Its empty slot string gives it no
 * slots, and visitors reach it through their TextElement overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.TextElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Text Element</b></em>'.
 */
public class TextElementImpl extends StrandElementImpl<Component> implements TextElement {
	public TextElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TEXT_ELEMENT;
	}

	@Override
	protected String slots() {
		// not connected
		return "";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // TextElementImpl
