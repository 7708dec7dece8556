/*
 * Base of the built-in part controllers that have a diameter and zeta table. The subclass passes
 * that table to init(table), and initConcreteDataBindingDIZ feeds it the data of each shown
 * component.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.BuiltInPartComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DIZTableComposite;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.masterdata.DIZDataElement;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * Built-in parts with a table of diameters and zeta values.
 */
public abstract class DIZCompositeController<T extends BuiltInPart, C extends BuiltInPartComposite>
		extends BuiltInPartCompositeController<T, C> {

	private TableCompositeController<DIZTableComposite> dizTable;

	protected DIZCompositeController(Class<T> clazz, C composite) {
		super(clazz, composite);
	}

	/**
	 * The table must be known before the first component is shown.
	 */
	protected void init(DIZTableComposite table) {
		// Must exist before super.init, which selects the first component and so binds it.
		dizTable = new TableCompositeController<>(table);
		super.init();
	}

	protected void initConcreteDataBindingDIZ(DataBindingContext context, DIZDataElement element, DIZTableComposite table) {
		// Replaces the table content with the element's data on each show.
		dizTable.setData(element.getData());
	}
}
