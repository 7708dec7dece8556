/*
 * Maps single keys in the strand editor to actions looked up by id in the editor's registry, and
 * Ctrl with plus or minus to zoom. 'l' toggles the debug drawing. Any key not listed goes to GEF's
 * default handling.
 */
package de.alsavan.limodor2.graphicaleditor.editor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * Keyboard shortcuts for the actions of the graphical editor.
 */
class KeyHandler extends GraphicalViewerKeyHandler
{
	private final GraphicalEditor gef;
	private final ActionRegistry actionRegistry;

	KeyHandler(GraphicalViewer viewer, GraphicalEditor gef, ActionRegistry actionRegistry)
	{
		super(viewer);
		this.gef = gef;
		this.actionRegistry = actionRegistry;
	}

	/**
	 * {@inheritDoc}
	 * @see GraphicalViewerKeyHandler#keyPressed(KeyEvent)
	 */
	@Override
	public boolean keyPressed(KeyEvent event)
	{
		// ORing in the state mask means a letter matches only with no modifier held: 'd' with
		// Shift no longer equals 'd' and falls to the default.
		switch (event.keyCode | event.stateMask)
		{
			case 'l':
				gef.toggleDebug();
				break;
			case 'd':
				action("limodor2.edit.gef.disable_branch").run();
				break;
			case 'g':
				action("limodor2.edit.gef.display_arc_as_tubing").run();
				break;
			case 'b':
				action("limodor2.edit.gef.toggle_fireprotection").run();
				break;
			case 'f':
				action("limodor2.edit.gef.flip").run();
				break;
			case '1':
				action("limodor2.edit.gef.tichelmann_disable").run();
				break;
			case '2':
				action("limodor2.edit.gef.tichelmann_enable_2").run();
				break;
			case '3':
				action("limodor2.edit.gef.tichelmann_enable_3").run();
				break;
			case 'v':
				action("limodor2.edit.gef.combine_inlet").run();
				break;
			case SWT.CTRL | '+':
				action(GEFActionConstants.ZOOM_IN).run();
				break;
			case SWT.CTRL | '-':
				action(GEFActionConstants.ZOOM_OUT).run();
				break;
			default:
				return super.keyPressed(event);
		}
		// Returning true marks the key as handled, so GEF does not process it again.
		return true;
	}

	private IAction action(String id)
	{
		// Uses the ids that GraphicalEditor registers in createActions and configureViewer.
		return actionRegistry.getAction(id);
	}
}
