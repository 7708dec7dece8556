/*
 * Combo cell editor whose item list is rebuilt from every value it receives: the value carries
 * both the option list and the selected index, and the same pair is handed back on read.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import java.util.List;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.widgets.Composite;

public class DynamicComboBoxCellEditor<T> extends ComboBoxCellEditor {
	
	private final DynamicComboBoxLabelProvider<T> labelProvider;
	/**
	 * Stored by doSetValue and reused by doGetValue, so a read returns the list from the most
	 * recent set.
	 */
	private List<T> options;
	
	public DynamicComboBoxCellEditor(final Composite parent, final int style, final DynamicComboBoxLabelProvider<T> labelProvider) {

		super(parent, new String[0], style);
		this.labelProvider = labelProvider;
	}
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	@Override
	protected void doSetValue(final Object value) {
		
		DataSource<T> ds = (DataSource) value;
		options = ds.options;

		String[] items;
		// A null list and an empty list each show a single placeholder item at index 0, from
		// getNull and getEmpty respectively.
		if (options == null) {
			items = new String[] {labelProvider.getNull()};
			setItems(items);
			super.doSetValue(0);
		}
		else if (options.isEmpty()) {
			 items = new String[] {labelProvider.getEmpty()};
			 setItems(items);
			 super.doSetValue(0);
		} else {
			 items = new String[options.size()];
			 for (int i = 0; i < options.size(); i++) {
				 T t = options.get(i);
				 items[i] = labelProvider.getLabel(t); 
			 }
			 setItems(items);
			 super.doSetValue(ds.selected);
		 }
	}

	@Override
	protected Object doGetValue() {
		return new DataSource<T>((Integer) super.doGetValue(), options);
	}
}
