/*
 * Paints a free text at its top-left corner, sized from the text's length.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;

/**
 * A free text in the drawing.
 */
public class TextFigure extends DummyFigure {

	private String text = "";

	public void setText(String text) {
		this.text = text;
		repaint();
	}

	@Override
	public Dimension getSize(de.alsavan.limodor2.projectdata.model.Direction direction) {
		// 7 px per character, at least 10 wide, by 16 high in every direction: "abc" gives 21x16,
		// an empty text 10x16.
		return new Dimension(Math.max(10, 7 * text.length()), 16);
	}

	@Override
	protected void paintFigureContent(Graphics graphics) {
		graphics.drawText(text, bounds.getLocation());
	}
}
