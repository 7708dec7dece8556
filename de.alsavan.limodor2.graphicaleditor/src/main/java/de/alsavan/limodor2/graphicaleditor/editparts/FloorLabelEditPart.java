/*
 * Non-selectable, non-editable edit part holding a left-aligned label for a floor's name. The
 * strand edit part sets its text and places it.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.BetterLabel;
import de.alsavan.limodor2.model.projectdata.Floor;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * The name of a floor, written at the left of its band; the strand part places it.
 */
public class FloorLabelEditPart extends AbstractGraphicalEditPart {

	public FloorLabelEditPart(Floor floor) {
		setModel(floor);
	}

	@Override
	public Floor getModel() {
		return (Floor) super.getModel();
	}

	@Override
	protected IFigure createFigure() {
		Label label = new BetterLabel();
		label.setLabelAlignment(PositionConstants.LEFT);
		return label;
	}

	/**
	 * Called from the strand part's floor refresh; the figure is always the Label made in
	 * createFigure.
	 */
	void setText(String text) {
		((Label) getFigure()).setText(text);
	}

	@Override
	protected void createEditPolicies() {
	}

	/**
	 * Clicks do not select floor names, so they never reach the property sheet.
	 */
	@Override
	public boolean isSelectable() {
		return false;
	}
}
