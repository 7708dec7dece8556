package de.alsavan.limodor2.app.bundle.ui.util;

import de.alsavan.limodor2.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * This array content provider returns the {@code ProjectFan#getName()} of all
 * {@code ProjectFan} objects within an Collection as an array of strings.
 */
public class ProjectFanArrayContentProvider extends ArrayContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection) {
			Collection<?> c = (Collection<?>) inputElement;
			Iterator<?> it = c.iterator();
			if (!c.isEmpty()) {
				final String[] result = new String[c.size()];
				Object elem = it.next();
				// Only the first element is type-checked; later elements are cast to ProjectFan as
				// well.
				if (elem instanceof ProjectFan) {
					for (int i = 0; i < result.length; i++) {
						result[i] = ((ProjectFan) elem).getName();
						// If the iterator runs out early, the remaining slots stay null.
						if (it.hasNext())
							elem = it.next();
						else
							break;
					}
					return result;
				}
			}
		}
		// Arrays, empty collections and collections not starting with a ProjectFan fall back to
		// ArrayContentProvider.
		return super.getElements(inputElement);
	}
}
