package de.alsavan.limodor2.persistence.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * File helpers of the resource helpers; failures are thrown unchecked, except by copy.
 */
public final class FileUtils {

	private FileUtils() {
	}

	public static Path createTempDirectory() {
		try {
			return Files.createTempDirectory("limodor2-resources");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Deletes a file or a folder with its contents; a missing path is ignored.
	 */
	public static void deleteRecursive(Path path) {
		if (!Files.exists(path))
			return;
		try (Stream<Path> walk = Files.walk(path)) {
			// deepest first, so folders are empty when they are deleted
			List<Path> paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
			for (Path p : paths)
				Files.delete(p);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the contents of folder from into folder to, creating it if missing.
	 */
	public static void copyFolder(Path from, Path to) {
		try (Stream<Path> walk = Files.walk(from)) {
			for (Path source : (Iterable<Path>) walk::iterator) {
				Path target = to.resolve(from.relativize(source).toString());
				if (Files.isDirectory(source))
					Files.createDirectories(target);
				else
					Files.copy(source, target);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the stream to its end; neither stream is closed.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}
}
