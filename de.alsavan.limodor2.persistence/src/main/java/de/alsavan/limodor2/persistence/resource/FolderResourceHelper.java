/*
 * Mirrors a source folder in the inherited temporary working copy and writes changes back either
 * all at once or file by file. The constructors fill the copy through onRevert. onFlush replaces
 * the whole source folder with the working copy, while flush(String...) copies or deletes only the
 * named files and leaves the dirty flag untouched.
 */
package de.alsavan.limodor2.persistence.resource;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extends {@link AbstractCopyBackedResourceHelper} to represent a folder.
 */
@Singleton
public final class FolderResourceHelper extends AbstractCopyBackedResourceHelper {

	private final Path sourceFolder;

	@Inject
	public FolderResourceHelper() {
		// Requires setupDI to have set dataLocation first, since resolve is called on it here.
		this(dataLocation.resolve(defaultSubFolder));
	}

	public FolderResourceHelper(Path sourceFolder) {
		this.sourceFolder = sourceFolder;

		onRevert();
	}

	@Override
	public void onFlush() {
		try {
			Path backup = sourceFolder.resolveSibling(sourceFolder
					.getFileName().toString()
					+ ".old");

			// The old folder is kept as a sibling with ".old" appended, and is deleted only after
			// copying has finished.
			Files.move(sourceFolder, backup);
			FileUtils.copyFolder(workingCopy, sourceFolder);
			FileUtils.deleteRecursive(backup);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onRevert() {
		FileUtils.copyFolder(sourceFolder, workingCopy);
	}

	@Override
	public void flush(String... relativepaths) {
		try {
			flushThrowing(relativepaths);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void flushThrowing(String... relativepaths) throws IOException {
		for (String relativepath : relativepaths) {
			validateFilePath(relativepath);
			Path source = workingCopy.resolve(relativepath);
			Path dest = sourceFolder.resolve(relativepath);

			if (Files.exists(source)) {
				Files.createDirectories(dest.getParent());
				try (OutputStream out = Files.newOutputStream(dest)) {
					Files.copy(source, out);
				}
			} else {
				// A file gone from the working copy was deleted there, so it is deleted here too.
				// A path absent in both places is an error.
				if (!Files.exists(dest))
					throw new IllegalArgumentException(
							"Trying to flush nonexistant file");
				Files.delete(dest);
			}
		}
	}

}
