package de.alsavan.limodor2.persistence.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * An abstract implementation of a ResourceHelper, that keeps a copy of a
 * folder or jar in a temporary folder. All changes go to the copy and are only
 * written back to the original data on flush.
 */
abstract class AbstractCopyBackedResourceHelper extends AbstractResourceHelper {

	//Filter everything that cannot directly converted to Path objects
	private static final String FILE_PATH_REGEXP_MATCHER = "^[A-Za-z0-9_\\./-]+$";
	/**
	 * Temporary folder holding the working copy. All reads and writes go here, and close() deletes
	 * it.
	 */
	protected final Path workingCopy;
	/**
	 * Set only by write() and delete(). flush() and revert() do nothing while it is clear.
	 */
	private boolean dirty;
	private boolean closed;

	protected AbstractCopyBackedResourceHelper() {
		workingCopy = FileUtils.createTempDirectory();
	}

	/**
	 * Called whenever flush() is called and dirty flag is set.
	 * 
	 * subclass should write back the changes to the resource location
	 */
	protected abstract void onFlush();

	/**
	 * Called by constructor and revert(). subclass should copy the resource
	 * folder to workingCopy folder
	 */
	protected abstract void onRevert();

	@Override
	public InputStream read(String path) throws IOException {
		validateFilePath(path);
		throwIfClosed();

		Path file = getAbsolutePath(path);

		return Files.newInputStream(file);
	}

	@Override
	public Path getAbsolutePath() {
		return workingCopy;
	}

	@Override
	public Path getAbsolutePath(String path) {
		// Paths are validated with '/' as separator and converted to the platform separator here.
		return workingCopy.resolve(path.replace('/', File.separatorChar));
	}

	@Override
	public boolean exists(String path) {
		validateFilePath(path);
		throwIfClosed();

		Path file = getAbsolutePath(path);

		return Files.exists(file);
	}

	@Override
	public OutputStream write(String path) {
		validateFilePath(path);
		throwIfClosed();
		dirty = true;

		Path file = getAbsolutePath(path);
		Path folder = file.getParent();

		try {
			// Missing parent folders are created, so a nested path such as "a/b/c.txt" can be
			// written directly.
			if (!Files.exists(folder))
				Files.createDirectories(folder);

			return Files.newOutputStream(file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean delete(String path) {
		validateFilePath(path);
		throwIfClosed();
		dirty = true;

		try {
			return Files.deleteIfExists(getAbsolutePath(path));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void flush() {
		throwIfClosed();

		if (dirty) {
			onFlush();
			dirty = false;
		}
	}

	@Override
	public final void revert() {
		throwIfClosed();

		if (dirty) {
			// onRevert() expects an existing, empty workingCopy, so the copy is deleted and
			// recreated before the subclass refills it.
			FileUtils.deleteRecursive(workingCopy);
			try {
				Files.createDirectory(workingCopy);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			onRevert();
			dirty = false;
		}
	}

	@Override
	public void export(Path folder) {
		// The target folder is replaced, not merged. Existing contents are deleted first.
		// getAbsolutePath() may point below the working copy root in subclasses.
		FileUtils.deleteRecursive(folder);
		FileUtils.copyFolder(getAbsolutePath(), folder);
	}

	@Override
	public final void close() throws IOException {
		// A second close() does nothing. flush() runs before closed is set, so its throwIfClosed()
		// check still passes.
		if (!closed) {
			if (dirty)
				flush();
			if (Files.exists(workingCopy))
				FileUtils.deleteRecursive(workingCopy);
		}

		closed = true;
	}

	protected void throwIfClosed() {
		if (closed)
			throw new IllegalStateException("Object already closed");
	}

	/**
	 * Accepts relative paths such as "img/logo.png". Rejects "", "/img", "img/", "a b" and "../img".
	 */
	protected static void validateFilePath(String path) {
		if (path == null || path.equals(""))
			throw new IllegalArgumentException("File path may not be null");
		if (path.startsWith("/") || path.endsWith("/"))
			throw new IllegalArgumentException("File path may not start or end"
					+ " with slashes");
		if (!path.matches(FILE_PATH_REGEXP_MATCHER))
			throw new IllegalArgumentException("File path may not contain"
					+ " any other characters than A-Z, a-z, 0-9, '.', '_', '-'"
					+ " and '/'.");
		if (Paths.get(path).normalize().startsWith(".."))
			throw new IllegalArgumentException("File path may not leave its folder");
	}
}
