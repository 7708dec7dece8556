/*
 * Keeps a new-strand dialog and a NewStrandData object in step, and rebuilds a preview strand
 * after each edit. init fills the strand-level combos and spinners and attaches their listeners,
 * which copy every strand-level widget value into newStrandData and redraw the preview. The branch
 * list is paired by index with floorProperties, which is the same list object as
 * newStrandData.branchProperties, so branch edits reach the preview without a separate copy step.
 * The branch widgets' listeners are detached whenever those widgets are set by code and attached
 * again afterwards, so that only user edits are written into a BranchProperties entry.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand;

import de.alsavan.limodor2.app.bundle.ui.util.ComponentNameArrayContentProvider;
import de.alsavan.limodor2.app.bundle.ui.util.ProjectFanArrayContentProvider;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewStrandCreator;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.ArrayContentProvider;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BlowOutStrandPosition;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BranchDirectionStrandValue;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.FireProtectionStrandValue;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.TypeOfBranchStrandValue;
import de.alsavan.limodor2.graphicaleditor.validation.ErrorCaseCheckerResult;
import de.alsavan.limodor2.graphicaleditor.validation.Validator;
import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Spinner;

/**
 * Controller class for the newStrandDialog.
 */
public class NewStrandController {

	private final Project project;

	private final NewStrandUi ui;

	public final ComponentDAO componentDAO;

	private final ProjectFanDAO projectFanDAO;

	/**
	 * Created here and handed out live by getNewStrandData; every listener writes into this one
	 * instance.
	 */
	private final NewStrandData newStrandData;

	/** List with BranchProperties objects for each floor. */
	private final List<BranchProperties> floorProperties;

	/**
	 * Only stores its collaborators and touches no widget, so init must be called once the
	 * dialog's widgets exist.
	 */
	@Inject
	public NewStrandController(Project project, NewStrandUi strandUi, ComponentDAO componentDAO, ProjectFanDAO projectFanDAO) {
	    
		this.project = project;
		ui = strandUi;
		this.componentDAO = componentDAO;
		this.projectFanDAO = projectFanDAO;
		newStrandData = new NewStrandData();

		// Aliases newStrandData.branchProperties, so adding or removing an entry here also changes
		// the data the preview is built from.
		floorProperties = newStrandData.branchProperties;
	}

	/**
	 * Order matters: the strand widgets must hold their inputs before updateNewStrandData reads
	 * them, and the branch widgets are disabled because no branch exists yet.
	 */
	public void init() {
		initStrandProperties();
		initBranchList();
		deactivateBranchProperties();
		updateNewStrandData();
		updateStrandPreview();
	}

	private void initStrandProperties() {
		// The blow-out choices come from the project's BlowOut_pipe components, sorted by name;
		// the project's built-in blow-out v-pipe, matched by name, is preselected.
		List<Component> output = new ArrayList<Component>(
				projectFanDAO.getComponents(ComponentDescriptor.BlowOut_pipe,
						project));
		Collections.sort(output, Compare.Components.byName);
		String selectedOutput = project.getBuiltInParts().getBlowOut_vPipe().getName();
		SWTHelper.createComboViewerInput(ui.getBlowOutComboViewer(), output,
				new ComponentNameArrayContentProvider(),
				selectedOutput, true);

		SWTHelper.createComboViewerInput(ui.getBlowOutPositionComboViewer(),
				BlowOutStrandPosition.values(),
				new ArrayContentProvider(),
				BlowOutStrandPosition.stringValues().get(0), true);

		SWTHelper.createSpinnerInput(ui.getBlowOutLength(), 2, 0, 2000, 100,
				50, 100, true);

		SWTHelper.createComboViewerInput(ui.getFireProtectionComboViewer(),
				FireProtectionStrandValue.values(),
				new ArrayContentProvider(),
				FireProtectionStrandValue.stringValues().get(0), true);

		SWTHelper.createSpinnerInput(ui.getAmountsOfEtages(), 0, 1, 100, 1, 1,
				1, true);

		// Listeners are attached only after all inputs are set, so filling the widgets does not
		// fire updates against half-initialised data.
		addStrandPropertiesListener();
	}

	/** Adds the listeners for the NewStrand GUI elements. */
	private void addStrandPropertiesListener() {
		ui.getNameText().addModifyListener(strandPropertiesModifyListener);
		ui.getBlowOutComboViewer().addSelectionChangedListener(
				strandPropertiesSelectionListener);
		ui.getBlowOutPositionComboViewer().addSelectionChangedListener(
				strandPropertiesSelectionListener);
		ui.getBlowOutLength().addModifyListener(strandPropertiesModifyListener);
		ui.getFireProtectionComboViewer().addSelectionChangedListener(
				strandPropertiesSelectionListener);
		ui.getAmountsOfEtages().addModifyListener(strandPropertiesModifyListener);
	}

	/** Initializes and adds the listeners for the branchList. */
	private void initBranchList() {
		// The add, remove and copy buttons and the list selection each route to one method below;
		// the same method handles both selected and default-selected events.
		ui.getBranchList().addSelectionListener(branchListSelectionListener);
		ui.getAddBranchBtn().addSelectionListener(addBranchBtnSelectionListener);
		ui.getRemoveBranchBtn().addSelectionListener(removeBranchBtnSelectionListener);
		ui.getCopyBranchBtn().addSelectionListener(copyBranchBtnSelectionListener);
	}

	/** Initializes and adds the listeners for the branchProperties fields. */
	private void initBranchProperties() {
		// Runs on every addBranch, so each new branch starts from the first type, the first
		// direction and the project's first fan rather than from the previous branch's values.
		SWTHelper.createComboViewerInput(ui.getTypeOfBrancheComboViewer(),
				TypeOfBranchStrandValue.values(),
				new ArrayContentProvider(),
				TypeOfBranchStrandValue.stringValues().get(0), true);
		ui.getTypeOfBrancheComboViewer().addSelectionChangedListener(
				typeOfBrancheComboViewerSelectionListener);

		SWTHelper.createComboViewerInput(ui.getBranchDirectionComboViewer(),
				BranchDirectionStrandValue.values(),
				new ArrayContentProvider(),
				BranchDirectionStrandValue.stringValues().get(0),
				true);

		ArrayList<ProjectSinglePipeFan> standardFans = new ArrayList<ProjectSinglePipeFan>();
		// Throws when the project defines no fans, which aborts addBranch before any list entry or
		// BranchProperties is added.
		initStandardFans(standardFans);

		String selectedFan = (standardFans.isEmpty()) ? null : standardFans.get(0).getName();
		SWTHelper.createComboViewerInput(ui.getProjectFanComboViewer(),
				standardFans, new ProjectFanArrayContentProvider(),
				selectedFan, true);

		SWTHelper.createSpinnerInput(ui.getFanDistanceToMainPipe(), 2, 1,
				100000, 50, 50, 100, false);

		SWTHelper.createSpinnerInput(ui.getAmountOfFansPerEtage(), 0, 1, 100, 1,
				1, 1, false);

		SWTHelper.createSpinnerInput(ui.getFanDistanceToNextFan(), 2, 1,
				100000, 50, 50, 100, false);

		addBranchPropertiesListener();
	}

	private void initStandardFans(ArrayList<ProjectSinglePipeFan> standardFans) {
		// Fills the caller's list in place with the project's fans, in the order the project
		// returns them.
		standardFans.addAll(project.getProjectFans());
		if (standardFans.isEmpty()) {
          //TODO Gracefully handle project fans here
          throw new IllegalStateException("No ProjectFans are defined!");
		}
	}

	/** Adds the listeners to the GUI elements for the floorProperties. */
	private void addBranchPropertiesListener() {
		ui.getTypeOfBrancheComboViewer().addSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getBranchDirectionComboViewer().addSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getProjectFanComboViewer().addSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getFanDistanceToNextFan()
				.addModifyListener(spinnerModifyListener);
		ui.getAmountOfFansPerEtage()
				.addModifyListener(spinnerModifyListener);
		ui.getFanDistanceToMainPipe().addModifyListener(
				spinnerModifyListener);
	}

	/**
	 * Removes the listeners from the GUI elements for the floorProperties. This
	 * is done temporarily before the GUI elements are updated so that the
	 * updates don't cause changes to the floorProperties.
	 */
	private void removeBranchPropertiesListener() {
		ui.getTypeOfBrancheComboViewer().removeSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getBranchDirectionComboViewer().removeSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getProjectFanComboViewer().removeSelectionChangedListener(
				floorPropertiesComboViewerSelectionListener);
		ui.getFanDistanceToNextFan()
				.removeModifyListener(spinnerModifyListener);
		ui.getAmountOfFansPerEtage()
				.removeModifyListener(spinnerModifyListener);
		ui.getFanDistanceToMainPipe().removeModifyListener(
				spinnerModifyListener);
	}

	/** Adds a new floor to the branchList. */
	private void addBranch() {
		// Saves the current branch and detaches the listeners before the widgets are reset, so the
		// reset does not write defaults into that branch; initBranchProperties attaches them again.
		BranchProperties activeFloorProperties = getActiveBranchProperties();
		// Is null when the first branch is added, because nothing is selected yet.
		if (activeFloorProperties != null) {
			activeFloorProperties.update();
			removeBranchPropertiesListener();
		}

		// Resetting the widget inputs here is why the listeners had to be removed first;
		// initBranchProperties ends by attaching them again.
		initBranchProperties();

		org.eclipse.swt.widgets.List branchList = ui.getBranchList();
		// The new entry's index equals the old item count, so the label number is index + 1; for
		// example, with two entries the new one is "Abzweigung 3" at index 2.
		int index = branchList.getItemCount();
		branchList.add("Abzweigung " + (index + 1));
		branchList.setItem(index, "Abzweigung " + (index + 1));
		branchList.select(index);
		branchList.setSelection(index);

		// Appended at the same index as the new label, keeping labels and floorProperties aligned.
		activeFloorProperties = new BranchProperties(ui, floorProperties);
		floorProperties.add(activeFloorProperties);
		activeFloorProperties.update();

		// Also reloads the strand's project fan from the fan combo, which only now has an input,
		// and redraws the preview.
		updateNewStrandData();
	}

	/** Removes the last floor from the branchList. */
	private void removeBranch() {
		org.eclipse.swt.widgets.List branchList = ui.getBranchList();
		int selectedIndex = branchList.getSelectionIndex();
		if (selectedIndex < 0)
			return;
		// The properties of the selected branch are removed, but the last label is removed
		// instead, because labels are only running numbers; removing the last one keeps them
		// numbered 1..n.
		floorProperties.remove(selectedIndex);

		branchList.remove(branchList.getItemCount() - 1);

		// Keeps the same position selected, or the new last entry when the removed one was last;
		// for example, removing index 2 of 3 leaves 2 items and selects min(2, 1) = 1.
		branchList.setSelection(Math.min(selectedIndex,
				branchList.getItemCount() - 1));
		// With no branches left, the branch widgets are disabled and their listeners stay
		// detached.
		if (branchList.getItemCount() > 0)
			updateBranchProperties();
		else
			deactivateBranchProperties();

		// Only redraws, since strand-level data is unchanged and the branch list is already shared
		// with newStrandData.
		updateStrandPreview();
	}

	private void copyBranch() {
		org.eclipse.swt.widgets.List branchList = ui.getBranchList();
		int selectedIndex = branchList.getSelectionIndex();
		if (selectedIndex < 0)
			return;
		// The copy gets the next label number and is appended at the end, so its index matches the
		// new label.
		int index = branchList.getItemCount();
		branchList.add("Abzweigung " + (index + 1));
		floorProperties
				.add(new BranchProperties(floorProperties.get(selectedIndex)));
		branchList.setSelection(index);

		updateStrandPreview();
	}

	/**
	 * Updates the GUI depending on the properties of the selected entry of the
	 * branchList.
	 */
	private void updateBranchProperties() {
		// Setting the combos and spinners below would otherwise fire the branch listeners and
		// write partly restored values back into the branch being loaded.
		removeBranchPropertiesListener();
		BranchProperties activeFloorProps = getActiveBranchProperties();
		ui.getTypeOfBrancheComboViewer().setSelection(
				new StructuredSelection(activeFloorProps
						.getTypeOfBranch().stringValue));
		ui.getBranchDirectionComboViewer().setSelection(
				new StructuredSelection(activeFloorProps
						.getBranchDirection().stringValue));
		ui.getProjectFanComboViewer().setSelection(
				new StructuredSelection(activeFloorProps.getProjectFan().getName()));
		SWTHelper.setValueForSpinner(ui.getFanDistanceToMainPipe(),
				activeFloorProps.getFanDistanceToMainPipe());
		ui.getAmountOfFansPerEtage().setSelection(
				activeFloorProps.getAmountOfFansPerEtage());
		SWTHelper.setValueForSpinner(ui.getFanDistanceToNextFan(),
				activeFloorProps.getFanDistanceToNextFan());
		addBranchPropertiesListener();
	}

	/**
	 * Returns the BranchProperties object of the currently selected entry of
	 * the floorList. If no floor is selected, null is returned.
	 *
	 * @return A BranchProperties object, null if no floor is selected.
	 */
	private BranchProperties getActiveBranchProperties() {
		int index = ui.getBranchList().getSelectionIndex();
		// Also returns null when the list shows more labels than there are stored properties,
		// rather than reading past the end.
		if (index == -1 || floorProperties.size() <= index)
			return null;
		return floorProperties.get(index);
	}

	/** Deactivates the GUI elements for the floorProperties. */
	private void deactivateBranchProperties() {
		// Listeners go first so that the resets below to 100, 1 and 100 are not written into any
		// branch.
		removeBranchPropertiesListener();
		ui.getTypeOfBrancheComboViewer().getCombo().setEnabled(false);
		ui.getBranchDirectionComboViewer().getCombo().setEnabled(false);
		ui.getProjectFanComboViewer().getCombo().setEnabled(false);
		ui.getFanDistanceToMainPipe().setEnabled(false);
		ui.getFanDistanceToMainPipe().setSelection(100);
		ui.getAmountOfFansPerEtage().setEnabled(false);
		ui.getAmountOfFansPerEtage().setSelection(1);
		ui.getFanDistanceToNextFan().setEnabled(false);
		ui.getFanDistanceToNextFan().setSelection(100);
	}

	/** Used to update the preview image on input field modification. */
	private void updateNewStrandData() {
		// Reads every strand-level widget on each call, so any single change rewrites the whole
		// strand part of newStrandData.
		newStrandData.setName(
				ui.getNameText().getText());
		newStrandData.setProject(project);
		newStrandData.setBlowOut(
				SWTHelper.getComboViewerSelection(
						ui.getBlowOutComboViewer(), BlowOut.class));
		newStrandData.setBlowOutLength(
				SWTHelper.getSpinnerValue(ui.getBlowOutLength()));
		newStrandData.setBlowOutPosition(
				SWTHelper.getComboViewerSelection(
						ui.getBlowOutPositionComboViewer(),
						BlowOutStrandPosition.class));
		// Stored as a boolean: true only when the combo holds FireProtectionStrandValue.YES.
		newStrandData.setFireProtection(
				SWTHelper.getComboViewerSelection(
						ui.getFireProtectionComboViewer(),
						FireProtectionStrandValue.class).equals(FireProtectionStrandValue.YES));
		newStrandData.setAmountOfEtages(
				ui.getAmountsOfEtages().getSelection());
		// The project fan is taken from the branch-level fan combo.
		newStrandData.setProjectFan(
				SWTHelper.getComboViewerSelection(
				        ui.getProjectFanComboViewer(),
						ProjectSinglePipeFan.class));
		updateStrandPreview();
	}

	/**
	 * Returns the live instance, so callers see every later edit made in the dialog.
	 */
	public NewStrandData getNewStrandData() {
		return newStrandData;
	}

	/** Draws the preview of the strand for the new strand dialog. */
	private void updateStrandPreview() {
		// A new creator and strand are built from the current data on every call; no previous
		// preview strand is reused.
		NewStrandCreator newStrandCreator = new NewStrandCreator(getNewStrandData());
		Strand s = newStrandCreator.create();
		ui.updateStrand(s);
		
        // Validation findings are only printed to standard error and do not change the dialog or
        // the data.
        Collection<ErrorCaseCheckerResult> errors = Validator.validateOnVirtualGEF(s).values();
        for (ErrorCaseCheckerResult error : errors) {
          System.err.println(error.error);
        }
	}

	/**
	 * Selecting another branch loads its stored values into the branch widgets.
	 */
	private final SelectionListener branchListSelectionListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			updateBranchProperties();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			updateBranchProperties();
		}
	};

	private final SelectionListener addBranchBtnSelectionListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			addBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			addBranch();
		}
	};

	private final SelectionListener removeBranchBtnSelectionListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			removeBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			removeBranch();
		}
	};

	private final SelectionListener copyBranchBtnSelectionListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			copyBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			copyBranch();
		}
	};

	/**
	 * Checks for null because the selected index may not match a stored branch; in that case
	 * nothing is updated or redrawn.
	 */
	private final ISelectionChangedListener floorPropertiesComboViewerSelectionListener = new ISelectionChangedListener() {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			BranchProperties activeFloorProps = getActiveBranchProperties();
			if (activeFloorProps != null) {
				activeFloorProps.update();
				updateStrandPreview();
			}
		}
	};

	/**
	 * Calls update without a null check, so it relies on a branch being selected while it is
	 * attached; addBranch attaches it only after selecting the new entry.
	 */
	private final ModifyListener spinnerModifyListener = new ModifyListener() {
		public void modifyText(ModifyEvent e) {
			getActiveBranchProperties().update();
			updateStrandPreview();
		}
	};

	/**
	 * Strand-level combo changes go through updateNewStrandData, which also redraws the preview.
	 */
	private final ISelectionChangedListener strandPropertiesSelectionListener = new ISelectionChangedListener() {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			updateNewStrandData();
		}
	};

	/**
	 * Shared by the name text and both strand spinners, so typing in any of them triggers a full
	 * strand-data refresh.
	 */
	private final ModifyListener strandPropertiesModifyListener = new ModifyListener() {
		public void modifyText(ModifyEvent e) {
			updateNewStrandData();
		}
	};

	/**
	 * Attached once per addBranch call; it turns the fan spinners on or off to match the chosen
	 * branch type.
	 */
	private final ISelectionChangedListener typeOfBrancheComboViewerSelectionListener = new ISelectionChangedListener() {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {

			TypeOfBranchStrandValue typeOfBranch = SWTHelper
					.getComboViewerSelection((ComboViewer) event.getSource(),
							TypeOfBranchStrandValue.class);
			Spinner fanDistanceToMainPipe = ui.getFanDistanceToMainPipe();
			Spinner amountOfFansPerEtage = ui.getAmountOfFansPerEtage();
			Spinner fanDistanceToNextFan = ui.getFanDistanceToNextFan();
			switch (typeOfBranch) {
			case SINGLE_PIPE_SINGLE_FAN:
				// A single-fan branch has no further fan settings, so the spinners are locked at
				// their defaults of 100, 1 and 100.
				fanDistanceToMainPipe.setEnabled(false);
				fanDistanceToMainPipe.setSelection(100);
				amountOfFansPerEtage.setEnabled(false);
				amountOfFansPerEtage.setSelection(1);
				fanDistanceToNextFan.setEnabled(false);
				fanDistanceToNextFan.setSelection(100);
				break;
			case SINGLE_PIPE_MULTI_FAN:
				// The current spinner values are kept when the spinners are enabled; they are not
				// reset.
				fanDistanceToMainPipe.setEnabled(true);
				amountOfFansPerEtage.setEnabled(true);
				fanDistanceToNextFan.setEnabled(true);
				break;
			default:
				// Any TypeOfBranchStrandValue constant not handled above ends here and throws.
				throw new IllegalStateException("Unknown branch type ("
						+ typeOfBranch + ")!");
			}
		}
	};

}
