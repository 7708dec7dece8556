package de.alsavan.limodor2.persistence.resource;

import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.osgi.framework.Bundle;

/**
 * This class implements {@link ResourceHelper} to represent a folder or a jar
 * file.
 */
@Creatable
public abstract class AbstractResourceHelper implements ResourceHelper,
		Closeable {

	/**
	 * Set once by setupDI(). The injected constructors read it, so setupDI() must run before
	 * injection.
	 */
	protected static Path dataLocation;
	protected static final String defaultSubFolder = "resources/";

	public static void setupDI(IInjector di) throws IOException {
		// Only one setup is allowed. A second call throws.
		if (dataLocation != null)
			throw new IllegalStateException("DI is already set up");

		dataLocation = getDataLocation();

		if (!Files.exists(dataLocation))
			throw new AssertionError("Data location doesn't exist");

		// A folder bundle is used directly. Otherwise the bundle is a jar, and the newest "_local"
		// jar beside it is used instead.
		if (Files.isDirectory(dataLocation))
			di.addBinding(ResourceHelper.class)
					.implementedBy(FolderResourceHelper.class);
		else {
			dataLocation = findNewerPluginVersions(dataLocation);
			di.addBinding(ResourceHelper.class).implementedBy(
					JarResourceHelper.class);
		}
	}

	private static Path getDataLocation() throws IOException {
		Bundle bundle = Platform
				.getBundle("de.alsavan.limodor2.persistence.data");
		return FileLocator.getBundleFile(bundle).toPath();
	}

	/**
	 * Tries to find newer local masterdata.
	 * 
	 * @param originalPath
	 *            the path of the masterdata shipped with this program
	 * @return the original path or a higher number of the local added
	 *         masterdata.
	 */
	private static Path findNewerPluginVersions(Path originalPath)
			throws IOException {
		String fileName = originalPath.getFileName().toString();
		assert fileName.endsWith(".jar");

		// Files without the tag have id 0, so the shipped jar is kept unless a file with id 1 or
		// more exists. On equal ids the first one listed wins.
		int maxId = 0;
		Path maxFile = originalPath;

		try (DirectoryStream<Path> ds = Files.newDirectoryStream(originalPath
				.getParent())) {
			for (Path file : ds) {
				int id = JarNameGenerator.extractOldId(file.getFileName()
						.toString());
				if (id > maxId) {
					maxId = id;
					maxFile = file;
				}
			}
		}

		return maxFile;
	}

}
