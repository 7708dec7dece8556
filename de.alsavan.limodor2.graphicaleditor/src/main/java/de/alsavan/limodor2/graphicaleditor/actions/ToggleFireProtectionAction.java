/*
 * Collects a fire protection toggle command for every selected floor ceiling or barrier ceiling
 * and chains them into one command. All other selected objects are skipped. The action is enabled
 * only when at least one such ceiling is selected. run builds the chain again from the selection,
 * validates it with status-bar reporting and executes the validated result, which needs the
 * workbench part to be a GraphicalEditor.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.commands.ToggleFireProtectionCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public class ToggleFireProtectionAction extends SelectionAction {

	public static final String ID = "limodor2.edit.gef.toggle_fireprotection";
	
	public ToggleFireProtectionAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Brandschutz einfügen/entfernen");
		setAccelerator('B');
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
		// The command is rebuilt from the current selection; this relies on the enable check
		// having found at least one ceiling.
		// validated like the other editing actions, which asks before fire protection is taken
		// out of a DIN 18017 strand
		IStatusLineManager slm = ((GraphicalEditor) getWorkbenchPart()).getStatusLineManager();
		execute(ValidatingCreationTool.validateWithStatusbarReporting(createCommand(getSelectedObjects()), slm).command);
	}
	
	/**
	 * Returns null when no selected edit part holds one of the two ceiling types. The chain
	 * follows selection order, so a floor ceiling, some other element and a barrier ceiling give
	 * two toggle commands joined by one chain call.
	 */
	private static StrandCopyCommand createCommand(List<?> objects) {
		StrandCopyCommand lastCommand = null;
		
		for (Object o: objects) {
			if (!(o instanceof StrandElementEditPart)) {
				continue;
			}
			StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>)o;
			
			BaseElement model = editPart.getModel();
			// The strand is taken from each element's parent edit part, so ceilings in different
			// strands are toggled within their own strands.
			Strand strand = editPart.getParent().getModel();

			StrandCopyCommand newCommand;
			// The two ceiling types are passed to separate create overloads. Any other model type
			// is skipped.
			if (model instanceof FloorCeilingElement) {
				newCommand = ToggleFireProtectionCommand.create(strand, (FloorCeilingElement) model);
			} else if (model instanceof BarrierCeilingElement) {
				newCommand = ToggleFireProtectionCommand.create(strand, (BarrierCeilingElement)model);
			} else {
				continue;
			}
			
			if (lastCommand == null) {
				lastCommand = newCommand;
			} else {
				lastCommand = lastCommand.chain(newCommand);
			}
		}
		
		return lastCommand;
	}
}
