package de.alsavan.limodor2.masterdata.ui.parts.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One node of the tree: a group without entry, or a component type whose entry is the first
 * component of that type. Two nodes are equal when label, entry and subentries are.
 */
public class TreeEntry<T> {

	private final String label;
	private final T entry;
	private final List<TreeEntry<T>> subentries = new ArrayList<>();

	public TreeEntry(String label, T entry) {
		this.label = label;
		this.entry = entry;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Null for a group.
	 */
	public T getEntry() {
		return entry;
	}

	public List<TreeEntry<T>> getSubentries() {
		return subentries;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TreeEntry))
			return false;
		TreeEntry<?> other = (TreeEntry<?>) obj;
		return Objects.equals(label, other.label) && Objects.equals(entry, other.entry)
				&& subentries.equals(other.subentries);
	}

	@Override
	public int hashCode() {
		return Objects.hash(label, entry);
	}

	@Override
	public String toString() {
		return label;
	}
}
