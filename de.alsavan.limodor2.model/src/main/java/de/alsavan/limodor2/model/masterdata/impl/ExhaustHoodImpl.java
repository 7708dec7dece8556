/*
 * Concrete fan type that inherits every attribute and list from the abstract FanImpl and only
 * reports EXHAUST_HOOD as its metaclass.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Exhaust Hood</b></em>'.
 */
public class ExhaustHoodImpl extends FanImpl implements ExhaustHood {
	public ExhaustHoodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.EXHAUST_HOOD;
	}

} // ExhaustHoodImpl
