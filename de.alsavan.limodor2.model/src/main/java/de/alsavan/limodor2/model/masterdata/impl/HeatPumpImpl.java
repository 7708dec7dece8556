/*
 * A heat pump carrying only inherited built-in-part state; eStaticClass binds it to the HEAT_PUMP
 * metaclass, which the factory builds through createHeatPump.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Heat Pump</b></em>'.
 */
public class HeatPumpImpl extends BuiltInPartImpl implements HeatPump {
	public HeatPumpImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.HEAT_PUMP;
	}

} // HeatPumpImpl
