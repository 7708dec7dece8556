/*
 * Exposes a subfolder of a jar through the inherited working copy. Every entry is extracted into
 * the temporary folder, and changes are written to a new jar beside the source whose name carries
 * the next local id. onFlush rebuilds that jar from the whole working copy, while flush(String...)
 * streams the current jar and replaces only the named entries. After either write, sourceJar
 * points to the new jar, and local jars older than the newest fifty ids are deleted.
 */
package de.alsavan.limodor2.persistence.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extends {@link AbstractCopyBackedResourceHelper} to represent a jar file.
 */
@Singleton
public final class JarResourceHelper extends AbstractCopyBackedResourceHelper {

	/**
	 * Reassigned after every write, so later reverts and flushes read the newest jar.
	 */
	Path sourceJar;
	/**
	 * Either "" or ending in '/', since it is joined to file paths by plain concatenation, e.g.
	 * "resources/" + "img/a.png".
	 */
	final String subfolder;

	@Inject
	public JarResourceHelper() {
		this(dataLocation, defaultSubFolder);
	}

	public JarResourceHelper(Path sourceJar) {
		this(sourceJar, defaultSubFolder);
	}

	public JarResourceHelper(Path sourceJar, String subfolder) {
		if (!Files.exists(sourceJar))
			throw new RuntimeException("file does not exist");
		validateRelativeFolder(subfolder);

		this.sourceJar = sourceJar;
		this.subfolder = subfolder;

		onRevert();
	}

	/**
	 * Clears the working copy, fills it from the given jar and writes it out at once. The new
	 * jar's name still derives from sourceJar, not from path.
	 */
	public void importSourceJar(Path path) {
		removeWorkingCopy();
		extractToWorkingCopy(path);
		onFlush();
	}

	/**
	 * Returns whether path is normalized, so that entries containing ".." can
	 * be rejected to prevent zip-slip attacks.
	 * 
	 * @return true if path is normalized
	 */
	private static boolean pathIsNormalized(Path path) {
		// An entry such as "a/../b" resolves to a path unequal to its normalized form, so it is
		// rejected.
		return path.normalize().equals(path);
	}

	@Override
	public Path getAbsolutePath() {
		// Callers see only the subfolder: with the default subfolder, "img/a.png" maps to
		// workingCopy/resources/img/a.png.
		return super.getAbsolutePath().resolve(subfolder);
	}

	@Override
	public Path getAbsolutePath(String path) {
		return getAbsolutePath().resolve(path.replace('/', File.separatorChar));
	}

	@Override
	public void onFlush() {
		Path outputFolder = sourceJar.getParent();

		try {
			Path newJar = createNewJar(outputFolder);
			try (JarOutputStream jar = createJarOutputStream(newJar)) {
				// Zipping from the working copy root keeps the subfolder prefix in entry names and
				// also includes everything outside the subfolder.
				addFolderToZip(workingCopy, workingCopy, jar);
			}

			deleteOldJars(outputFolder, newJar.getFileName().toString());

			sourceJar = newJar;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onRevert() {
		extractToWorkingCopy(sourceJar);
	}

	private void extractToWorkingCopy(Path sourceJar) {
		try (JarFile jar = new JarFile(sourceJar.toFile(), false)) {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry jarEntry = entries.nextElement();

				Path targetFile = workingCopy.resolve(jarEntry.getName());
				if (!pathIsNormalized(targetFile)
						|| !targetFile.startsWith(workingCopy))
					throw new JarException("Jar contains an invalid file name ("
							+ targetFile.toString() + ")");

				// For a directory entry only its parent is created. Its own folder appears once a
				// file inside it is extracted.
				if (jarEntry.isDirectory())
					Files.createDirectories(targetFile.getParent());
				else {
					Files.createDirectories(targetFile.getParent());
					try (InputStream is = jar.getInputStream(jarEntry)) {
						// Copy fails if the target already exists, so extraction relies on an
						// empty working copy: fresh in the constructor, and cleared by revert and
						// importSourceJar.
						Files.copy(is, targetFile);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void removeWorkingCopy() {
		if (Files.exists(workingCopy)) {
			FileUtils.deleteRecursive(workingCopy);
			try {
				Files.createDirectory(workingCopy);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private Path createNewJar(Path outputFolder) {
		// For example, "masterdata.jar" becomes "masterdata_local0000000001.jar", and a name with
		// id 7 becomes one with id 8.
		String name = JarNameGenerator.createNewerName(sourceJar.getFileName()
				.toString());
		return outputFolder.resolve(name);
	}

	private static void deleteOldJars(Path rootFolder, String newestJarFileName) {
		int untilId = JarNameGenerator.extractOldId(newestJarFileName);
		// Keeps the newest 50 ids. For new id 60 the limit is 11, so files sharing the prefix with
		// ids below 11 are deleted, and new ids up to 49 delete nothing. Failed deletions are
		// ignored.
		untilId -= 49;
		if (untilId <= 0)
			return;

		List<Path> localJarFiles = getLocalJarFiles(rootFolder,
				JarNameGenerator.getFileNamePrefix(newestJarFileName));
		for (Path path : localJarFiles) {
			if (JarNameGenerator.extractOldId(path.getFileName().toString()) < untilId) {
				try {
					Files.delete(path);
				} catch (IOException e) {
				}
			}
		}
	}

	private JarOutputStream createJarOutputStream(Path jarPath)
			throws IOException {
		// The manifest is handed to the stream so it is written first. addFileToZip then skips
		// copying it as an ordinary file.
		Manifest manifest = getManifestOrNull();
		if (manifest == null)
			return new JarOutputStream(Files.newOutputStream(jarPath));
		else
			return new JarOutputStream(Files.newOutputStream(jarPath), manifest);
	}

	private Manifest getManifestOrNull() throws IOException {
		Path manifestPath = workingCopy.resolve("META-INF").resolve(
				"MANIFEST.MF");
		if (Files.isRegularFile(manifestPath))
			try (InputStream is = Files.newInputStream(manifestPath)) {
				return new Manifest(is);
			}
		else
			return null;
	}

	private static void addFolderToZip(Path root, Path file, JarOutputStream jar)
			throws IOException {
		try (DirectoryStream<Path> stream = Files.newDirectoryStream(file)) {
			Iterator<Path> iterator = stream.iterator();
			while (iterator.hasNext()) {
				Path entry = iterator.next();
				if (Files.isDirectory(entry))
					addFolderToZip(root, entry, jar);
				else
					addFileToZip(root, entry, jar);
			}
		}
	}

	private static void addFileToZip(Path root, Path file, JarOutputStream jar)
			throws IOException {
		// Entry names are relative to the root and always use '/', whatever the platform
		// separator.
		Path relativePath = root.relativize(file);
		String pathString = relativePath.toString().replace(File.separatorChar,
				'/');

		if (pathString.equals("META-INF/MANIFEST.MF"))
			//Prevent manifest to appear twice in resulting jar (otherwise
			//jarinputstream.next() will return only one)
			return;

		JarEntry zipEntry = new JarEntry(pathString);
		jar.putNextEntry(zipEntry);
		Files.copy(file, jar);
		jar.closeEntry();
	}

	@Override
	public void flush(String... relativepaths) {
		List<String> flushlist = new ArrayList<>();
		for (String path : relativepaths) {
			validateFilePath(path);
			// Prefixed so the paths match jar entry names, e.g. "resources/img/a.png".
			flushlist.add(subfolder + path);
		}

		Path outputFolder = sourceJar.getParent();
		Path newJar = createNewJar(outputFolder);

		try (JarOutputStream jarOut = createJarOutputStream(newJar)) {
			try (JarInputStream sourceIn = new JarInputStream(
					Files.newInputStream(sourceJar))) {
				copyJar(flushlist, jarOut, sourceIn);
			}

			// Paths left after copyJar were not in the old jar, so they are appended. One missing
			// from the working copy aborts the flush, and the catch blocks remove the partial jar.
			for (String newJarEntryPathString : flushlist) {
				Path newJarEntryPath = workingCopy
						.resolve(newJarEntryPathString);

				if (!Files.exists(newJarEntryPath))
					throw new IllegalArgumentException(
							"Trying to flush nonexistant file");
				
					jarOut.putNextEntry(new JarEntry(newJarEntryPathString));
					Files.copy(newJarEntryPath, jarOut);

			}
		} catch (IOException e) {
			FileUtils.deleteRecursive(newJar);
			throw new RuntimeException(e);
		} catch (RuntimeException e) {
			FileUtils.deleteRecursive(newJar);
			throw e;
		}

		// sourceJar advances only once the new jar has been written completely.
		deleteOldJars(outputFolder, newJar.getFileName().toString());

		sourceJar = newJar;
	}

	private void copyJar(List<String> flushlist, JarOutputStream jarOut,
			JarInputStream sourceIn) throws IOException {
		JarEntry oldJarEntry;
		while ((oldJarEntry = sourceIn.getNextJarEntry()) != null)
			if (flushlist.contains(oldJarEntry.getName())) {
				Path newJarEntryPath = workingCopy.resolve(oldJarEntry
						.getName());
				if(Files.exists(newJarEntryPath)) {
					jarOut.putNextEntry(new JarEntry(oldJarEntry.getName()));
					Files.copy(newJarEntryPath, jarOut);
				}
				flushlist.remove(oldJarEntry.getName());
			} else if (!isSignature(oldJarEntry.getName())) {
				// Other entries keep their metadata. Signature files (.RSA and .SF under META-INF)
				// are left out.
				jarOut.putNextEntry((new JarEntry(oldJarEntry)));
				FileUtils.copy(sourceIn, jarOut);
			}
	}

	// Signature files are not copied to the new jar
	private static boolean isSignature(String name) {
		// The .* also spans slashes, so "META-INF/sub/A.SF" matches too.
		if (name.matches("^META-INF/.*\\.RSA$")
				|| name.matches("^META-INF/.*\\.SF$"))
			return true;
		return false;
	}

	private static void validateRelativeFolder(String folder) {
		if (!folder.equals("") && !folder.endsWith("/"))
			throw new RuntimeException("Folders have to end with a slash");
		if (folder.contains("\\"))
			throw new RuntimeException("Folders may not contain backslashes");
	}

	private static List<Path> getLocalJarFiles(Path rootFolder,
			String fileNamePrefix) {
		List<Path> localJarFiles = new ArrayList<>();
		try {
			// Depth 1 visits only the folder's direct children.
			Files.walkFileTree(
					rootFolder,
					EnumSet.noneOf(FileVisitOption.class),
					1,
					new PrefixFilesVisitor(fileNamePrefix, localJarFiles));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return localJarFiles;
	}

}
