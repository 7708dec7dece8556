package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.ExhaustHood;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Project Exhaust Hood</b></em>'.
 */
public class ProjectExhaustHood extends ProjectFan<ExhaustHood> {
	public ProjectExhaustHood() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_EXHAUST_HOOD;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setFan(ExhaustHood newFan) {
		super.setFan(newFan);
	}

} // ProjectExhaustHood
