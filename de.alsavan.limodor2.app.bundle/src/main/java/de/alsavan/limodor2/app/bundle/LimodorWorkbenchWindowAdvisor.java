package de.alsavan.limodor2.app.bundle;

import de.alsavan.limodor2.app.bundle.handlers.WindowCloseHandler;
import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;
import org.osgi.service.prefs.Preferences;

/**
 * Configures the main window: its initial size and the status line. After opening, the window
 * gets the close handler and shows the perspective and the strands that were open when it was last
 * closed.
 */
public class LimodorWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public LimodorWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	@Override
	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setInitialSize(new Point(1024, 768));
		configurer.setShowStatusLine(true);
		configurer.setShowPerspectiveBar(false);
	}

	@Override
	public void postWindowOpen() {
		MWindow window = getWindowConfigurer().getWindow().getService(MWindow.class);
		window.getContext().set(IWindowCloseHandler.class, new WindowCloseHandler());
		// The node and key that WindowCloseHandler writes; selecting also sets "activePerspective".
		String perspective = InstanceScope.INSTANCE.getNode("limodor2.last_perspective") //$NON-NLS-1$
				.get("perspective", "de.alsavan.limodor2.app.bundle.perspective.start"); //$NON-NLS-1$ //$NON-NLS-2$
		IWorkbench workbench = getWindowConfigurer().getWorkbenchConfigurer().getWorkbench();
		PerspectiveService perspectiveService =
				ContextInjectionFactory.make(PerspectiveService.class, workbench.getService(IEclipseContext.class));
		Preferences openFiles = InstanceScope.INSTANCE.getNode("limodor2.last_perspective").node("open_files"); //$NON-NLS-1$ //$NON-NLS-2$
		// Later, because the workbench shows the initial perspective after this method.
		workbench.getDisplay().asyncExec(() -> {
			perspectiveService.setSelected(perspective);
			openFiles(getWindowConfigurer().getWindow().getActivePage(), openFiles);
		});
	}

	/**
	 * Opens the strands that WindowCloseHandler stored under the keys 0, 1, ... in their editor,
	 * as the project explorer does; strands whose file is gone are left out.
	 */
	private static void openFiles(IWorkbenchPage page, Preferences openFiles) {
		String path;
		for (int i = 0; (path = openFiles.get(String.valueOf(i), null)) != null; i++) {
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path));
			if (file.getLocation() == null || !file.getLocation().toFile().isFile())
				continue;
			try {
				IDE.openEditor(page, file);
			} catch (PartInitException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
