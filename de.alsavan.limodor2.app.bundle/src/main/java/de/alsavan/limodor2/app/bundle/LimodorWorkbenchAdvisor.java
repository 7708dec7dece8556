/*
 * Configures the workbench: the start perspective, the workspace root as default page input, and
 * event-loop exceptions routed to ErrorDialogController, which may end the process. During
 * initialize it registers the IDE resource adapters and declares two project images loaded from
 * the org.eclipse.ui.ide bundle.
 */
package de.alsavan.limodor2.app.bundle;

import java.net.URL;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

public class LimodorWorkbenchAdvisor extends WorkbenchAdvisor {

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer)
	{
		return new LimodorWorkbenchWindowAdvisor(configurer);
	}

	@Override
	public String getInitialWindowPerspectiveId() {
		return "de.alsavan.limodor2.app.bundle.perspective.start"; //$NON-NLS-1$
	}

	@Override
	public IAdaptable getDefaultPageInput()
	{
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Shows the error dialog for the given exception instead of the default
	 * event loop exception handling.
	 */
	@Override
	public void eventLoopException(Throwable exception)
	{
		ErrorDialogController.showErrorAndQuit(exception);
	}

	@Override
	public void initialize(IWorkbenchConfigurer configurer)
	{
		super.initialize(configurer);
		// Registers the IDE resource adapters before the images are declared.
		IDE.registerAdapters();
		declareWorkbenchImage(configurer, "IMG_OBJ_PROJECT", "prj_obj.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		declareWorkbenchImage(configurer, "IMG_OBJ_PROJECT_CLOSED", "cprj_obj.gif"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	private static void declareWorkbenchImage(
			IWorkbenchConfigurer configurer, String symbolicName, String path)
	{
		String iconsPath = "icons/full/"; //$NON-NLS-1$
		String pathObject = iconsPath + "obj16/"; //$NON-NLS-1$
		Bundle ideBundle = Platform.getBundle("org.eclipse.ui.ide"); //$NON-NLS-1$
		// Resolves, for example, icons/full/obj16/prj_obj.gif inside that bundle; true makes the
		// image shared.
		URL url = ideBundle.getEntry(pathObject + path);
		ImageDescriptor desc = ImageDescriptor.createFromURL(url);
		configurer.declareImage(symbolicName, desc, true);
	}
}
