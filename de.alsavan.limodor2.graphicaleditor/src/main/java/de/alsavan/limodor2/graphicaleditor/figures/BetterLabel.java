package de.alsavan.limodor2.graphicaleditor.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * A Label with defensive programming.
 * <p>
 * The background color is only changed while a display is current.
 */
public class BetterLabel extends Label {

	public BetterLabel() {
		super();
	}

	public BetterLabel(String str) {
		super(str);
	}

	@Override
	public void setBackgroundColor(Color bg) {
		// Without a current display, as on a non-UI thread, the call is ignored and the old color
		// stays.
		if (Display.getCurrent() != null)
			super.setBackgroundColor(bg);
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		return super.getPreferredSize(wHint, hHint);
	}

}
