package de.alsavan.limodor2.app.bundle;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Main application class, started by the Equinox launcher.
 */
public class LimodorApplication implements IApplication {

	public Object start(IApplicationContext context) throws Exception
	{
		// Registered before the workbench exists so that errors logged during startup also reach
		// the dialog.
		addErrorLogListener();
		Display display = PlatformUI.createDisplay();
		try {
			int returnCode = PlatformUI.createAndRunWorkbench(display,
					new LimodorWorkbenchAdvisor());
			// The window's close handler ends the workbench without its shutdown hooks, so the
			// workspace is saved here; otherwise the next start has to recover it.
			ResourcesPlugin.getWorkspace().save(true, null);
			// Maps a workbench restart request to a launcher restart.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			} else {
				return IApplication.EXIT_OK;
			}
		} finally {
			// The display is disposed even if the workbench fails.
			display.dispose();
		}
	}

	private static void addErrorLogListener()
	{
		Platform.addLogListener(new ILogListener() {
			@Override
			public void logging(IStatus status, String plugin)
			{
				// Only ERROR and WARNING statuses are considered.
				if (!status.matches(IStatus.ERROR) && !status.matches(IStatus.WARNING)) return;
				if ("org.eclipse.equinox.p2.core".equals(status.getPlugin())) {
					// problems reported by p2 are not shown
					return;
				}
				Throwable exception = status.getException();
				// Statuses without an exception never open the dialog.
				if (exception == null) return;
				// exceptions with an "ignore me" cause are not reported
				if (exception.getCause() != null && "ignore me".equals(exception.getCause().getMessage())) {
					return;
				}
				ErrorDialogController.showErrorAndQuit(exception);
			}
		});
	}

	public void stop()
    {
		if (!PlatformUI.isWorkbenchRunning()) return;
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// make sure that we run in the UI thread
		display.syncExec(new Runnable() {
			@Override
			public void run()
			{
				// The display may already be disposed by the time the runnable runs.
				if (!display.isDisposed()) workbench.close();
			}
		});
	}

}
