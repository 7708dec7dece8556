package de.alsavan.limodor2.graphicaleditor.editor;

import org.eclipse.gef.ui.actions.ActionBarContributor;

/**
 * Action bar contributor of the strand editor; the editor writes to its status line. Edit
 * commands are bound through the application model.
 */
public class GraphicalEditorActionBarContributor extends ActionBarContributor {

	@Override
	protected void buildActions() {
	}

	@Override
	protected void declareGlobalActionKeys() {
	}
}
