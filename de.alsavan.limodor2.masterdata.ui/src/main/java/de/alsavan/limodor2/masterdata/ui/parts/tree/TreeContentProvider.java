/*
 * Lets a JFace tree viewer walk an AbstractTreeModelData. The input yields the top-level entries,
 * and each TreeEntry yields its subentries as children.
 */
package de.alsavan.limodor2.masterdata.ui.parts.tree;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Content of the component tree: the entries of an {@link AbstractTreeModelData}.
 */
public class TreeContentProvider<T> implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return ((AbstractTreeModelData) inputElement).getEntries().toArray();
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return ((TreeEntry<?>) parentElement).getSubentries().toArray();
	}

	@Override
	public Object getParent(Object element) {
		// TreeEntry keeps no link to its parent, so none can be given.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// A node can be expanded only when its subentry list is non-empty.
		return !((TreeEntry<?>) element).getSubentries().isEmpty();
	}
}
