/*
 * Inverts an element's flipped flag as an undoable strand change.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.FlippableElement;

/**
 * Flips the direction of an element.
 */
public class FlipCommand extends StrandStateCommand {

	private final FigureMap figureMap;
	private final FlippableElement element;

	public FlipCommand(FigureMap figureMap, Strand strand, FlippableElement element) {
		super(strand);
		this.figureMap = figureMap;
		this.element = element;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The copy gets a null figure map; change needs only the element.
		return new FlipCommand(null, copy.strand, copy.get(element));
	}

	@Override
	protected void change() {
		// Undo does not flip again; it restores the flag from the snapshot taken before the
		// change.
		element.setFlipped(!element.isFlipped());
	}

	@Override
	protected Object[] key() {
		return new Object[] { element };
	}
}
