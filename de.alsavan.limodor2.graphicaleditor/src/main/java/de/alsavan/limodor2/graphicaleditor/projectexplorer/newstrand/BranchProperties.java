/*
 * Snapshot of one branch's settings from the new-strand dialog widgets: branch type, direction,
 * fan, fans per storey and the two fan distances. Each instance sits in a shared list whose order
 * matches the UI branch list. A new instance copies the current widget values at once, and
 * update() refreshes it only while it is the selected list entry, so editing the widgets never
 * overwrites other branches.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BranchDirectionStrandValue;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.TypeOfBranchStrandValue;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;

import java.util.List;

public class BranchProperties {

	private final NewStrandUi ui;
	/**
	 * Shared list of all branches; the index selected in the UI branch list refers into it.
	 */
	private final List<BranchProperties> parent;

	private TypeOfBranchStrandValue typeOfBranch;
	private BranchDirectionStrandValue branchDirection;
	private ProjectSinglePipeFan projectFan;
	private int amountOfFansPerEtage;
	private double fanDistanceToMainPipe;
	private double fanDistanceToNextFan;

	public BranchProperties(NewStrandUi ui, List<BranchProperties> parent) {
		this.ui = ui;
		this.parent = parent;
		forceUpdate();
	}

	/**
	 * Copies every value; ui and the parent list are shared, not duplicated, so the copy counts as
	 * active only if it is itself placed in that list at the selected index.
	 */
	public BranchProperties(BranchProperties original) {
		this.ui = original.ui;
		this.parent = original.parent;
		this.typeOfBranch = original.typeOfBranch;
		this.branchDirection = original.branchDirection;
		this.projectFan = original.projectFan;
		this.amountOfFansPerEtage = original.amountOfFansPerEtage;
		this.fanDistanceToMainPipe = original.fanDistanceToMainPipe;
		this.fanDistanceToNextFan = original.fanDistanceToNextFan;
	}

	public void update() {
		if (isActive()) {
			forceUpdate();
		}

	}

	private void forceUpdate() {
		this.typeOfBranch = SWTHelper
				.getComboViewerSelection(
						ui.getTypeOfBrancheComboViewer(),
						TypeOfBranchStrandValue.class);
		this.branchDirection = SWTHelper
				.getComboViewerSelection(
						ui.getBranchDirectionComboViewer(),
						BranchDirectionStrandValue.class);
		this.projectFan = SWTHelper
				.getComboViewerSelection(
						ui.getProjectFanComboViewer(),
						ProjectSinglePipeFan.class);
		// Taken as the spinner's raw integer selection, whereas the two distances go through
		// SWTHelper.getSpinnerValue to become doubles.
		this.amountOfFansPerEtage = ui.getAmountOfFansPerEtage().getSelection();
		this.fanDistanceToMainPipe = SWTHelper.getSpinnerValue(ui
				.getFanDistanceToMainPipe());
		this.fanDistanceToNextFan = SWTHelper.getSpinnerValue(ui
				.getFanDistanceToNextFan());
	}

	private boolean isActive() {
		// Identity, not equality: two entries with equal values are still distinct branches.
		if (this == parent.get(ui.getBranchList().getSelectionIndex())) {
			return true;
		}
		return false;
	}

	public TypeOfBranchStrandValue getTypeOfBranch() {
		return this.typeOfBranch;
	}

	public BranchDirectionStrandValue getBranchDirection() {
		return this.branchDirection;
	}

	public ProjectSinglePipeFan getProjectFan() {
		return this.projectFan;
	}

	public int getAmountOfFansPerEtage() {
		return this.amountOfFansPerEtage;
	}

	public double getFanDistanceToMainPipe() {
		return this.fanDistanceToMainPipe;
	}

	public double getFanDistanceToNextFan() {
		return this.fanDistanceToNextFan;
	}
}
