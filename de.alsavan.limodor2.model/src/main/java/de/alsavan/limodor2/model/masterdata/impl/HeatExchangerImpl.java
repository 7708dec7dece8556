/*
 * A heat exchanger that adds nothing to FanImpl's features; eStaticClass reports the
 * HEAT_EXCHANGER metaclass, which the package declares with Fan as its only supertype.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Heat Exchanger</b></em>'.
 */
public class HeatExchangerImpl extends FanImpl implements HeatExchanger {
	public HeatExchangerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.HEAT_EXCHANGER;
	}

} // HeatExchangerImpl
