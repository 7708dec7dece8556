package de.alsavan.limodor2.graphicaleditor.editor;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

/**
 * Root part with two more printable layers: floor lines below the strand and labels above it.
 */
public class BetterScalableFreeformRootEditPart extends ScalableFreeformRootEditPart {

	@Override
	protected LayeredPane createPrintableLayers() {
		LayeredPane pane = super.createPrintableLayers();
		pane.add(new FreeformLayer(), GraphicalEditor.FLOOR_LINE_LAYER, 0);
		pane.add(new FreeformLayer(), GraphicalEditor.LABEL_LAYER);
		return pane;
	}
}
