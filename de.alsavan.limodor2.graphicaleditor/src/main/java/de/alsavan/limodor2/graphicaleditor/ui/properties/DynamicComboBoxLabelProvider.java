/*
 * Turns a selection value that holds an option list and an index into display text, and supplies
 * the per-item labels that the combo cell editor lists. Subclasses fill in the placeholder texts
 * and how one item is labelled, while getText decides which of these applies. Nested subclasses
 * cover component adapters, external controls, nominal and inner tube diameters, and DIN 18017
 * states.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import de.alsavan.limodor2.graphicaleditor.component.ComponentAdapterInfo;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.TubeData;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.LabelProvider;

public abstract class DynamicComboBoxLabelProvider<T> extends LabelProvider {
		
	// ---------------------------------------------------------------------------------------------------
	// label methods
	// ---------------------------------------------------------------------------------------------------
	protected abstract String getNull();
	
	protected abstract String getEmpty();

	/**
	 * getText passes the first option here, which this default ignores.
	 */
	protected String getIncompatible(final T t) {
		return "{inkompatible Auswahl}";
	}
	
	/**
	 * Used both for the closed cell through getText and for every dropdown item the cell editor
	 * builds.
	 */
	protected abstract String getLabel(final T item);
	
	@Override
	public String getText(final Object element) {

		@SuppressWarnings({ "unchecked" })
		DataSource<T> dataSource = (DataSource<T>) element;
		
		// Both a null and an empty list show getNull here, whereas the cell editor shows getEmpty
		// for an empty list.
		if (dataSource.options == null || dataSource.options.isEmpty()) {
			return getNull();
		} else {

			int index = dataSource.selected;
			// An index outside the list, such as -1, or 2 with two options, falls to the
			// incompatible text instead of throwing.
			if (index >= 0 && index < dataSource.options.size()) {
				T component = dataSource.options.get(index);
				return getLabel(component);
			} else {
				T component = null;
				if (dataSource.options != null && !dataSource.options.isEmpty()) {
					component = dataSource.options.iterator().next();
				}
				return getIncompatible(component);
			}
		}
	}

	// ---------------------------------------------------------------------------------------------------
	// implement for component adapters
	// ---------------------------------------------------------------------------------------------------
	public static class ForComponentAdapter extends DynamicComboBoxLabelProvider<ComponentAdapterInfo> {
		@Override
		protected String getNull() { return "{Kein Bauteil ben\u00f6tigt!}"; }

		@Override
		protected String getEmpty() { return "{Keine g\u00fcltigen Bauteile gefunden!}"; }
		
		@Override
		protected String getLabel(final ComponentAdapterInfo c) {
			
			// The checks run in order, so an undeliverable component is labelled only as such even
			// when it is also incompatible.
			if (c == null) {
				return "{nicht definiert}";
			} else if (!c.component.isDeliverable()) {
				return String.format("%s (nicht mehr lieferbar)", c.component.getName());
			} else if (!c.isCompatible()) {
				return String.format("%s (inkompatibel mit %s)", c.component.getName(), getIncompatString(c));
			}
			
			// With zero adapters the bare name is shown; otherwise the names of the adapter
			// components are appended.
			int n = c.getNumAdapters();
			if (n == 0) {
				return c.component.getName();
			} else {
				return String.format("%s (Erweiterung zu %s)", c.component.getName(), getAdapterString(c));
			}
		}
		
		/**
		 * Names go into a set, so duplicates show once and their order follows HashSet iteration,
		 * not the source order.
		 */
		private static String getIncompatString(final ComponentAdapterInfo info) {

			Set<String> names = new HashSet<>();
			for (Component c : info.getIncompatibleWith()) {
				names.add(c.getName());
			}
			return concat(names);
		}
		
		private static String getAdapterString(final ComponentAdapterInfo info) {

			Set<String> names = new HashSet<>();
			for (Component c : info.getAdapterComponents()) {
				// Null adapter components are skipped.
				if (c != null) { names.add(c.getName()); }
			}
			return concat(names);
		}
		
		/**
		 * Quotes each name and separates them by a comma and a space: {A, B} gives 'A', 'B'; an
		 * empty set gives an empty string.
		 */
		private static String concat(final Set<String> names) {

			StringBuilder stringBuilder = new StringBuilder();
			String delim = "";
			for (String name : names) {
				stringBuilder.append(delim);
				stringBuilder.append('\'');
				stringBuilder.append(name);
				stringBuilder.append('\'');
				delim = ", ";
			}
			return stringBuilder.toString();
		}
	}

	// ---------------------------------------------------------------------------------------------------
	// implement for controller
	// ---------------------------------------------------------------------------------------------------
	public static class ForController extends DynamicComboBoxLabelProvider<ExternalControl> {
		@Override
		protected String getNull() { return "{Keine Steuerung ben\u00f6tigt!}"; }

		@Override
		protected String getEmpty() { return "{Keine g\u00fcltigen Steuerungen gefunden!}"; }
		
		@Override
		protected String getLabel(final ExternalControl c) {
			
			// A null controller shows a placeholder instead of failing.
			if (c == null) {
				return "{nicht definiert}";
			} else {
				return c.getName();
			}
		}
	}
	
	// ---------------------------------------------------------------------------------------------------
	// implement for nominal diameters
	// ---------------------------------------------------------------------------------------------------
	public static class ForNominalDiameter extends DynamicComboBoxLabelProvider<TubeData> {

		@Override
		protected String getNull() { return "{Kein g\u00fcltiger Durchmesser gefunden!}"; }

		@Override
		protected String getEmpty() { return getNull(); }
		
		/**
		 * A null item falls back to the placeholder rather than throwing.
		 */
		@Override
		protected String getLabel(final TubeData td) { return td == null ? getNull() : String.valueOf(td.getDiameter()); }
	}
	
	// ---------------------------------------------------------------------------------------------------
	// implement for inner diameters
	// ---------------------------------------------------------------------------------------------------
	public static class ForDiameter extends DynamicComboBoxLabelProvider<TubeData> {

		@Override
		protected String getNull() { return "{Kein g\u00fcltiger Durchmesser gefunden!}"; }

		@Override
		protected String getEmpty() { return getNull(); }
		
		/**
		 * The %d conversion accepts integral values only, and unlike the nominal variant this
		 * label shows the inner diameter.
		 */
		@Override
		protected String getLabel(final TubeData td) { return td == null ? getNull() : String.format("%d", td.getInnerDiameter()); }
	}
	
	// ---------------------------------------------------------------------------------------------------
	// implement for din18017
	// ---------------------------------------------------------------------------------------------------
	public static class ForDIN18017 extends DynamicComboBoxLabelProvider<DIN18017State> {

		/**
		 * This placeholder doubles as the incompatible label.
		 */
		@Override
		protected String getNull() { return "inkompatibel"; }

		@Override
		protected String getEmpty() { return getNull(); }
		
		@Override
		protected String getLabel(final DIN18017State state) {
			
			// INCOMPATIBLE and the default branch reuse getNull, so an incompatible state and a
			// missing list display alike.
			switch (state) {
			case INCOMPATIBLE: return getNull();
			case COMPATIBLE: return "kompatibel";
			case COMPATIBLE_IGNORED: return "kompatibel (Warnung ignorieren)";
			default: return getNull();
			}
		}
	}
}
