package de.alsavan.limodor2.masterdata.model.stranddata;

import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Lists the elements of a strand by walking their connections.
 */
public class ElementLister {

	private ElementLister() {
	}

	/**
	 * Returns root and every element reachable from it through connections, each once, in
	 * breadth-first order: root first, then its neighbours in slot order, and so on. A null root
	 * gives an empty list.
	 */
	public static List<BaseElement> listAll(BaseElement root) {
		List<BaseElement> result = new ArrayList<>();
		if (root == null)
			return result;
		// Elements are compared by identity, as in the rest of the model.
		Set<BaseElement> seen = Collections.newSetFromMap(new IdentityHashMap<BaseElement, Boolean>());
		result.add(root);
		seen.add(root);
		for (int i = 0; i < result.size(); i++) {
			for (Connection connection : result.get(i).getConnections()) {
				BaseElement to = connection.getTo();
				if (to != null && seen.add(to))
					result.add(to);
			}
		}
		return result;
	}

	/**
	 * Returns the elements of all roots of the strand, root after root.
	 */
	public static List<BaseElement> listAll(Strand strand) {
		List<BaseElement> result = new ArrayList<>();
		for (StrandRoot root : strand.getRoots())
			result.addAll(listAll(root.getRootElement()));
		return result;
	}
}
