package de.alsavan.limodor2.masterdata.ui.parts.tree;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of the component tree: its top-level entries.
 */
public abstract class AbstractTreeModelData {

	protected final List<TreeEntry<Component>> entries = new ArrayList<>();

	public List<TreeEntry<Component>> getEntries() {
		return entries;
	}

	/**
	 * Whether the entry is one of the nodes at any level.
	 */
	public boolean contains(TreeEntry<Component> entry) {
		return contains(entries, entry);
	}

	private static boolean contains(List<TreeEntry<Component>> list, TreeEntry<Component> entry) {
		for (TreeEntry<Component> e : list) {
			if (e.equals(entry) || contains(e.getSubentries(), entry))
				return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && entries.equals(((AbstractTreeModelData) obj).entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}
}
