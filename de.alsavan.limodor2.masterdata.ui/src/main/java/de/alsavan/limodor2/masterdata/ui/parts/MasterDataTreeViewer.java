/*
 * Tree viewer for the master data perspective: it builds its tree model through the default
 * injector, opens selected components in DetailsPart, and rebuilds the model each time that
 * perspective becomes active.
 */
package de.alsavan.limodor2.masterdata.ui.parts;

import de.alsavan.limodor2.app.bundle.ui.util.IPerspectiveChangedListener;
import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.masterdata.ui.handler.OpenMasterDataViewHandler;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeModelData;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class MasterDataTreeViewer extends AbstractTreeViewer implements IPerspectiveChangedListener {

	public static final String ID = MasterDataTreeViewer.class.getCanonicalName();

	@Inject
	public MasterDataTreeViewer(Composite parent, PerspectiveService pService) {
		super(parent, InjectorFactory.getDefault().make(TreeModelData.class, null));
		pService.addPerspectiveChangedListener(this);
		// Unregisters on dispose so the perspective service keeps no listener for a disposed tree.
		parent.addListener(SWT.Dispose, e -> pService.removePerspectiveChangedListener(this));
	}

	@Override
	protected void updateDetails(String component) {
		ContextInjectionFactory.make(DetailsPart.class, context).showComponentDetails(component);
	}

	@Override
	public void onPerspectiveChanged(String newPerspectiveId) {
		if (newPerspectiveId.equals(OpenMasterDataViewHandler.MASTER_DATA_READ_PERSPECTIVE_ID)) {
			// A fresh model is passed to updateTree, which ignores it if it equals the current
			// one.
			updateTree(InjectorFactory.getDefault().make(TreeModelData.class, null));
		}
	}
}
