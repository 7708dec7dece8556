/*
 * Shows a crash dialog for an uncaught or logged exception, at most one at a time, and usually
 * ends the process afterwards. The public entry point looks up the active window's shell. The
 * private overload then takes the single semaphore permit and builds a text report: cause chain,
 * current thread, strand dump, system properties and a sorted bundle table. It writes that report
 * as a crash log into the OSGi configuration area, shows ErrorDialog, and on quit may POST the
 * same UTF-8 bytes before System.exit(0). If the user keeps running, the permit is released so a
 * later error can open the dialog again.
 */
package de.alsavan.limodor2.app.bundle;

import de.alsavan.limodor2.masterdata.model.interfaces.StrandDumper;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Semaphore;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

/**
 * Static utility class for displaying the error dialog. Ensures, that the
 * dialog is showed only once.
 */
public final class ErrorDialogController
{
	/** The system property crashreport.url replaces the address, e.g. by a local receiver. */
	private static final URI BUG_REPORT_SERVICE = URI.create(System.getProperty("crashreport.url", //$NON-NLS-1$
			"http://crash-reports.example/cgi-bin/bugreport.py")); //$NON-NLS-1$
	/**
	 * One permit shared by all threads: the first error takes it, and errors arriving while it is
	 * held are dropped; it is returned only when the user does not quit.
	 */
	private static Semaphore opened = new Semaphore(1);

	/**
	 * Not instantiable.
	 */
	private ErrorDialogController()
    {
	}

	/* only for testing */
	public static void main(String[] args)
	{
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e)
			{
				showErrorAndQuit(e);
			}
		});
		// Ten threads fail at nearly the same moment; the semaphore lets only one of them reach
		// the dialog while the others return at once.
		for (int i = 0; i < 10; i++) {
			Thread t = new Thread() {
				@Override
				public void run()
				{
					try {
						throw new IOException("ohoh");
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
				}
			};
			t.start();
		}
	}

	/**
	 * Displays the given exception in the error dialog and calls
	 * System.exit(0) if the user chose to quit.
	 */
	public static void showErrorAndQuit(Throwable exception)
	{
		// The shell is null when no window is active or the workbench cannot be reached, and it is
		// passed on unchanged.
		Shell shell = getShell();
		showErrorAndQuit(shell, exception);
	}

	/**
	 * Retrieves the current window's shell.
	 */
	private static Shell getShell()
	{
		Shell shell = null;
		try {
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				shell = activeWorkbenchWindow.getShell();
			}
		} catch (Exception e) {}
		return shell;
	}

	private static void showErrorAndQuit(Shell shell, Throwable exception)
	{
		// A second error while the dialog is pending returns here without printing anything.
		if (!opened.tryAcquire()) return;
		// Starting as true means any failure while building the report or showing the dialog still
		// exits in the finally block.
		boolean quit = true;
		exception.printStackTrace();
		try {
			String error = displayException(exception);
			byte[] errorBytes = error.getBytes(StandardCharsets.UTF_8);
			// write the crash log before showing the dialog, it may be helpful for support
			tryWriteErrorToFile(errorBytes);
			// One-element array so ErrorDialog.show can hand back the user's choice; it starts
			// true only for release builds, and the value read afterwards decides sending.
			boolean[] sendReport = {isRunningAsReleaseVersion()};
			quit = ErrorDialog.show(shell, error, sendReport);
			if (quit && sendReport[0]) {
				trySendReport(shell, errorBytes);
			}
		} catch (Throwable e) {
			System.err.println("Exception on ErrorDialogController:"); //$NON-NLS-1$
			e.printStackTrace();
		} finally {
			// On exit the permit is never released; System.exit ends every thread anyway.
			if (quit) {
				System.exit(0);
			} else {
				opened.release();
			}
		}
	}

	/**
	 * False without a plugin context; otherwise a version like 1.0.0.qualifier gives false and
	 * 1.0.0.build7 gives true.
	 */
	private static boolean isRunningAsReleaseVersion()
	{
		BundleContext context = AppBundlePlugin.getContext();
		if (context == null) return false;
		return isQualifierSet(context.getBundle().getVersion());
	}

	private static boolean isQualifierSet(Version version)
	{
		return !version.getQualifier().equals("qualifier");
	}

	private static void tryWriteErrorToFile(byte[] bytes)
	{
		try {
			// The property holds a URI string such as file:/...; a missing property, non-file
			// scheme or missing directory skips the log, and any exception is only printed.
			String pathStr = System.getProperty("osgi.configuration.area");
			if (pathStr == null) return;
			URI uri = URI.create(pathStr);
			Path path = Paths.get(uri);
			if (!Files.isDirectory(path)) {
				return;
			}
			String dateString = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
			// Named crash-yyyy-MM-dd-HH-mm-ss.log in local time; Files.write replaces an existing
			// file, so two crashes in one second share a file.
			Path fileName = path.resolve("crash-" + dateString + ".log");
			Files.write(fileName, bytes);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private static void trySendReport(Shell shell, byte[] bytes)
	{
		try {
			// Status 200 gives the thanks message, any other status the rejection message, and a
			// thrown exception a message with its cause's text.
			boolean okay = sendReport(bytes);
			if (okay) {
				MessageDialog.openInformation(shell, "Fehlerbericht erfolgreich gesendet.",
						"Vielen Dank, der Fehlerbericht wurde erfolgreich gesendet.");
			} else {
				MessageDialog.openError(shell, "Fehlerbericht konnte nicht verarbeitet werden.",
						"Entschuldigung, aber der Server hat den Fehlerbericht nicht entgegen genommen.");
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(shell, "Fehlerbericht konnte nicht gesendet werden.",
					"Entschuldigung, aber ihr Fehlerbericht konnte nicht gesendet werden.\n"
							+ "\nTechnische Details: " + ExceptionUtils.getCause(e));
		}
	}

	private static boolean sendReport(byte[] bytes) throws IOException
	{
		// Only status 200 counts as success, so 201 or 204 also return false; an IOException
		// propagates to trySendReport after the finally block disconnects.
		URL url = BUG_REPORT_SERVICE.toURL();
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "text/plain");
			conn.setRequestProperty("Content-Length", String.valueOf(bytes.length));
			try (OutputStream os = conn.getOutputStream()) {
				os.write(bytes);
			}
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * Formats the given exception's full stack trace, including all causes,
	 * together with strand, system and bundle information.
	 */
	private static String displayException(Throwable exception)
	{
		StringWriter stringWriter = new StringWriter();
		PrintWriter w = new PrintWriter(stringWriter);
		w.println("Exception stack trace:"); //$NON-NLS-1$
		displayException(w, exception);
		w.println();
		w.println("Current thread:");
		w.print("  ");
		w.println(Thread.currentThread());
		w.println();
		w.println();
		appendStrandInformation(w);
		appendSystemInformation(w);
		appendBundleInformation(w);
		return stringWriter.toString();
	}

	private static void appendStrandInformation(PrintWriter w)
	{
		w.println("Currently opened strand:");
		w.println(getStrandDump());
		w.println();
		w.println();
	}

	private static String getStrandDump()
	{
		try {
			// Any failure, including Errors, becomes a one-line note so the remaining sections are
			// still written.
			StrandDumper dumper = ContextInjectionFactory.make(StrandDumper.class, null);
			return dumper.dump();
		} catch (Throwable e) {
			return "  Could not be retrieved, " + ExceptionUtils.getCause(e).toString();
		}
	}

	private static void displayException(PrintWriter w, Throwable ex)
	{
		if (ex == null) { return; }
		// innermost cause is printed first
		displayException(w, ex.getCause());
		// For a RuntimeException wrapping an IOException the IOException block prints first; each
		// block is a two-space header, four-space frames and a blank line.
		w.printf("  %s", ex.toString()).println(); //$NON-NLS-1$
		StackTraceElement[] trace = ex.getStackTrace();
		for (StackTraceElement traceElement : trace)
			w.printf("    at %s", traceElement).println(); //$NON-NLS-1$
		w.println();
	}

	private static void appendSystemInformation(PrintWriter w)
	{
		w.println("System information:");
		printSystemProperty(w, "java.runtime.version");
		printSystemProperty(w, "java.vendor");
		printSystemProperty(w, "java.home");
		printSystemProperty(w, "os.name");
		printSystemProperty(w, "os.arch");
		printSystemProperty(w, "os.version");
		printSystemProperty(w, "user.language");
		printSystemProperty(w, "user.dir");
		printSystemProperty(w, "osgi.user.area");
		printSystemProperty(w, "osgi.install.area");
		printSystemProperty(w, "osgi.configuration.area");
		printSystemProperty(w, "osgi.instance.area");
		w.println();
		w.println();
	}

	private static void printSystemProperty(PrintWriter w, String property)
	{
		w.printf("  %s: %s", property, System.getProperty(property)).println();
	}

	private static void appendBundleInformation(PrintWriter w)
	{
		if (AppBundlePlugin.getContext() == null) {
			return;
		}
		w.println("Registered bundles:");
		Bundle[] bundles = AppBundlePlugin.getContext().getBundles();
		Arrays.sort(bundles, new Comparator<Bundle>() {
			@Override
			public int compare(Bundle o1, Bundle o2)
			{
				return o1.getSymbolicName().compareTo(o2.getSymbolicName());
			}
		});
		// Each row holds name, version and state text; after padding, every cell is printed with
		// two leading spaces and one trailing space.
		String[][] asciiTable = new String[bundles.length][3];
		for (int i = 0; i < bundles.length; ++i) {
			Bundle bundle = bundles[i];
			asciiTable[i][0] = bundle.getSymbolicName();
			asciiTable[i][1] = bundle.getVersion().toString();
			asciiTable[i][2] = getBundleStateIntToString(bundle.getState());
		}
		fixLengths(asciiTable);
		for (String[] row : asciiTable) {
			for (String cell : row) {
				w.print("  ");
				w.print(cell);
				w.print(' ');
			}
			w.println();
		}
		w.println();
	}

	private static void fixLengths(String[][] arr)
	{
		// Column widths are the longest cell per column; names a.b and x.y.z give width 5, so %-5s
		// left-justifies a.b with two trailing spaces.
		int[] lengths = new int[arr[0].length];
		for (String[] element : arr) {
			for (int j = 0; j < element.length; ++j) {
				lengths[j] = Math.max(lengths[j], element[j].length());
			}
		}
		for (String[] element : arr) {
			for (int j = 0; j < element.length; ++j) {
				element[j] = String.format("%-" + lengths[j] + "s", element[j]);
			}
		}
	}

	private static String getBundleStateIntToString(int state)
	{
		switch (state) {
		case Bundle.UNINSTALLED:
			return "UNINSTALLED"; //$NON-NLS-1$
		case Bundle.INSTALLED:
			return "INSTALLED"; //$NON-NLS-1$
		case Bundle.RESOLVED:
			return "RESOLVED"; //$NON-NLS-1$
		case Bundle.STARTING:
			return "STARTING"; //$NON-NLS-1$
		case Bundle.STOPPING:
			return "STOPPING"; //$NON-NLS-1$
		case Bundle.ACTIVE:
			return "ACTIVE"; //$NON-NLS-1$
		default:
			// Unknown values keep their number, e.g. INVALID (3).
			return "INVALID (" + state + ")";
		}
	}

}
