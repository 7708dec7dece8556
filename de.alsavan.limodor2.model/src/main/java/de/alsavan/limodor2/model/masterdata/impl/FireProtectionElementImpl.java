/*
 * A fire protection element with no attributes of its own: all state comes from BuiltInPartImpl,
 * and eStaticClass ties each instance to the FIRE_PROTECTION_ELEMENT metaclass that reflective
 * access uses.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Fire Protection Element</b></em>'.
 */
public class FireProtectionElementImpl extends BuiltInPartImpl implements FireProtectionElement {
	public FireProtectionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.FIRE_PROTECTION_ELEMENT;
	}

} // FireProtectionElementImpl
