/*
 * Supplies the three DIZData columns to AbstractTableComposite, which calls both methods from its
 * constructor. Entry i of initColumns is matched with title i of initTitles, so the arrays must
 * stay aligned.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.Messages;
import de.alsavan.limodor2.model.masterdata.DIZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table of DIZData rows: diameter, inner diameter and zeta.
 */
public class DIZTableComposite extends AbstractTableComposite {

	public DIZTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		// A null getter result is shown as "null", since cells are built with String.valueOf.
		return new ColumnLabelProvider[] { column(DIZData.class, DIZData::getDiameter),
				column(DIZData.class, DIZData::getInnerDiameter), column(DIZData.class, DIZData::getZeta) };
	}

	@Override
	protected String[] initTitles() {
		// These titles are never empty, so every column stays visible and is packed to its
		// content.
		return new String[] { Messages.DIZTableComposite_diameter, Messages.DIZTableComposite_innerDiameter,
				Messages.DIZTableComposite_zeta };
	}
}
