package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.Messages;
import de.alsavan.limodor2.model.masterdata.DIData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table of DIData rows: diameter and inner diameter, each shown only if its flag is set.
 */
public class DITableComposite extends AbstractTableComposite {

	// hidden flags, so that the columns are shown while the constructor runs
	private boolean dHidden;
	private boolean iHidden;

	public DITableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		return new ColumnLabelProvider[] { column(DIData.class, DIData::getDiameter),
				column(DIData.class, DIData::getInnerDiameter) };
	}

	@Override
	protected String[] initTitles() {
		return new String[] { dHidden ? "" : Messages.DITableComposite_diameter,
				iHidden ? "" : Messages.DITableComposite_innerDiameter };
	}

	public void setDVisible(boolean dVisible) {
		this.dHidden = !dVisible;
	}

	public void setIVisible(boolean iVisible) {
		this.iHidden = !iVisible;
	}
}
