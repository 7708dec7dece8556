package de.alsavan.limodor2.app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * The error dialog's "send report" posts the report to the address of the system property
 * crashreport.url; here the local receiver of stubs/crash-report-receiver stores it.
 */
public class CrashReportTest {

	@Test
	public void reportReachesTheLocalReceiver() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Path folder = Files.createTempDirectory("crash-reports");
		String java = System.getProperty("java.home") + "/bin/java";
		Process receiver = new ProcessBuilder(java, new File("../stubs/crash-report-receiver/CrashReportReceiver.java").getPath(),
				"" + port, folder.toString()).redirectErrorStream(true).start();
		try {
			// the receiver prints one line once it listens
			receiver.getInputStream().read();
			System.setProperty("crashreport.url", "http://127.0.0.1:" + port + "/cgi-bin/bugreport.py");
			Method send = ErrorDialogController.class.getDeclaredMethod("sendReport", byte[].class);
			send.setAccessible(true);
			byte[] report = "Exception stack trace:\n  java.lang.RuntimeException: ä".getBytes(StandardCharsets.UTF_8);

			assertTrue((Boolean) send.invoke(null, report));
			assertEquals("Exception stack trace:\n  java.lang.RuntimeException: ä",
					Files.readString(folder.resolve("report-1.txt"), StandardCharsets.UTF_8));
		} finally {
			receiver.destroy();
		}
	}
}
