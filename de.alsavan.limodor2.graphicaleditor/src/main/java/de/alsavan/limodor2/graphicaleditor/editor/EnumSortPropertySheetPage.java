package de.alsavan.limodor2.graphicaleditor.editor;

import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * Properties page whose changes go onto the editor's command stack; entries are sorted in the
 * order of {@link PropertyKey}.
 */
public class EnumSortPropertySheetPage extends PropertySheetPage {

	public EnumSortPropertySheetPage(CommandStack commandStack) {
		setRootEntry(new UndoablePropertySheetEntry(commandStack));
		setSorter(new PropertySheetSorter() {
			@Override
			public int compare(IPropertySheetEntry a, IPropertySheetEntry b) {
				return Integer.compare(index(a.getDisplayName()), index(b.getDisplayName()));
			}
		});
	}

	/**
	 * Keys with the same display name share the position of the first of them.
	 */
	private static int index(String displayName) {
		for (PropertyKey key : PropertyKey.values())
			if (key.name.equals(displayName))
				return key.ordinal();
		return Integer.MAX_VALUE;
	}
}
