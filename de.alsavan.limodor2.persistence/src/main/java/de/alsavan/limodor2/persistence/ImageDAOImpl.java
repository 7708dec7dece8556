/*
 * Stores component images as files named by the SHA-1 hash of their bytes in the images directory
 * of the resource area, so identical images share one file. A reference-counter map from hash to
 * number of uses decides when a file is written and when it is deleted. addImage attaches a new
 * Image to the component and writes the bytes only on the first reference; delete detaches the
 * Image and removes the file once the count drops to zero. Images are read through the resource
 * helper by relative path, and getPath gives the absolute location.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.swt.graphics.ImageData;

@Creatable
@Singleton
public final class ImageDAOImpl implements ImageDAO {

    public static final String REFCOUNTER = "refcounter";

    private static final String RELATIVE_IMAGES_PATH = "images";
    private static final String NO_IMAGE_PATH = RELATIVE_IMAGES_PATH + "/noimage.jpg";
    private final ResourceHelper resourceHelper;

    /**
     * The count for each hash must match how many attached Image elements use it, since delete
     * removes the file when the count reaches zero.
     */
    final Map<String, Integer> refCounter;

    /**
     * This constructor starts with an empty counter, so it knows nothing of images counted
     * elsewhere.
     */
    public ImageDAOImpl(ResourceHelper resourceHelper) {
        this.resourceHelper = resourceHelper;
        this.refCounter = new HashMap<>();
    }

    @Inject
    public ImageDAOImpl(ResourceHelper resourceHelper,
            @Named(REFCOUNTER) Provider<Map<String, Integer>> refCounter) {

        this.resourceHelper = resourceHelper;
        // The injected provider is read once, so the DAO keeps the map instance it got here.
        this.refCounter = refCounter.get();
    }

    @Override
    public ImageData getImage(final Image image) {
        // Image files are named by their hash, so this reads "images/<hash>".
        return getImage(RELATIVE_IMAGES_PATH + "/" + image.getHash());
    }

    @Override
    public ImageData getNoImage() {
        return getImage(NO_IMAGE_PATH);
    }

    private ImageData getImage(String relativePath) {
        try (InputStream inputStream = resourceHelper.read(relativePath)) {
            return new ImageData(inputStream);
        } catch (IOException e) {
            // I/O errors come back as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Path getPath(final Image image) {
        return resourceHelper.getAbsolutePath().resolve(RELATIVE_IMAGES_PATH).resolve(image.getHash());
    }

    @Override
    public Image addImage(Component component, InputStream data, String description) {
        try {
            // The whole stream is read in one call sized by available(). If that call does not
            // return every byte, or more bytes follow, the method throws AssertionError before
            // anything is changed.
            int available = data.available();
            final byte[] dataBytes = new byte[available];
            int read = data.read(dataBytes);
            if (available != read || data.read() != -1) {
                throw new AssertionError();
            }

            final String hashString = hashImage(dataBytes);
            final Image image = addImageToComponent(component, description, hashString);

            int counter = inc(refCounter, hashString);
            // Only the first reference writes the file: adding the same bytes twice gives counts 1
            // then 2, and the second call writes nothing.
            if (counter <= 1) {
                try (OutputStream out = resourceHelper.write(RELATIVE_IMAGES_PATH + "/" + hashString)) {
                    out.write(dataBytes);
                }
            }

            return image;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @param component - add image to this component
     * @param description - description of image @param hashString - hashstring
     * @return Image imageElement
     */
    private static Image addImageToComponent(Component component, String description, String hashString) {
        Image componentImage = MasterDataFactory.eINSTANCE.createImage();
        componentImage.setDescription(description);
        componentImage.setHash(hashString);
        component.getImages()
                .add(componentImage);
        return componentImage;
    }

    private static String hashImage(byte[] imageBytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            final byte[] hash = digest.digest(imageBytes);
            // A SHA-1 digest is 20 bytes, so the format becomes "%040X": 40 upper-case hex digits,
            // left-padded with zeros when the leading digest bits are zero. The signum 1 keeps the
            // BigInteger non-negative.
            return String.format("%0" + (hash.length << 1) + "X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * increases the counter of hash
     *
     * @param refCounter - reference counter
     * @param hash - hash for increase counter
     * @return value of updated counter
     */
    public static int inc(Map<String, Integer> refCounter, String hash) {
        // A hash not yet in the map starts at 1; otherwise the stored value is raised by one, so 2
        // becomes 3.
        int counter = 1;
        if (refCounter.containsKey(hash)) {
            counter = refCounter.get(hash);
            counter++;
        }
        refCounter.put(hash, counter);
        return counter;
    }

    /**
     * decrease the counter of hash
     *
     * @param refCounter - reference counter
     * @param hash - hash for decrease counter
     * @return value of updated counter
     */
    private static int dec(Map<String, Integer> refCounter, String hash) {
        // Only valid for a hash already counted; an unknown hash ends in AssertionError.
        if (refCounter.containsKey(hash)) {
            int counter = refCounter.get(hash);
            counter--;
            refCounter.put(hash, counter);
            return counter;
        }
        throw new AssertionError("hash <" + hash + "> is not in refCounter");
    }

    @Override
    public void delete(Component component, Image image) {
        // Checked first, so an unknown hash fails before the component is touched.
        if (!refCounter.containsKey(image.getHash())) {
            throw new IllegalArgumentException("image not available");
        }

        boolean removed = component.getImages()
                .remove(image);
        // If the image is not in the component, the counter stays unchanged.
        if (!removed) {
            throw new IllegalArgumentException("Element can not removed - image not in component");
        }
        int counter = dec(refCounter, image.getHash());
        // When the last reference goes, both the map entry and the file "images/<hash>" are
        // removed, so a later add of the same bytes writes the file again.
        if (counter <= 0) {
            refCounter.remove(image.getHash());
            this.resourceHelper.delete(RELATIVE_IMAGES_PATH + "/" + image.getHash());
        }

    }

}
