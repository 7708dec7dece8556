package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.graphicaleditor.util.Resource;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * {@link Image}s needed to render BaseElementFigures.
 * <p>
 * When using autoLoad, images with the following naming scheme can be imported:
 * <ol>
 * <li>Single image: name.png (rotated for the other orientations)</li>
 * <li>Image per orientation: name_#.png (replace # either
 * with V or H for vertical/horizontal)</li>
 * <li>Image has four orientations: name_#.png (replace # with U,R,D or L for
 * upward, rightward, downward or leftward)</li>
 * </ol>
 * 
 */
public final class FigureImages {

	private static final String SUFFIX_PNG = ".png";
	/**
	 * '#' is replaced by the direction or orientation letter when loading; the fixed suffixes are
	 * used only for existence checks.
	 */
	private static final String SUFFIX_PATTERN = "_#.png";
	private static final String SUFFIX_PATTERN_H = "_H.png";
	private static final String SUFFIX_PATTERN_V = "_V.png";
	private static final String SUFFIX_PATTERN_U = "_U.png";
	private static final String SUFFIX_PATTERN_R = "_R.png";
	private static final String SUFFIX_PATTERN_D = "_D.png";
	private static final String SUFFIX_PATTERN_L = "_L.png";

	/**
	 * Stored as given, not copied; every loader here fills all four directions.
	 */
	public final Map<Direction, Image> activeImages;
	public final Map<Direction, Image> inactiveImages;

	public FigureImages(Map<Direction, Image> activeImages, Map<Direction, Image> inactiveImages) {
		this.activeImages = activeImages;
		this.inactiveImages = inactiveImages;
	}

	/**
	 * Loads images from .PNG resources.
	 * <p>
	 * See {@link FigureImages} for a description of the naming scheme.
	 * 
	 * @param name
	 *            The base name of the image resources.
	 */
	public static FigureImages load(String name) {
		// The inactive set is derived from the active one, so both have the same keys.
		Map<Direction, Image> activeImages = autoLoadImages(name);
		Map<Direction, Image> inactiveImages = makeDisabledImages(activeImages);
		return new FigureImages(activeImages, inactiveImages);
	}

	/**
	 * Loads a single active image and provides a disabled version of that for
	 * all four orientations.
	 * 
	 * @param name
	 *            The image.
	 * @return The structure.
	 */
	public static FigureImages single(String name) {
		// One image for all four directions, with no rotation; every key shares the same Image
		// instance, so disposing one disposes them all.
		Image active = Resource.loadFigure(name + ".png");
		Image inactive = makeDisabledImage(active);
		Map<Direction, Image> activeImages = new EnumMap<>(Direction.class);
		Map<Direction, Image> inactiveImages = new EnumMap<>(Direction.class);
		for (Direction d : Direction.values()) {
			activeImages.put(d, active);
			inactiveImages.put(d, inactive);
		}
		return new FigureImages(activeImages, inactiveImages);
	}

	/**
	 * Creates FigureImages from active images.
	 * <p>
	 * The images are not modified or duplicated. The inactive images are
	 * created.
	 * 
	 * @param activeImages
	 *            The active images to use.
	 * @return The new instance.
	 */
	public static FigureImages makeFromActiveImages(Map<Direction, Image> activeImages) {
		return new FigureImages(activeImages, makeDisabledImages(activeImages));
	}

	/**
	 * Automatically loads icons from their name.
	 * <p>
	 * See {@link FigureImages} for a description of the naming scheme.
	 * 
	 * @param part
	 *            The base name of the image resources.
	 * @return The 4 Images for 0, 90, 180 and 270° rotations.
	 */
	public static Map<Direction, Image> autoLoadImages(String part) {
		// Priority: four direction images, then the H/V pair, then one rotated image. A partial
		// set falls through: with only _U and _D, the H/V pair is tried next, then name.png.
		boolean withDirection = Resource.exists(part + SUFFIX_PATTERN_U)
				&& Resource.exists(part + SUFFIX_PATTERN_D)
				&& Resource.exists(part + SUFFIX_PATTERN_L)
				&& Resource.exists(part + SUFFIX_PATTERN_R);
		if (withDirection)
			return loadDirectionImages(part + SUFFIX_PATTERN);

		boolean withOrientation = Resource.exists(part + SUFFIX_PATTERN_H)
				&& Resource.exists(part + SUFFIX_PATTERN_V);
		if (withOrientation)
			return loadOrientationImages(part + SUFFIX_PATTERN);

		boolean withRotation = Resource.exists(part + SUFFIX_PNG);
		if (withRotation)
			return makeRotatedImages(part + SUFFIX_PNG);

		// Thrown even with assertions disabled, so a missing resource always fails loading.
		throw new AssertionError("Could not find images for " + part);
	}

	private static Map<Direction, Image> loadDirectionImages(String part) {
		return loadDirectionImages(part.replace("#", "U"), part.replace("#", "D"),
				part.replace("#", "L"),
				part.replace("#", "R"));
	}

	private static Map<Direction, Image> loadDirectionImages(String filenameUp,
			String filenameDown, String filenameLeft, String filenameRight) {
		EnumMap<Direction, Image> map = new EnumMap<>(Direction.class);
		map.put(Direction.UP, Resource.loadFigure(filenameUp));
		map.put(Direction.DOWN, Resource.loadFigure(filenameDown));
		map.put(Direction.LEFT, Resource.loadFigure(filenameLeft));
		map.put(Direction.RIGHT, Resource.loadFigure(filenameRight));
		return map;
	}

	private static Map<Direction, Image> loadOrientationImages(String part) {
		return loadOrientationImages(part.replace("#", "H"), part.replace("#", "V"));
	}

	private static Map<Direction, Image> loadOrientationImages(String filenameH, String filenameV) {
		EnumMap<Direction, Image> map = new EnumMap<>(Direction.class);
		// LEFT and RIGHT share one Image instance, as do UP and DOWN, so the picture does not turn
		// between opposite directions.
		Image hImg = Resource.loadFigure(filenameH);
		map.put(Direction.LEFT, hImg);
		map.put(Direction.RIGHT, hImg);
		Image vImg = Resource.loadFigure(filenameV);
		map.put(Direction.UP, vImg);
		map.put(Direction.DOWN, vImg);
		return map;
	}

	private static Map<Direction, Image> makeDisabledImages(Map<Direction, Image> images) {
		// Each key gets its own grayed copy, so a shared H/V source yields two separate grayed
		// images.
		Map<Direction, Image> map = new HashMap<>();
		for (Map.Entry<Direction, Image> e : images.entrySet())
			map.put(e.getKey(), makeDisabledImage(e.getValue()));
		return map;
	}

	private static Map<Direction, Image> makeRotatedImages(String filename) {
		return makeRotatedImages(Resource.loadFigure(filename));
	}

	/**
	 * The source is the DOWN image; each step turns 90 degrees clockwise: DOWN, LEFT, UP, RIGHT.
	 */
	private static Map<Direction, Image> makeRotatedImages(Image downImage) {
		Image leftImage = makeRotatedImage(downImage);
		Image upImage = makeRotatedImage(leftImage);
		Image rightImage = makeRotatedImage(upImage);
		Map<Direction, Image> map = new HashMap<>();
		map.put(Direction.UP, upImage);
		map.put(Direction.LEFT, leftImage);
		map.put(Direction.DOWN, downImage);
		map.put(Direction.RIGHT, rightImage);
		return map;
	}

	/**
	 * Creates a disabled (grayed) image.
	 * <p>
	 * The caller is responsible for disposing the image.
	 * 
	 * @param image
	 *            The original image. (see {@link Resource#loadFigure(String)}).
	 * @return The new image.
	 */
	public static Image makeDisabledImage(Image image) {
		// SWT.IMAGE_GRAY makes a new image on the same device with the same size.
		return new Image(image.getDevice(), image, SWT.IMAGE_GRAY);
	}

	/**
	 * Creates a rotated image (90° clockwise rotation).
	 * 
	 * <p>
	 * The caller is responsible for disposing the image.
	 * 
	 * @param image
	 *            The original image. (see {@link Resource#loadFigure(String)}).
	 * @return The new image.
	 */
	public static Image makeRotatedImage(Image image) {
		ImageData data = image.getImageData();
		// Width and height swap for a quarter turn; depth and palette are kept, so pixel values
		// copy unchanged.
		ImageData newData = new ImageData(data.height, data.width, data.depth, data.palette);
		// Exactly one transparency kind is expected; the asserts check this only with assertions
		// enabled.
		boolean alphaBased = data.getTransparencyType() == SWT.TRANSPARENCY_ALPHA;
		boolean indexBased = data.getTransparencyType() == SWT.TRANSPARENCY_PIXEL;
		assert alphaBased | indexBased;
		assert alphaBased != indexBased;
		if (indexBased)
			newData.transparentPixel = data.transparentPixel;
		for (int x = 0; x < data.width; x++) {
			for (int y = 0; y < data.height; y++) {
				// Pixel (x,y) moves to (height-1-y, x). For a 4x2 source, (0,0) goes to (1,0), the
				// top-right of the 2x4 result, and (3,1) goes to (0,3), the bottom-left.
				int xx = data.height - y - 1;
				int yy = x;
				newData.setPixel(xx, yy, data.getPixel(x, y));
				if (alphaBased)
					newData.setAlpha(xx, yy, data.getAlpha(x, y));
			}
		}
		return new Image(image.getDevice(), newData);
	}
}
