/*
 * Draws a characteristic curve of airflow against pressure difference on a canvas: axes, a dashed
 * labelled grid, and a polyline through the points sorted by airflow. All pixel sizes scale with a
 * factor measured from the system font. Each paint first recomputes the axis maxima from the
 * current collection, then the pixel scales and grid steps, and showGrid and showCurve read these
 * afterwards. setCurve, addCurvePoint and removeCurvePoint each end in a redraw, so changes appear
 * on the next paint.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class DisplayCurve extends Canvas {
	
	private static final double scaleFactor = initScaleFactor();
	
	/**
	 * Measures a fixed 36-character string on a throwaway 1x1 image and divides its width by 250,
	 * so a font in which that string is 250 pixels wide gives a factor of 1.0. The GC and the
	 * image are both disposed before returning, and the current thread's Display is used.
	 */
	private static double initScaleFactor() {
		Image image = new Image(Display.getCurrent(), 1, 1);
		GC gc = new GC(image);
		Point size = gc.textExtent("abcedfghijklmnopqrstuvwxyz0123456789");
		gc.dispose();
		image.dispose();
		return (double) size.x / 250;
	}
	static final int HEIGHT = (int) (380 * scaleFactor);
	static final int WIDTH = (int) (440 * scaleFactor);
	
	private static final int maxPixels = (int) (300 * scaleFactor);
	private int maxX = -1; // Volumenstrom [m3/h]
	private int maxY = -1; // Differenzdruck [Pa]
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private int gridStepX;
	private int gridStepY;

	private static final int xOffset = (int) (80 * scaleFactor);
	private static final int yOffset = (int) (20 * scaleFactor);
	
	private Collection<CharacteristicCurve> curve;
	
	/**
	 * At factor 1.0 the plot area is 300 pixels square and the axes meet at (80, 320), since
	 * yOffMax = 300 + 20 and xOffMax = 300 + 80.
	 */
	private static final int yOffMax = maxPixels + yOffset;
	private static final int xOffMax = maxPixels + xOffset;

	public DisplayCurve(Composite parent) {
		super(parent, SWT.NONE);
		setSize(WIDTH, HEIGHT);
		GridData gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd.widthHint = WIDTH;
		gd.heightHint = HEIGHT;
		setLayoutData(gd);
			
		addPaintListener(new PaintListener() {			
			@Override
			public void paintControl(PaintEvent e) {
				show(e);								
			}
		});
		redraw();
	}

	public void setCurve(Collection<CharacteristicCurve> curve) {
		this.curve = curve;
		redraw();
	}
	
	private int getMaxXAxis() {
		Double max = 0.0;
		for (CharacteristicCurve c : curve)
			if (c.getAirflow() > max) max = c.getAirflow();
		return (int) Math.ceil(max);
	}

	private int getMaxYAxis() {
		Double max = 0.0;
		for (CharacteristicCurve c : curve)
			if (c.getPressure() > max) max = c.getPressure();
		// Adds ten percent headroom above the highest pressure: a peak of 200 Pa gives an axis
		// maximum of ceil(220.0) = 220.
		return (int) Math.ceil(max + (max / 10));
	}

	/**
	 * Requires setCurve to have supplied a mutable collection first; the point goes into that same
	 * stored collection, not a copy.
	 */
	public void addCurvePoint(CharacteristicCurve cData) {
		curve.add(cData);
		updateView();
	}
	
	public void removeCurvePoint(CharacteristicCurve point) {
		curve.remove(point);
		updateView();
	}
	
	private void show(PaintEvent e) {
		if (curve != null) {
			maxX = getMaxXAxis();
			maxY = getMaxYAxis();
		}
		// Maps each axis maximum onto maxPixels: with maxX 437 at factor 1.0, scaleX is 300/437,
		// about 0.686 pixels per m³/h.
		scaleX = (float) maxPixels / maxX;
		scaleY = (float) maxPixels / maxY;
		
		// Integer division, then rounding up to a multiple of five: maxX 437 gives 43 and then 45,
		// and maxY 220 gives 22 and then 25. A maximum below 10 gives a step of 0, which showGrid
		// skips.
		gridStepX = roundBeforePoint(maxX / 10, 5);
		gridStepY = roundBeforePoint(maxY / 10, 5);

		GC gc = e.gc;
		showCoordinate(gc);
		showGrid(gc);
		showCurve(gc);		
	}

	private static int roundBeforePoint(int n, int p) {
		return (int) Math.ceil((double) n / p) * p;
	}

	private void showCoordinate(GC gc) {
		// Abzisse
		gc.drawLine(xOffset, yOffMax, xOffMax, yOffMax);
		// Ordinate
		gc.drawLine(xOffset, yOffset, xOffset, yOffMax);

		drawStringCenteredBelow(gc, "Volumenstrom [m\u00B3/h]", maxPixels / 2 + xOffset, yOffMax + (int) (scaleFactor * 30));
		
		int x = (xOffset - (int) (scaleFactor * 60));
		int y = (yOffMax / 2 + (int) (scaleFactor * 75));
		
		drawRotatetText(gc, "Druckdifferenz [Pa]", x, y, 90);
	}

	private void drawRotatetText(GC gc, String label, int x, int y, int angle) {
	    Transform oldTransform = new Transform(gc.getDevice());
	    // The current transform is copied out so it can be restored after the text is drawn;
	    // without that, later drawing on this GC would also be rotated. Rotating by -angle turns
	    // the text counter-clockwise, so 90 makes it read from bottom to top.
	    gc.getTransform(oldTransform);
	    Transform tr = new Transform(getDisplay());
	    tr.translate(x, y);
	    tr.rotate(-angle);
	    gc.setTransform(tr);
	    gc.drawString(label, 0, 0, true);
	    gc.setTransform(oldTransform);
	    tr.dispose();
	    oldTransform.dispose();
	}

	private void showGrid(GC gc) {
		float scaledGridStepX = gridStepX * scaleX;
		float scaledGridStepY = gridStepY * scaleY;
		
		gc.setLineDash(new int[]{1, 1});
		
		// Vertical lines
		if (gridStepX != 0) {
			// n counts the whole steps that fit on the axis: 437 / 45 = 9, so lines and labels are
			// drawn at 0, 45, ..., 405.
			int n = maxX / gridStepX;
			for (int i = 0; i <= n; ++i) {
				float gridPosition = xOffset + i * scaledGridStepX;
				int value = i * gridStepX;
				gc.drawLine(Math.round(gridPosition), yOffset, Math.round(gridPosition), yOffMax);	
				drawStringCenteredBelow(gc, String.valueOf(value), (int)gridPosition, yOffMax);
			}
		}

		// Horizontal lines
		if (gridStepY != 0) {
			int n = maxY / gridStepY;
			for (int i = 0; i <= n; ++i) {
				float gridPosition = yOffMax - i * scaledGridStepY;
				int value = i * gridStepY;
				gc.drawLine(xOffset, Math.round(gridPosition), xOffMax, Math.round(gridPosition));
				drawStringCenteredLeft(gc, String.valueOf(value), xOffset, Math.round(gridPosition));	
			}
		}
		
		gc.setLineDash(null);	
	}
	
	private static void drawStringCenteredBelow(GC gc, String str, int x, int y) {
		Point size = gc.textExtent(str);
		gc.drawString(str, x - size.x/2, y + 5, true);
	}

	private static void drawStringCenteredLeft(GC gc, String str, int x, int y) {
		Point size = gc.textExtent(str);
		gc.drawString(str, x - size.x - 5, y - size.y/2, true);
	}

	private void showCurve(GC gc) {		
		if (curve == null) return;
		
		// sort curve
		int position = 0;
		// The TreeSet orders points by airflow so the polyline runs left to right; points the
		// comparator rates as equal are kept only once.
		Set<CharacteristicCurve> sortedCurve = new TreeSet<CharacteristicCurve>(Compare.CharacteristicCurves.byAirflow);
		sortedCurve.addAll(curve);
		
		// save drawn points
		int[] polyline = new int[sortedCurve.size() * 2];
		for (CharacteristicCurve cData : sortedCurve) {
			polyline[position++] = (int) Math.round(cData.getAirflow() * scaleX + xOffset);
			// Pressure is subtracted from yOffMax because SWT's y axis grows downward.
			polyline[position++] = (int) Math.round(yOffMax - cData.getPressure() * scaleY);
		}

		// line
		gc.drawPolyline(polyline);

	}

	/**
	 * Redraws by passing the same collection back to setCurve.
	 */
	public void updateView() {
		setCurve(curve);
	}
}
