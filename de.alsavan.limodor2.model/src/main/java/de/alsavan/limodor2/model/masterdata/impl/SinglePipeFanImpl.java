package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Single Pipe Fan</b></em>'.
 */
public class SinglePipeFanImpl extends FanImpl implements SinglePipeFan {
	public SinglePipeFanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.SINGLE_PIPE_FAN;
	}

} // SinglePipeFanImpl
