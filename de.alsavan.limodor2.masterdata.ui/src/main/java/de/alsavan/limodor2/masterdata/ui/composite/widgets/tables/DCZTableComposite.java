/*
 * Gives AbstractTableComposite the label providers and titles for DCZData rows. The base
 * constructor calls both methods, and column i pairs with title i, so the two arrays must keep the
 * same order and length.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.Messages;
import de.alsavan.limodor2.model.masterdata.DCZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table of DCZData rows: capacity, diameter and zeta.
 */
public class DCZTableComposite extends AbstractTableComposite {

	public DCZTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		// Each cell shows String.valueOf of the getter, so a null value appears as the text
		// "null".
		return new ColumnLabelProvider[] { column(DCZData.class, DCZData::getCapacity),
				column(DCZData.class, DCZData::getDiameter), column(DCZData.class, DCZData::getZeta) };
	}

	@Override
	protected String[] initTitles() {
		// No title here is empty, so refreshColumns packs every column and hides none.
		return new String[] { Messages.DCZTableComposite_capacity, Messages.DCZTableComposite_diameter,
				Messages.DCZTableComposite_zeta };
	}
}
