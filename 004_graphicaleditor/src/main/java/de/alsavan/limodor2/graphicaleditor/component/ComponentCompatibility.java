package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Decides which components fit an element. The check against the neighbours' diameters and the
 * adapters it needs belong to the component work (issue 9); until then every component fits.
 */
public class ComponentCompatibility {

	private ComponentCompatibility() {
	}

	/**
	 * @return a modifiable list, one entry per component, in the given order
	 */
	public static List<ComponentAdapterInfo> check(StrandType strandType, BaseElement element, Collection<? extends Component> components) {
		List<ComponentAdapterInfo> list = new ArrayList<>();
		for (Component c : components)
			list.add(c == null ? null : new ComponentAdapterInfo(c));
		return list;
	}
}
