/*
 * Builds one flip command for every selected strand element whose model is a FlippableElement and
 * joins them into a single chained command. calculateEnabled turns the action on only when that
 * chain exists. run builds the chain again from the current selection, checks it with status-bar
 * reporting and executes the checked result. The workbench part must be a GraphicalEditor, since
 * run casts it to reach the status line.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.FlipCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public class FlipAction extends SelectionAction {

	public static final String ID = "limodor2.edit.gef.flip";

	public FlipAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Richtung ändern");
		setAccelerator('F');
	}
	
	@Override
	protected boolean calculateEnabled() {
		if (createCommand(getSelectedObjects()) != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public void run() {
		StrandCopyCommand cmd = createCommand(getSelectedObjects());
		GraphicalEditor gef = (GraphicalEditor)getWorkbenchPart();
		IStatusLineManager slm = gef.getStatusLineManager();
		// The command in the validation result, not the original chain, is what gets executed.
		cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
		execute(cmd);
	}

	/**
	 * Returns null when no selected edit part has a flippable model. Otherwise each new
	 * FlipCommand is chained onto the running result, so three flippable elements give one command
	 * built with two chain calls.
	 */
	private static StrandCopyCommand createCommand(List<?> selectedObjects) {
		StrandCopyCommand lastCommand = null;
		
		for (Object o: selectedObjects) {
			if (!(o instanceof StrandElementEditPart)) {
				continue;
			}
			StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>)o;
			
			// The figure map and strand come from each element's own parent, so elements selected
			// in different strands are flipped in their own strands.
			FigureMap figureMap = editPart.getParent().getFigureMap();
			Strand strand = editPart.getParent().getModel();
			BaseElement modelObj = editPart.getModel();
			
			if (modelObj instanceof FlippableElement) {
				FlippableElement fe = (FlippableElement)modelObj;
			
				StrandCopyCommand newCommand = new FlipCommand(figureMap, strand, fe);
				if (lastCommand == null) {
					lastCommand = newCommand;
				} else {
					lastCommand = lastCommand.chain(newCommand);
				}
			}
		}
		
		return lastCommand;
	}
}
