/*
 * Shows DPZ data rows in three columns: diameter and pin count as integers, and zeta with one
 * decimal. Each column title appears only when its visibility flag is set and is blank otherwise.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import de.alsavan.limodor2.model.masterdata.DPZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DPZTableComposite extends AbstractTableComposite {


	public DPZTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		return new ColumnLabelProvider[] {
				new ColumnLabelProvider() {

					public String getText(Object element) {
						DPZData data = (DPZData) element;
						return String.format("%d", data.getDiameter());
					}

				},
				new ColumnLabelProvider() {

					public String getText(Object element) {
						DPZData data = (DPZData) element;
						return String.format("%d", data.getPins());
					}

				},
				new ColumnLabelProvider() {

					@Override
					public String getText(Object element) {
						DPZData data = (DPZData) element;
						// "%.1f" rounds zeta to one decimal, so 2.36 shows as 2.4, written with
						// the default locale's decimal separator.
						return String.format("%.1f", data.getZeta());
					}

				} };
	}

	@Override
	protected String[] initTitles() {
		// Messages here resolves to this package's NLS class, not the ui.Messages used by the
		// other tables; a flag left false, as all three are after construction, yields an empty
		// title.
		return new String[] { dVisible? Messages.DPZTableComposite_diameter : "",
				pVisible? Messages.DPZTableComposite_pins : "",
						zVisible? Messages.DPZTableComposite_zeta : "" };
	}

	public void setDVisible(boolean dVisible) {
		this.dVisible = dVisible;
	}

	public void setPVisible(boolean pVisible) {
		this.pVisible = pVisible;
	}

	public void setZVisible(boolean zVisible) {
		this.zVisible = zVisible;
	}

	private boolean zVisible;
	private boolean pVisible;
	private boolean dVisible;
	
}
