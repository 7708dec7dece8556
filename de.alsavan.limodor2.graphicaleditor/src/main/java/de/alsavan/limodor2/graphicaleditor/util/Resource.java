/*
 * Loads SWT images from classpath resources, resolving figure names under /figures/, and checks
 * whether a figure resource exists.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class Resource {

	private Resource() {
		// do nothing
	}

	public static Image loadFigure(String name) {
		return loadImage("/figures/" + name);
	}

	public static Image loadImage(String path) {
		try (final InputStream in = Resource.class.getResourceAsStream(path)) {
			// A missing resource throws FileNotFoundException, which the catch below turns into an
			// AssertionError.
			if (in == null)
				throw new FileNotFoundException(String.format("Resource '%s' not found", path));
			// The caller owns the returned Image and must dispose it.
			return new Image(Display.getCurrent(), new ImageData(in));
		} catch (IOException e) {
			throw new AssertionError(e); // should not be happening...
		}
	}

	public static boolean exists(String path) {
		final String fullname = "/figures/" + path;
		if (Resource.class.getResource(fullname) != null)
			return true;
		return false;
	}
}
