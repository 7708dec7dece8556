/*
 * For Files.walkFileTree: appends each file whose name starts with the prefix to the caller's
 * list, in walking order.
 */
package de.alsavan.limodor2.persistence.resource;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

/**
 * Collects the files whose name starts with the given prefix.
 */
public class PrefixFilesVisitor extends SimpleFileVisitor<Path> {

	private final String prefix;
	private final List<Path> out;

	public PrefixFilesVisitor(String prefix, List<Path> out) {
		this.prefix = prefix;
		this.out = out;
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
		// Only the file name is tested; folders are never added, since they do not reach
		// visitFile.
		if (file.getFileName().toString().startsWith(prefix))
			out.add(file);
		return FileVisitResult.CONTINUE;
	}
}
