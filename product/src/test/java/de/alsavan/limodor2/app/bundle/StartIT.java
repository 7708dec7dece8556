/*
 * Launches the program through ../run.sh with a fresh temporary workspace, sending its console
 * output to a file. It waits until a window with the program's title exists and the process holds
 * a StartScreen instance. It then stops the program and fails on error markers in the console or a
 * workspace log.
 */
package de.alsavan.limodor2.app.bundle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * Starts the program as the README does (../run.sh, needs a display such as Xvfb) and checks that
 * the main window opens on the start screen without any logged problem.
 */
public class StartIT {

	@Test
	public void programStartsToStartScreen() throws Exception {
		Path workspace = Files.createTempDirectory("workspace");
		File console = File.createTempFile("console", ".log");
		ProcessBuilder builder = new ProcessBuilder(new File("../run.sh").getAbsolutePath())
				.redirectErrorStream(true).redirectOutput(console);
		builder.environment().put("WORKSPACE", workspace.toString());
		Process program = builder.start();
		try {
			// xwininfo -root -tree lists every window with its title in quotes, which is why the
			// search string starts with a quote.
			assertTrue("main window did not open", waitFor(() -> run("xwininfo", "-root", "-tree").contains("\"Lüftungsplaner")));
			// jcmd's class histogram lists only classes with instances on the heap, so a
			// StartScreen entry shows the screen was built.
			assertTrue("start screen not shown", waitFor(() -> run("jcmd", "" + program.pid(), "GC.class_histogram")
					.contains(" de.alsavan.limodor2.app.bundle.ui.startscreen.StartScreen")));
		} finally {
			// destroy and waitFor come before the log checks, so the console file is complete when
			// it is read.
			program.destroy();
			program.waitFor();
		}
		String output = Files.readString(console.toPath());
		assertFalse(output, output.contains("!ENTRY") || output.contains("Exception") || output.contains("NLS missing"));
		assertFalse("workspace log written", workspace.resolve(".metadata/.log").toFile().exists());
	}

	private static boolean waitFor(Callable<Boolean> condition) throws Exception {
		// Polls once a second and gives up after 90 tries, about a minute and a half.
		for (int i = 0; i < 90; i++) {
			if (condition.call())
				return true;
			Thread.sleep(1000);
		}
		return false;
	}

	private static String run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reads the output to the end before waitFor, so the child cannot block on a full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		process.waitFor();
		return output;
	}
}
