package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.Blower;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Project Blower</b></em>'.
 */
public class ProjectBlower extends ProjectFan<Blower> {
	public ProjectBlower() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_BLOWER;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setFan(Blower newFan) {
		super.setFan(newFan);
	}

} // ProjectBlower
