package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.Messages;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table of the T-piece dimensions: diameter and inner diameter of the main line and of the inflow,
 * each shown only if its flag is set.
 */
public class TPieceCommonDataTableComposite extends AbstractTableComposite {

	// hidden flags, so that the columns are shown while the constructor runs
	private boolean diameterHidden;
	private boolean innerDiameterHidden;
	private boolean inflowDiameterHidden;
	private boolean inflowInnerDiameterHidden;

	public TPieceCommonDataTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		return new ColumnLabelProvider[] { column(TPieceCommonData.class, TPieceCommonData::getDiameter),
				column(TPieceCommonData.class, TPieceCommonData::getInnerDiameter),
				column(TPieceCommonData.class, TPieceCommonData::getInflowDiameter),
				column(TPieceCommonData.class, TPieceCommonData::getInflowInnerDiameter) };
	}

	@Override
	protected String[] initTitles() {
		return new String[] { diameterHidden ? "" : Messages.DITableComposite_diameter,
				innerDiameterHidden ? "" : Messages.DITableComposite_innerDiameter,
				inflowDiameterHidden ? "" : "Abzweig " + Messages.DITableComposite_diameter,
				inflowInnerDiameterHidden ? "" : "Abzweig " + Messages.DITableComposite_innerDiameter };
	}

	public void setDiameterVisible(boolean visible) {
		this.diameterHidden = !visible;
	}

	public void setInnerDiameterVisible(boolean visible) {
		this.innerDiameterHidden = !visible;
	}

	public void setInflowDiameterVisible(boolean visible) {
		this.inflowDiameterHidden = !visible;
	}

	public void setInflowInnerDiameterVisible(boolean visible) {
		this.inflowInnerDiameterHidden = !visible;
	}
}
