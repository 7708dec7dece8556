/*
 * Pastes a copy of the edit part held in the GEF clipboard at the single selected target. If the
 * target is a strand element, that element's insert policy is tried first. If validation rejects
 * it, the copy is placed freely in the target's strand. If the target is a strand, the copy is
 * placed next to the original's figure. calculateEnabled and run both build the command again from
 * the clipboard and the selection.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandEditPart;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

public class PasteAction extends SelectionAction {

	public static final String ID = "limodor2.edit.gef.paste";

	public PasteAction(IWorkbenchPart part)
	{
		super(part);
		setId(ID);
		setText("Einfügen");
		setAccelerator(SWT.CTRL | 'V');
	}

	@Override
	protected boolean calculateEnabled()
	{
		// A clipboard whose contents are not a strand element edit part disables the action.
		StrandElementEditPart<?, ?> originalEditPart = getOriginalEditPart();
		if (originalEditPart == null) {
			return false;
		}
		
		if (getCommand(originalEditPart) != null) {
			return true;
		}
		
		return false;
	}

	@Override
	public void run() {
		StrandElementEditPart<?, ?> originalEditPart = getOriginalEditPart();
		if (originalEditPart == null) {
			return;
		}
		
		// Execution is skipped when the static editor lookup returns null.
		GraphicalEditor gef = GraphicalEditor.getGraphicalEditor();
		if (gef != null) {
			execute(getCommand(originalEditPart));
		}
	}
	
	/**
	 * Returns null unless exactly one object is selected. It also returns null when both placement
	 * attempts fail validation, or when the target is neither kind of edit part. A new copy of the
	 * clipboard model is requested on every call, including calls from calculateEnabled.
	 */
	private StrandCopyCommand getCommand(StrandElementEditPart<?, ?> originalEditPart) {
		StructuredSelection selection = (StructuredSelection)getSelection();
		
		if (selection.size() != 1) {
			return null;
		}
		
		Object target = selection.getFirstElement();
		StrandCopyCommand cmd = null;
		BaseElement newBaseElement = originalEditPart.getCopy();
		
		if (target instanceof StrandElementEditPart) {
			StrandElementEditPart<?, ?> ep = (StrandElementEditPart<?, ?>)target;
			cmd = ep.insertPolicy(null, ep.getFigure().strandType, ep.getParent().getModel(), newBaseElement);
			cmd = ValidatingCreationTool.validate(cmd).command;
			if (cmd == null) {
				// The fallback passes the target element ep, not the clipboard part, as the
				// position source, so the copy lands offset from the target's figure.
				cmd = fromStrandEditPart(ep, newBaseElement, ep.getParent());
			}
		} else if (target instanceof StrandEditPart) {
			StrandEditPart sep = (StrandEditPart)target;
			cmd = fromStrandEditPart(originalEditPart, newBaseElement, sep);
		}

		return cmd;
	}
	
	/**
	 * Takes the source figure's top-left corner shifted by 5 in each direction, so a figure at
	 * (100, 40) gives (105, 45) before conversion. The validated result may be null.
	 */
	private static StrandCopyCommand fromStrandEditPart(StrandElementEditPart<?, ?> original, BaseElement newBaseElement, StrandEditPart sep) {
		// Die Kopie wird leicht versetzt zur Kopiervorlage eingefügt.
		Point location = original.getFigure().getBounds().getLocation().getTranslated(5, 5);
		
		// Die Koordinaten kommen aus der Figur des EditParts, der kopiert werden soll. Da das zu kopierende
		// Objekt in einem anderen Strang liegen kann, werden sie in absolute Koordinaten umgerechnet, bevor
		// sie insertPolicy() übergeben werden.
		original.getFigure().translateToAbsolute(location);
		
		StrandCopyCommand cmd = sep.insertPolicy(newBaseElement, location);
		return ValidatingCreationTool.validate(cmd).command;
	}
	
	private static StrandElementEditPart<?, ?> getOriginalEditPart() {
		Object obj = Clipboard.getDefault().getContents();
		if (obj != null && obj instanceof StrandElementEditPart<?, ?>) {
			return (StrandElementEditPart<?, ?>)obj;
		}
		return null;
	}
}
