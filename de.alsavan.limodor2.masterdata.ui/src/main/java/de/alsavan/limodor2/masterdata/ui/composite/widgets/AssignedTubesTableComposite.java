/*
 * Lists tubing parts in a two-column table of name and material, sorted by component name with the
 * same comparator as the fan table, and takes its titles from the built-in part messages.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import de.alsavan.limodor2.model.masterdata.Tubing;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class AssignedTubesTableComposite extends AbstractTableComposite {

	public AssignedTubesTableComposite(Composite parent) {
		super(parent);
		viewer.setComparator(Compare.Components.byName);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		// The column order matches the title order in initTitles: name first, material second.
		return new ColumnLabelProvider[] {
				new ColumnLabelProvider() { public String getText(Object element) { Tubing p = (Tubing) element; return p.getName(); } },
				new ColumnLabelProvider() { public String getText(Object element) { Tubing p = (Tubing) element; return p.getMaterial(); } }
		};
	}

	@Override
	protected String[] initTitles() {
		return new String[] { de.alsavan.limodor2.masterdata.ui.Messages.BuiltInPartComposite_Name,
				de.alsavan.limodor2.masterdata.ui.Messages.BuiltInPartComposite_Material };
	}

}
