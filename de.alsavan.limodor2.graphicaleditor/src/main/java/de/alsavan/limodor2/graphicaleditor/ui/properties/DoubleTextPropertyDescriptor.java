/*
 * Property descriptor whose cell editor is a DoubleTextCellEditor with two decimal places, so
 * edited values come back as text rounded to two decimals.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DoubleTextPropertyDescriptor extends PropertyDescriptor {
	
	public DoubleTextPropertyDescriptor(final Object id, final String displayName) {
		super(id, displayName);
	}
	
	@Override
	public CellEditor createPropertyEditor(final Composite parent) {
		return new DoubleTextCellEditor(parent, 2);
	}
}
