package de.alsavan.limodor2.graphicaleditor.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Checks names of workspace files and projects against what the file systems of all platforms
 * accept.
 */
public class FileNameValidator {

	private static final String FORBIDDEN = "\\/:*?\"<>|";
	private static final List<String> DEVICES = Arrays.asList("con", "prn", "aux", "nul", "com1", "com2", "com3", "com4", "com5",
			"com6", "com7", "com8", "com9", "lpt1", "lpt2", "lpt3", "lpt4", "lpt5", "lpt6", "lpt7", "lpt8", "lpt9");

	private FileNameValidator() {
	}

	/**
	 * False for an empty name, control characters or one of \ / : * ? " &lt; &gt; |, blanks at
	 * either end, a trailing dot, or a device name such as "con.gef".
	 */
	public static boolean isFilenameValid(String name) {
		if (name == null || name.isEmpty() || !name.equals(name.trim()) || name.endsWith("."))
			return false;
		for (char c : name.toCharArray()) {
			if (c < ' ' || FORBIDDEN.indexOf(c) >= 0)
				return false;
		}
		int dot = name.indexOf('.');
		String base = dot < 0 ? name : name.substring(0, dot);
		return !DEVICES.contains(base.toLowerCase(Locale.ROOT));
	}
}
