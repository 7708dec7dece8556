/*
 * Adds no state of its own to SuppliesImpl; it only overrides eStaticClass, so reflective access
 * sees the EXTERNAL_CONTROL metaclass.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>External Control</b></em>'.
 */
public class ExternalControlImpl extends SuppliesImpl implements ExternalControl {
	public ExternalControlImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.EXTERNAL_CONTROL;
	}

} // ExternalControlImpl
