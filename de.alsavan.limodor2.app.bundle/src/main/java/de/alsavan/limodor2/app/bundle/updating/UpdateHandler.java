/*
 * Checks a p2 update site for updates to the running installation and installs them once the user
 * agrees. execute loads the site URI and runs update on the worker thread of a cancelable progress
 * dialog. update resolves an UpdateOperation restricted to that URI, then hands off to install,
 * which runs the provisioning job with the same monitor. Every dialog shown from the worker thread
 * goes through UISynchronize.syncExec onto the UI thread. The static initializer calls
 * AppBundlePlugin.replaceTrustEngine once, when the class is first initialized, so before any
 * repository is contacted.
 */
package de.alsavan.limodor2.app.bundle.updating;

import de.alsavan.limodor2.app.bundle.AppBundlePlugin;
import de.alsavan.limodor2.masterdata.model.interfaces.UpdateUrlDAO;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.operations.ProvisioningJob;
import org.eclipse.equinox.p2.operations.ProvisioningSession;
import org.eclipse.equinox.p2.operations.Update;
import org.eclipse.equinox.p2.operations.UpdateOperation;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

public class UpdateHandler {
	
	static {
		AppBundlePlugin.replaceTrustEngine();
	}
	
	@Execute
	public void execute(UpdateUrlDAO updateUrlDao, IProvisioningAgent agent, Shell parent, UISynchronize sync, IWorkbench workbench) {
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(parent);
		try {
			// A failure loading the URI is caught below before the progress dialog opens, as are
			// exceptions that dialog.run passes on.
			URI uri = updateUrlDao.load();
			// With fork set to true, update runs off the UI thread, and the dialog's cancel button
			// acts on the monitor passed through to resolveModal and the job.
			dialog.run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) {
					update(agent, parent, sync, workbench, uri, monitor);
				}
			});
		} catch (Exception e) {
			ExceptionUtils.showDialog("bei der Updateprüfung", e);
		}	
	}
	
	private static void update(IProvisioningAgent agent, Shell parent, UISynchronize sync, IWorkbench workbench, URI uri, IProgressMonitor monitor) {
		ProvisioningSession session = new ProvisioningSession(agent);
		UpdateOperation operation = new UpdateOperation(session);
		// Artifact and metadata repositories are both limited to this single URI, so no other
		// configured site is consulted.
		operation.getProvisioningContext().setArtifactRepositories(new URI[] { uri });
		operation.getProvisioningContext().setMetadataRepositories(new URI[] { uri });
		IStatus status = operation.resolveModal(monitor);
		// A one-element array lets the UI-thread runnable hand its answer back; syncExec blocks
		// until it finishes, so doInstall[0] is already set when it is read.
		final boolean[] doInstall = new boolean[1];
		// A cancelled check shows nothing and a failed one its error; any other nonzero code,
		// including the operation's "nothing to update" code, is reported as no updates found.
		if (status.getSeverity() == IStatus.CANCEL) {
			return;
		} else if (status.getSeverity() == IStatus.ERROR) {
			ExceptionUtils.showDialog("bei der Updateprüfung", status.getMessage());
		} else if (status.getCode() != 0) {
			sync.syncExec(new Runnable() {
				@Override
				public void run() {
					// Only the qualifier of this plugin's bundle version is shown, e.g. "abc" for
					// version 1.0.0.abc.
					Bundle bundle = AppBundlePlugin.getContext().getBundle();
					String version = bundle.getVersion().getQualifier();
					String text = String.format("Es wurden keine Aktualisierungen für die aktuelle Installation (%s) gefunden.", version);
					MessageDialog.openInformation(parent, "Keine Aktualisierungen gefunden!", text);
				}
			});
		} else {
			sync.syncExec(new Runnable() {
				@Override
				public void run() {
					// Blocks the worker thread until the user answers; a refusal ends the check
					// without installing.
					doInstall[0] = userConfirmedInstall(parent, operation);
				}
			});
			if (doInstall[0]) {
				install(parent, sync, workbench, operation, monitor);
			}
		}
	}

	private static boolean userConfirmedInstall(Shell parent, UpdateOperation operation) {
		// Only the first possible update's replacement version appears in the question, even when
		// several updates exist.
		String versionString = getVersionString(operation.getPossibleUpdates());
		String text = String.format("Es existiert ein Update auf Version %s. Soll es direkt installiert werden? "
				+ "Es wird empfohlen nach der Aktualisierung das Programm neu zu starten.", versionString);
		return MessageDialog.openQuestion(parent, "Updates installieren?", text);
	}

	private static String getVersionString(Update[] possibleUpdates) {
		if (possibleUpdates.length > 0) {
			Version version = possibleUpdates[0].replacement.getVersion();
			// getOriginal returns the version string as it was written, not a normalized form.
			return version.getOriginal();
		} else {
			// An empty update array yields the placeholder text "unbekannt".
			return "unbekannt";
		}
	}
	
	private static void install(Shell parent, UISynchronize sync, IWorkbench workbench, UpdateOperation operation, IProgressMonitor monitor) {
		ProvisioningJob job = operation.getProvisioningJob(monitor);
		// A missing job is reported to the user as updating being possible only in the exported
		// version.
		if (job == null) {
			// called from the progress worker thread, so the dialog must run on the UI thread
			sync.syncExec(new Runnable() {
				@Override
				public void run() {
					MessageDialog.openError(parent, "Nur in Exportversion möglich", "Aktualisieren ist nur in der Exportversion möglich!");
				}
			});
		} else {
			// The job runs synchronously on the worker thread, so the progress dialog stays open
			// until installation ends.
			IStatus status = job.run(monitor);
			if (status.isOK()) {
				sync.syncExec(new Runnable() {
					@Override
					public void run() {
						boolean quit = MessageDialog.openQuestion(parent, "Updates erfolgreich installiert", "Die Updates wurden erfolgreich intalliert. Sie werden aber "
								+ "erst beim nächsten Programmstart aktiv. Jetzt beenden?");
						if (quit) {
							// Closing the workbench ends the application; the message says the
							// installed updates take effect at the next start.
							workbench.close();
						}
					}							
				});
				
			} else {
				sync.syncExec(new Runnable() {
					@Override
					public void run() {
						ExceptionUtils.showDialog("bei der Installation der Updates", status.getMessage());	
					}				
				});
			}
		}
	}
}
