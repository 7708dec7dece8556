/*
 * Defines the columns of the tube-size table for TubeData rows. The base constructor calls
 * initColumns and initTitles, and pairs their arrays by position, so both must list diameter,
 * inner diameter and roughness in the same order.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.masterdata.ui.Messages;
import de.alsavan.limodor2.model.masterdata.TubeData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table of the tube sizes of a tubing: diameter, inner diameter and roughness.
 */
public class TubeDataTableComposite extends AbstractTableComposite {

	public TubeDataTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		return new ColumnLabelProvider[] { column(TubeData.class, TubeData::getDiameter),
				column(TubeData.class, TubeData::getInnerDiameter), column(TubeData.class, TubeData::getRoughness) };
	}

	@Override
	protected String[] initTitles() {
		// The titles come from the masterdata.ui Messages bundle, not from the widgets bundle used
		// by the other tables; none is empty, so no column is hidden.
		return new String[] { Messages.TubingComposite_Diameter, Messages.TubingComposite_InnerDiameter,
				Messages.TubingComposite_Roughness };
	}
}
