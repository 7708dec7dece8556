/*
 * Marks a blower as its own model class, with no features beyond those of FanImpl; only its EClass
 * differs.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Blower</b></em>'.
 */
public class BlowerImpl extends FanImpl implements Blower {
	public BlowerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.BLOWER;
	}

} // BlowerImpl
