package de.alsavan.limodor2.persistence.resource;

/**
 * Helper class to create names like masterdata_local0000000001.jar.
 */
public final class JarNameGenerator {
	/**
	 * Names have the form <base>_local<10 digits>.jar, e.g. "masterdata_local0000000001.jar".
	 */
	private final static String TAG = "_local";
	private final static int DIGITS = 10;
	private final static String EXTENSION = ".jar";

	private JarNameGenerator() {
	}

	/**
	 * Creates a name that is like the name passed as the parameter but with a
	 * higher id number.
	 * 
	 * @param filename
	 *            filename of the original file.
	 * @return filename with higher id
	 */
	public static String createNewerName(String filename) {
		validateFileExtension(filename);

		int oldId = extractOldId(filename);
		// Keeps the id from wrapping to a negative number.
		if (oldId == Integer.MAX_VALUE)
			throw new AssertionError("integer overflow");
		int newId = oldId + 1;

		return setLocalVersion(filename, newId);
	}

	private static void validateFileExtension(String filename) {
		if (!filename.endsWith(EXTENSION))
			throw new IllegalArgumentException("filename"
					+ " doesn't end with .jar");
	}

	/**
	 * Sets or replaces the local version in name to the version passed as
	 * parameter.
	 * 
	 * @param version
	 *            new version number
	 */
	private static String setLocalVersion(String filename, int version) {
		int splitPosition = filename.indexOf(TAG);

		if (splitPosition == -1)
			return appendTagId(filename, version);
		else
			return replaceTagId(filename, version, splitPosition);

	}

	private static String replaceTagId(String filename, int version,
			int splitPosition) {
		// Expects exactly DIGITS digits after the tag. For example, "m_local0000000007.jar" with
		// version 8 gives "m_local0000000008.jar".
		String namePrefix = filename.substring(0, splitPosition + TAG.length());
		String namePostfix = filename.substring(splitPosition + TAG.length()
				+ DIGITS);

		return namePrefix + padId(version) + namePostfix;
	}

	/**
	 * For example, "masterdata.jar" with version 1 gives "masterdata_local0000000001.jar".
	 */
	private static String appendTagId(String filename, int version) {
		String nameWithoutExt = removeExtension(filename);
		return nameWithoutExt + TAG + padId(version) + EXTENSION;
	}

	private static String padId(int id) {
		return String.format("%010d", id);
	}

	private static String removeExtension(String filename) {
		validateFileExtension(filename);
		return filename.substring(0, filename.length() - EXTENSION.length());
	}

	/**
	 * Returns 0 when the tag is absent. Otherwise the 10 characters after the first tag must be
	 * digits, or parseInt throws.
	 */
	public static int extractOldId(String filename) {
		int splitIndex = filename.indexOf(TAG);
		if (splitIndex == -1)
			return 0;

		int idIndex = splitIndex + TAG.length();
		String idString = filename.substring(idIndex, idIndex + DIGITS);

		return Integer.parseInt(idString);
	}

	/**
	 * Removes the id from a masterdata file name, keeping everything up to and
	 * including the tag.
	 * 
	 * @param name
	 *            the filename
	 * @return the part of the passed filename up to and including the tag.
	 */
	public static String getFileNamePrefix(String name) {
		if (!name.contains(TAG))
			throw new AssertionError("The file " + name
					+ "is not a local masterdata jar file.");
		// For example, "masterdata_local0000000003.jar" gives "masterdata_local".
		return name.substring(0, name.lastIndexOf(TAG) + TAG.length());
	}
}
