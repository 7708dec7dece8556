/*
 * Shows a tree of components and drives a details view from the selection. Selecting an entry
 * resolves the first component under it and refuses to switch while the current component fails
 * validation. Otherwise it records the selection and passes the component's class name, without
 * "Impl", to the subclass's updateDetails. After injection the first entry is selected. When the
 * model is replaced, the old selection is kept if the new model still contains it.
 */
package de.alsavan.limodor2.masterdata.ui.parts;

import de.alsavan.limodor2.masterdata.ui.parts.tree.AbstractTreeModelData;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeContentProvider;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeEntry;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeLabelProvider;
import de.alsavan.limodor2.model.masterdata.Component;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

@Singleton
public abstract class AbstractTreeViewer {

	@Inject
	protected IEclipseContext context;

	/**
	 * The component whose details are shown and the tree entry that led to it; both stay null
	 * until the first accepted selection.
	 */
	private Component currentSelectedCategory = null;
	private TreeEntry<Component> currentSelectedEntry = null;

	// Model
	private final TreeViewer viewer;
	private AbstractTreeModelData treeModel;

	protected AbstractTreeViewer(Composite parent, AbstractTreeModelData treeModel) {
		TreeContentProvider<Component> tcp = new TreeContentProvider<Component>();
		TreeLabelProvider<Component> tlp = new TreeLabelProvider<Component>();

		viewer = new TreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL);

		viewer.setContentProvider(tcp);
		viewer.setLabelProvider(tlp);
		// Expands two levels on input, so top-level entries show their children.
		viewer.setAutoExpandLevel(2);

		this.treeModel = treeModel;

		viewer.setInput(treeModel);
		viewer.addSelectionChangedListener(selectionListener);
	}

	protected void updateTree(AbstractTreeModelData treeModel) {
		// A model equal to the current one leaves the input and selection untouched.
		if (treeModel.equals(this.treeModel)) {
			return;
		}
		// Read before setInput, which replaces the tree content. An empty tree has no selection.
		TreeItem[] selection = viewer.getTree().getSelection();
		TreeEntry<Component> oldSelection = selection.length > 0 ? (TreeEntry<Component>) selection[0].getData() : null;
		this.treeModel = treeModel;
		viewer.setInput(treeModel);
		// If the old selected entry also exists in the new model it is reselected; otherwise the
		// first entry is chosen, as at startup.
		if (treeModel.contains(oldSelection)) {
			setSelectedTreeItem(oldSelection);
		} else {
			selectFirstTreeItem();
		}
	}

	private void setSelectedTreeItem(TreeEntry<Component> treeEntry) {
		// Calls the listener directly rather than through the viewer, so the highlight and the
		// details update follow the same path as a click.
		selectionListener.selectionChanged(new SelectionChangedEvent(viewer, new StructuredSelection(treeEntry)));
	}

	@PostConstruct
	private void selectFirstTreeItem() {
		if (!treeModel.getEntries().isEmpty()) {
			TreeEntry<Component> entry = treeModel.getEntries().get(0);
			// If the first top-level entry has children, its first child is selected; a top-level
			// leaf is selected itself.
			if (entry != null && !entry.getSubentries().isEmpty()) {
				setSelectedTreeItem(treeModel.getEntries().get(0).getSubentries().get(0));
			} else {
				setSelectedTreeItem(entry);
			}
		}
	}

	/**
	 * The SelectionListener for the tree. Sets Details for the selected
	 * category.
	 */
	private final ISelectionChangedListener selectionListener = new ISelectionChangedListener() {

		private TreeEntry<Component> getFirstComponentEntry(TreeEntry<Component> firstElement) {
			// move down to the first sub entry, until a sub entry exist which is not null
			while (firstElement.getEntry() == null) {
				firstElement = firstElement.getSubentries().get(0);
			}
			return firstElement;
		}

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			Object o = selection.getFirstElement();

			if (o instanceof TreeEntry) {

				@SuppressWarnings("unchecked")
				TreeEntry<Component> te = (TreeEntry<Component>) o;

				TreeEntry<Component> first = getFirstComponentEntry(te);
				Component component = first.getEntry();

				// Select category in tree
				viewer.getTree().setSelection(getTreeItem(te));

				// Check if category is re-clicked
				if (component.equals(currentSelectedCategory)) {
					return;
				}
				// The first selection skips validation. On failure, the reset below fires this
				// listener again with the old entry, which resolves to currentSelectedCategory and
				// stops at the re-click check.
				if (currentSelectedCategory != null && !ValidationChecker.isComponentValid()) {
					ValidationChecker.showSwitchComponentErrorFrame();
					// The tree goes back to the entry whose details are still shown.
					viewer.setSelection(new StructuredSelection(currentSelectedEntry));
					return;
				}

				currentSelectedCategory = component;
				currentSelectedEntry = te;

				// For example, a component of class XyzImpl yields the name Xyz.
				String compName = component.getClass()
						.getSimpleName()
						.replace("Impl", "");
				updateDetails(compName);
			}
		}

		private TreeItem getTreeItem(TreeEntry<Component> selectedEntry) {
			Tree tree = viewer.getTree();

			return getTreeItemRec(selectedEntry, tree.getItems());
		}

		// Depth-first search that returns the first item whose data equals the entry, or null if
		// none matches.
		private TreeItem getTreeItemRec(TreeEntry<Component> selectedEntry, final TreeItem[] sel) {
			for (TreeItem treeItem : sel) {
				// A collapsed entry's placeholder child has no data.
				if (selectedEntry.equals(treeItem.getData())) {
					return treeItem;
				} else {
					// get all children and find recursive
					TreeItem[] children = treeItem.getItems();
					if (children.length > 0) {
						TreeItem child = getTreeItemRec(selectedEntry, children);
						if (child != null && child.getData().equals(selectedEntry)) {
							return child;
						}
					}
				}
			}

			// nothing was found
			return null;
		}
	};

	protected abstract void updateDetails(String component);
}
