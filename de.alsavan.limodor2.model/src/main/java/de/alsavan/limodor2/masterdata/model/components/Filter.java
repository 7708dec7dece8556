package de.alsavan.limodor2.masterdata.model.components;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;

/**
 * Selects the components that fit a use, see {@link ComponentDescriptor#filter}.
 */
public interface Filter {

	/**
	 * Returns the fitting components of the given collection in their order; the collection itself
	 * is not changed.
	 */
	<T extends Component> Collection<T> filtered(Collection<T> components);
}
