package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.SinglePipeFan;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Project Single Pipe Fan</b></em>'.
 */
public class ProjectSinglePipeFan extends ProjectFan<SinglePipeFan> {
	public ProjectSinglePipeFan() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_SINGLE_PIPE_FAN;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setFan(SinglePipeFan newFan) {
		super.setFan(newFan);
	}

} // ProjectSinglePipeFan
