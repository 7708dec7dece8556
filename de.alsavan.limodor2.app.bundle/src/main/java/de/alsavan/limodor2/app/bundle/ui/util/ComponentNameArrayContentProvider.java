package de.alsavan.limodor2.app.bundle.ui.util;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * This array content provider return the {@code Component#getName()} of all
 * {@code Component} objects within an Collection as an array of strings.
 */
public class ComponentNameArrayContentProvider extends ArrayContentProvider {

	public static final ComponentNameArrayContentProvider INSTANCE = new ComponentNameArrayContentProvider();

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			Collection<?> c = (Collection<?>) inputElement;
			Iterator<?> it = c.iterator();
			if (!c.isEmpty()) {
				final String[] result = new String[c.size()];
				Object elem = it.next();
				// Only the first element is type-checked; every later element is cast to Component
				// as well.
				if (elem instanceof Component) {
					for (int i = 0; i < result.length; i++) {
						result[i] = ((Component) elem).getName();
						// If the iterator runs out before size() elements, the remaining slots
						// stay null.
						if (it.hasNext())
							elem = it.next();
						else
							break;
					}
					return result;
				}
			}
		}
		// Arrays, empty collections and collections whose first element is not a Component go to
		// the plain array behaviour.
		return super.getElements(inputElement);
	}
}
