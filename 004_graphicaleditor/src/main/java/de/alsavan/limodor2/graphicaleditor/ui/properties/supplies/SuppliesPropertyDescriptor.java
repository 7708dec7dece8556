package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor of the supplies property. Its cell editor (the supplies dialog) belongs to the
 * supplies work; until then the property is shown read-only.
 */
public class SuppliesPropertyDescriptor extends PropertyDescriptor {

	public SuppliesPropertyDescriptor(Object id, String displayName) {
		super(id, displayName);
	}
}
