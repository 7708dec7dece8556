/*
 * Measures the pixel height of "M" on a 1x1 image and compares it with a 15 px reference to get a
 * scaling factor rounded to halves. It also builds a copy of the system font shrunk by that
 * factor. Both public constants are computed once at class load through Display.getCurrent(), so
 * the class must first be used on the SWT UI thread.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Bietet genormt-skalierte Ressourcen
 */
public class DPIScaling {

	private static final double DEFAULT_CHARACTER_HEIGHT_PX = 15.0;

	public static final double SCALING_FACTOR = getFontScalingFactor();
	public static final Font UNSCALED_FONT = makeFixedPixelSizeFont();

	private static Font makeFixedPixelSizeFont() {
		double scaling = getFontScalingFactor();
		return makeFont(scaling);
	}

	private static Font makeFont(double scaling) {
		final Font systemFont = Display.getCurrent().getSystemFont();
		final FontData fontData = systemFont.getFontData()[0];
		// Dividing the point height undoes the scaling: a 9 pt system font with factor 1.5 becomes
		// round(6.0) = 6 pt.
		final int newHeightPt = (int) Math.round(fontData.getHeight() / scaling);
		fontData.setHeight(newHeightPt);
		return new Font(Display.getCurrent(), fontData);
	}

	private static double getFontScalingFactor() {
		// The GC is disposed inside measureCharacterHeight before the finally here disposes the
		// image it draws on.
		final Image image = new Image(Display.getCurrent(), 1, 1);
		try {
			return getFontScalingFactorWithImage(image);
		} finally {
			image.dispose();
		}
	}

	private static double getFontScalingFactorWithImage(Image image) {
		final GC gc = new GC(image);
		final int height = measureCharacterHeight(gc);
		final double scaling = height / DEFAULT_CHARACTER_HEIGHT_PX;
		return roundToNearestHalf(scaling);
	}

	private static double roundToNearestHalf(double scaling) {
		// Example: a 22 px "M" gives 22/15 = 1.467, doubled 2.93, rounded 3, halved 1.5.
		return Math.round(scaling * 2) / 2.d;
	}

	private static int measureCharacterHeight(GC gc) {
		try {
			return gc.textExtent("M").y;
		} finally {
			gc.dispose();
		}
	}

}
