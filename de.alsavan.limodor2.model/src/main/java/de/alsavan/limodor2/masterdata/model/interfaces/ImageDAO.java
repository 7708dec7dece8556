/*
 * Declares access to the image files of components: reading one as SWT image data or by its file
 * path, adding one from a stream with a description, and deleting one.
 */
package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;

import java.io.InputStream;
import java.nio.file.Path;

import org.eclipse.swt.graphics.ImageData;

/**
 * The image files of the components.
 */
public interface ImageDAO {

	ImageData getImage(Image image);

	ImageData getNoImage();

	Path getPath(Image image);

	Image addImage(Component component, InputStream data, String description);

	void delete(Component component, Image image);
}
