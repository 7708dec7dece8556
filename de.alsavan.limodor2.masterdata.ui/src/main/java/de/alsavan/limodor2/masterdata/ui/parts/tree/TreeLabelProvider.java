package de.alsavan.limodor2.masterdata.ui.parts.tree;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Shows the label of a tree entry.
 */
public class TreeLabelProvider<T> extends LabelProvider {

	@Override
	public String getText(Object element) {
		return ((TreeEntry<?>) element).getLabel();
	}
}
