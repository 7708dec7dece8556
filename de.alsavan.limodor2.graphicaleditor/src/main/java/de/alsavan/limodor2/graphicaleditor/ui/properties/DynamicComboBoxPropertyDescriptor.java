/*
 * Property descriptors that edit a choice from a dynamic list through a read-only combo, with one
 * nested subclass per value type, each binding its matching label provider. The label provider
 * given to the constructor serves twice. The property sheet uses it for the closed cell text, and
 * createPropertyEditor hands the same instance to the combo cell editor for its item labels.
 * Values exchanged with the editor are the option-list-plus-index objects that both classes read.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import de.alsavan.limodor2.graphicaleditor.component.ComponentAdapterInfo;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.TubeData;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public abstract class DynamicComboBoxPropertyDescriptor<T> extends PropertyDescriptor {

	// ---------------------------------------------------------------------------------------------------
	// component adapter
	// ---------------------------------------------------------------------------------------------------
	public static class ForComponentAdapter extends DynamicComboBoxPropertyDescriptor<ComponentAdapterInfo> {
		/**
		 * Each nested subclass only picks the label provider; all editing behaviour comes from
		 * this base.
		 */
		public ForComponentAdapter(final Object id, final String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForComponentAdapter());
		}
	}
	
	// ---------------------------------------------------------------------------------------------------
	// controller
	// ---------------------------------------------------------------------------------------------------
	public static class ForController extends DynamicComboBoxPropertyDescriptor<ExternalControl> {
		public ForController(final Object id, final String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForController());
		}
	}

	// ---------------------------------------------------------------------------------------------------
	// ForDIN18017
	// ---------------------------------------------------------------------------------------------------
	public static class ForDIN18017 extends DynamicComboBoxPropertyDescriptor<DIN18017State> {
		public ForDIN18017(final Object id, final String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForDIN18017());
		}
	}

	// ---------------------------------------------------------------------------------------------------
	// nominal diameter
	// ---------------------------------------------------------------------------------------------------
	public static class ForNominalDiameter extends DynamicComboBoxPropertyDescriptor<TubeData> {
		public ForNominalDiameter(final Object id, final String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForNominalDiameter());
		}
	}
	
	// ---------------------------------------------------------------------------------------------------
	// inner diameter
	// ---------------------------------------------------------------------------------------------------
	public static class ForDiameter extends DynamicComboBoxPropertyDescriptor<TubeData> {
		
		/**
		 * Shares TubeData with ForNominalDiameter but labels each tube by getInnerDiameter rather
		 * than getDiameter.
		 */
		public ForDiameter(final Object id, final String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForDiameter());
		}
	}	
	
	// ---------------------------------------------------------------------------------------------------
	// constructor
	// ---------------------------------------------------------------------------------------------------
	public DynamicComboBoxPropertyDescriptor(final Object id, final String displayName, final DynamicComboBoxLabelProvider<T> labelProvider) {
		super(id, displayName);
		// Stored as the descriptor's label provider, which getLabelProvider later casts back, so
		// any replacement must also be a DynamicComboBoxLabelProvider of the same element type.
		setLabelProvider(labelProvider);
	}
	
	@Override
	public CellEditor createPropertyEditor(final Composite parent) {

		// SWT.READ_ONLY lets the user only pick listed items, never type free text; a new editor
		// is built on each call with the same provider.
		CellEditor editor = new DynamicComboBoxCellEditor<T>(parent, SWT.READ_ONLY, getLabelProvider());

		// A validator is copied only when one was set on this descriptor.
		if (getValidator() != null) {
			editor.setValidator(getValidator());
		}
		return editor;
	}

	// ---------------------------------------------------------------------------------------------------
	// get label provider
	// ---------------------------------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	@Override
	public DynamicComboBoxLabelProvider<T> getLabelProvider() {
		// Gives callers the typed provider without a cast of their own.
		return (DynamicComboBoxLabelProvider<T>) super.getLabelProvider();
	}
}
