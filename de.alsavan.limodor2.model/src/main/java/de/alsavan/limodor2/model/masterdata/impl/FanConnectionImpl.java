/*
 * Adds no state of its own to BuiltInPartImpl; it only overrides eStaticClass, so reflective
 * access sees the FAN_CONNECTION metaclass.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Fan Connection</b></em>'.
 */
public class FanConnectionImpl extends BuiltInPartImpl implements FanConnection {
	public FanConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.FAN_CONNECTION;
	}

} // FanConnectionImpl
