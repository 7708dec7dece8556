/*
 * Shows fans in a four-column table sorted by component name: name, description, the airflows of
 * all operating modes joined with slashes, and the blow-out diameter. The superclass supplies the
 * viewer, and this class supplies the label providers and the column titles.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.OperatingMode;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class AssignedFansTableComposite extends AbstractTableComposite {

	public AssignedFansTableComposite(Composite parent) {
		super(parent);
		// Sorting is installed right after super(parent) returns, so viewer must already exist at
		// that point.
		viewer.setComparator(Compare.Components.byName);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		return new ColumnLabelProvider[] {
				new ColumnLabelProvider() { 
					public String getText(Object element) { Fan p = (Fan) element; return p.getName(); } },
				new ColumnLabelProvider() { 
					public String getText(Object element) { Fan p = (Fan) element; return p.getDescription(); } },
				new ColumnLabelProvider() { 
					public String getText(Object element) { 
						Fan p = (Fan) element; 
						StringBuilder sb = new StringBuilder();
						// Each airflow is followed by a slash, and the trailing slash is cut off
						// below: modes with airflows 120 and 250 give "120/250/" and then
						// "120/250".
						for (OperatingMode mode : p.getOperatingMode()) {
							sb.append(String.format("%d", mode.getAirFlow()));
							sb.append("/");
						}
						String ret = sb.toString();
						// With no operating modes the builder stays empty, and substring(0, -1)
						// would throw, so the empty string is returned unchanged.
						if (ret.isEmpty()) {
							return ret;
						}
						return ret.substring(0, ret.length()-1); 
					} },
				new ColumnLabelProvider() { 
					public String getText(Object element) { Fan p = (Fan) element; return p.getBlowOutDm().toString(); } }
		};
	}

	@Override
	protected String[] initTitles() {
		return new String[] {de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_FanNo,
				de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_Name,
				de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_AirFlow,
				de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_Diameter };
	}

}
