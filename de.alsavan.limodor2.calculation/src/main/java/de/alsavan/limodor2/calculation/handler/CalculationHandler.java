/*
 * Starts and stops the strand calculation for the active graphical editor and shows its state in
 * the editor's status line. All handler instances share one static job. When no job exists,
 * execute creates a CalculationJob, which schedules itself through the editor's command stack;
 * when one exists, execute cancels it instead. When the job finishes, it calls
 * setCalculationStatusBar and cancel from the UI thread to show the result and free the slot for
 * the next run.
 */
package de.alsavan.limodor2.calculation.handler;

import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.calculation.CalculationState;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.util.Map;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.texteditor.StatusLineContributionItem;

public class CalculationHandler {

	private static final String PERSPECTIVE_ID_GRAPHICAL_EDITOR = "de.alsavan.limodor2.app.bundle.perspectivestack.gef";

	/**
	 * Non-null while a calculation is pending or running, and set back to null only by cancel().
	 */
	private static volatile CalculationJob job = null;
	private static volatile IStatusLineManager slm = null;

	@Inject
	private UISynchronize sync;

	/**
	 * Caches the first manager it finds, so later calls reuse it even if getGraphicalEditor
	 * returns another editor.
	 */
	private static IStatusLineManager getStatusLineManager() {
		if (slm != null)
			return slm;

		GraphicalEditor graphicalEditor = GraphicalEditor.getGraphicalEditor();
		if (graphicalEditor == null)
			return null;

		slm = graphicalEditor.getEditorSite().getActionBars()
				.getStatusLineManager();
		return slm;
	}

	protected static void setCalculationStatusBar(CalculationState state,
			String strandName) {
		IStatusLineManager slm = getStatusLineManager();
		if (slm == null)
			return;

		String id = "calculationSBI";
		StatusLineContributionItem item = (StatusLineContributionItem) slm
				.find(id);
		if (item == null) {
			item = new StatusLineContributionItem(id, true, 60);
			slm.insertBefore("BEGIN_GROUP", item);
		}

		// Clears both the normal and the error fields first, so an earlier error does not stay
		// next to a later normal message, and the other way round.
		item.setErrorText("");
		item.setErrorImage(null);
		item.setText("");
		item.setImage(null);
		if (state == CalculationState.ERROR) {
			item.setErrorText(String.format(state.text, strandName));
			item.setErrorImage(state.image);
		} else {
			item.setText(String.format(state.text, strandName));
			item.setImage(state.image);
		}

		slm.update(true);
	}

	@Execute
	void execute() {
		// A second invocation while a job exists works as a stop button.
		if (job != null) {
			cancel();
			return;
		}

		GraphicalEditor graphicalEditor = GraphicalEditor.getGraphicalEditor();
		if (graphicalEditor == null)
			return;

		Map.Entry<String, Strand> e = getStrand(graphicalEditor);
		String strandName = e.getKey();
		Strand strand = e.getValue();

		setCalculationStatusBar(CalculationState.CALCULATING, strandName);

		// Constructing the job is what starts it, because its constructor executes a
		// CalculationCommand that schedules it.
		job = new CalculationJob(getProject(), strandName, strand, this.sync, graphicalEditor);
	}

	public static void cancel() {
		if (job != null) {
			job.cancel();
			job = null;
		}
	}

	@CanExecute
	public boolean canExecute(PerspectiveService pservice) {

		if (pservice == null
				|| !PERSPECTIVE_ID_GRAPHICAL_EDITOR.equals(pservice
						.getSelectedId()))
			return false;

		if (getStrand(GraphicalEditor.getGraphicalEditor()) == null)
			return false;

		return true;
	}

	private static Project getProject() {
		GraphicalEditor e = GraphicalEditor.getGraphicalEditor();
		return e != null ? e.projectGetter.get() : null;
	}

	private static Map.Entry<String, Strand> getStrand(GraphicalEditor e) {
		return e == null ? null : e.getStrandEntry();
	}
}
