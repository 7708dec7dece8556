package de.alsavan.limodor2.app.bundle.ui.util;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.Workbench;

/**
 * The PerspectiveService allows selection of a perspective specified in the
 * application model with the value set as tooltip describing the perspective.
 * There is no additional perspective descriptor needed with this wrapper, which
 * makes it less complicated to set a new perspective. It also offers
 * registration of {@link IPerspectiveChangedListener} in order to notify a
 * registered listener if the perspective has been changed by the user.
 */
@Creatable
@Singleton
public class PerspectiveService {

	@Inject
	private EModelService modelService;
	@Inject
	private MApplication application;

	/**
	 * Null until the first successful setSelected; set only after the perspective was found and
	 * shown.
	 */
	private String currentPerspectiveId;

	/**
	 * A set, so a listener added twice is notified once; the notification order is not fixed.
	 */
	private final Set<IPerspectiveChangedListener> listeners = new HashSet<>();

	/**
	 * Show the given perspective if it exists in the application model.
	 */
	public void setSelected(final String perspectiveId) {
		// Repeating the current id does nothing, so listeners only hear real changes. A null id
		// throws here.
		if (perspectiveId.equals(currentPerspectiveId))
			return;
		final IPerspectiveDescriptor descriptor = newPerspectiveDescriptor(
				perspectiveId);
		// Unknown ids leave the shown perspective, the context value, the listeners and the stored
		// id untouched.
		if (descriptor == null) {
			System.err.printf("Tried to open non-existing perspective '%s'!\n",
					perspectiveId);
			return;
		}
		getWorkbenchPage().setPerspective(descriptor);
		// Publishes the id under "activePerspective" in the application context for code that
		// reads it there.
		application.getContext().set("activePerspective", perspectiveId);
		// Listeners run before currentPerspectiveId is updated, so getSelectedId returns the old
		// id inside the callback.
		notifyListeners(perspectiveId);
		currentPerspectiveId = perspectiveId;
	}

	private void notifyListeners(final String perspectiveId) {
		for (IPerspectiveChangedListener pcl : listeners)
			pcl.onPerspectiveChanged(perspectiveId);
	}

	/**
	 * Wraps the model element's id and tooltip; null if the id is not found in the application
	 * model.
	 */
	private IDPerspectiveDescriptor newPerspectiveDescriptor(
			final String perspectiveId) {
		final MPerspective perspective = findPerspective(perspectiveId);
		if (perspective == null)
			return null;
		final String description = perspective.getTooltip();
		return new IDPerspectiveDescriptor(perspectiveId, description);
	}

	private MPerspective findPerspective(final String perspectiveId) {
		// The cast expects the element found under this id to be an MPerspective.
		return (MPerspective) modelService
				.find(perspectiveId, application);
	}

	/**
	 * Returns the currently selected perspective.
	 */
	public String getSelectedId() {
		return currentPerspectiveId;
	}

	public void addPerspectiveChangedListener(
			final IPerspectiveChangedListener pcl) {
		listeners.add(pcl);
	}

	public void removePerspectiveChangedListener(
			final IPerspectiveChangedListener pcl) {
		listeners.remove(pcl);
	}

	/**
	 * Null when there is no workbench or no window; without an active window, e.g. during startup,
	 * the page of the first window.
	 */
	private static IWorkbenchPage getWorkbenchPage() {
		final Workbench workbench = Workbench.getInstance();
		if (workbench == null)
			return null;
		IWorkbenchWindow activeWorkbenchWindow = workbench
				.getActiveWorkbenchWindow();
		if (activeWorkbenchWindow == null && workbench.getWorkbenchWindowCount() > 0)
			activeWorkbenchWindow = workbench.getWorkbenchWindows()[0];
		if (activeWorkbenchWindow == null)
			return null;
		return activeWorkbenchWindow.getActivePage();
	}

	/*
	 * Helper Classes Begin
	 */

	/**
	 * This simple wrapper contains only id and tooltip of a perspective. Image
	 * and label are not supported and return null.
	 */
	private static class IDPerspectiveDescriptor
			implements IPerspectiveDescriptor {

		private final String id;
		private final String description;

		private IDPerspectiveDescriptor(String id, String description) {
			super();
			this.id = id;
			this.description = description;
		}

		@Override
		public String getDescription() {
			return description;
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return null;
		}

		@Override
		public String getLabel() {
			return null;
		}

		@Override
		public String getDefaultShowIn() {
			return null;
		}
	}

}
