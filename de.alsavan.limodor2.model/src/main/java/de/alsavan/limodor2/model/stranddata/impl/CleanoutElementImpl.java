/*
 * Concrete strand element for a cleanout backed by a BuiltInPart. Its inlet and outlet neighbours
 * are kept in the inherited slot storage under the keys 'I' and 'O'. Visitors reach their
 * cleanout-specific overload through visit.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Cleanout Element</b></em>'.
 */
public class CleanoutElementImpl extends BuiltInPartElementImpl<BuiltInPart> implements CleanoutElement {
	public CleanoutElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.CLEANOUT_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		// Reads under 'O', the same key that setOut writes, so the two stay paired only while both
		// pass the same character.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Java picks the visitor overload from the static type of this, so this body selects the
		// cleanout case; each concrete element class repeats the same line for the same reason.
		return visitor.visit(this);
	}

} // CleanoutElementImpl
