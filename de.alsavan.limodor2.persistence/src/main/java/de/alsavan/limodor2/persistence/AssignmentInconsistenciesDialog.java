/*
 * Builds one warning text from the inconsistencies, one line per entry made of the first name, the
 * text and the second name. It shows that text in a warning dialog, or prints it to standard error
 * when the thread has no display. Names come from ComponentDAO, with the UUID as fallback.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.Inconsistency;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.persistence.AssignmentDAOImpl.AssignmentInconsistency;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Tells the user about inconsistent assignments found while saving the master data.
 */
public final class AssignmentInconsistenciesDialog {

	private AssignmentInconsistenciesDialog() {
	}

	public static void showIfNotEmpty(Collection<Inconsistency<UUID>> inconsistencies, ComponentDAO componentDAO) {
		// Empty input shows nothing at all.
		if (inconsistencies.isEmpty())
			return;
		StringBuilder text = new StringBuilder("Die Zuordnungen der Stammdaten sind nicht stimmig:\n");
		for (Inconsistency<UUID> i : inconsistencies) {
			// The cast needs every entry to be an AssignmentInconsistency, which is what
			// AssignmentDAOImpl.validate produces.
			AssignmentInconsistency a = (AssignmentInconsistency) i;
			text.append("\n").append(name(a.first, componentDAO)).append(' ').append(a.text).append(' ')
					.append(name(a.second, componentDAO));
		}
		// getCurrent is null on a thread without a display, so the text goes to standard error
		// instead of a dialog.
		Display display = Display.getCurrent();
		if (display == null) {
			System.err.println(text);
			return;
		}
		MessageDialog.openWarning(display.getActiveShell(), "Zuordnungen", text.toString());
	}

	/**
	 * Ids with no component fall back to their UUID text, so the line still names both sides.
	 */
	private static String name(UUID id, ComponentDAO componentDAO) {
		return componentDAO.exists(id) ? componentDAO.get(Component.class, id).getName() : id.toString();
	}
}
