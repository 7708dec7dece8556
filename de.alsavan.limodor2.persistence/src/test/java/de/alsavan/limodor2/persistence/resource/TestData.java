package de.alsavan.limodor2.persistence.resource;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/**
 * The shipped master data, copied to a temporary data bundle (folder or jar) that the resource
 * helpers then use as the program's data location.
 */
public final class TestData {

	private TestData() {
	}

	/** A data bundle folder holding a copy of resources/; it becomes the data location. */
	public static Path folder() throws IOException {
		Path bundle = Files.createTempDirectory("data");
		FileUtils.copyFolder(Paths.get("../Limodor2.Persistence.Data/resources"), bundle.resolve("resources"));
		AbstractResourceHelper.dataLocation = bundle;
		return bundle;
	}

	/** The folder's resources/ as a jar of the given name in the folder. */
	public static Path jar(Path bundle, String name) throws IOException {
		Path jar = bundle.resolve(name);
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar));
				Stream<Path> files = Files.walk(bundle.resolve("resources"))) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				out.putNextEntry(new JarEntry(bundle.relativize(file).toString()));
				Files.copy(file, out);
			}
		}
		return jar;
	}

	/** Makes the given folder or jar the data location. */
	public static void use(Path location) {
		AbstractResourceHelper.dataLocation = location;
	}
}
