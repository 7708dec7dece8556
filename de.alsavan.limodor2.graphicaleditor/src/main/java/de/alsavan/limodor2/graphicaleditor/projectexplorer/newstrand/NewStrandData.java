package de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand;

import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BlowOutStrandPosition;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder of the new-strand dialog input, read by NewStrandCreator for the preview. The
 * controller overwrites all scalar fields together on each strand input change.
 */
public class NewStrandData {

	private String name;
	private Project project;
	private BlowOut blowOut;
	private BlowOutStrandPosition blowOutPosition;
	private double blowOutLength;
	/**
	 * True only when the fire protection combo shows YES.
	 */
	private boolean fireProtection;
	private int amountOfEtages;
	/**
	 * Shared with the controller, which adds, removes and copies branches in this list directly.
	 * The reference never changes, but its contents do.
	 */
	public final List<BranchProperties> branchProperties;
	/**
	 * Taken from the branch fan combo, not from a strand-level field.
	 */
	private ProjectSinglePipeFan projectFan;

	public NewStrandData() {
		branchProperties = new ArrayList<BranchProperties>();
	}

	/** @return the name */
	public String getName() {
		return name;
	}

	/** @param name the name to set */
	public void setName(String name) {
		this.name = name;
	}

	/** @return the project */
	public Project getProject() {
		return project;
	}

	/** @param project the project to set */
	public void setProject(Project project) {
		this.project = project;
	}

	/** @return the blowOut */
	public BlowOut getBlowOut() {
		return blowOut;
	}

	/** @param blowOut the blowOut to set */
	public void setBlowOut(BlowOut blowOut) {
		this.blowOut = blowOut;
	}

	/** @return the blowOutPosition */
	public BlowOutStrandPosition getBlowOutPosition() {
		return blowOutPosition;
	}

	/** @param blowOutPosition the blowOutPosition to set */
	public void setBlowOutPosition(BlowOutStrandPosition blowOutPosition) {
		this.blowOutPosition = blowOutPosition;
	}

	/** @return the blowOutLength */
	public double getBlowOutLength() {
		return blowOutLength;
	}

	/** @param blowOutLength the blowOutLength to set */
	public void setBlowOutLength(double blowOutLength) {
		this.blowOutLength = blowOutLength;
	}

	/** @return the fireProtection */
	public boolean isFireProtection() {
		return fireProtection;
	}

	/** @param fireProtection the fireProtection to set */
	public void setFireProtection(boolean fireProtection) {
		this.fireProtection = fireProtection;
	}

	/** @return the amountOfEtages */
	public int getAmountOfEtages() {
		return amountOfEtages;
	}

	/** @param amountOfEtages the amountOfEtages to set */
	public void setAmountOfEtages(int amountOfEtages) {
		this.amountOfEtages = amountOfEtages;
	}

   /** @return the projectFan */
   public ProjectSinglePipeFan getProjectFan() {
       return projectFan;
   }

   /** @param standardFan the projectFan to set */
   public void setProjectFan(ProjectSinglePipeFan standardFan) {
       this.projectFan = standardFan;
   }
}
