/*
 * Indexes edit parts by their model objects so the figure drawn for a model can be found. Strand
 * element edit parts go into a map keyed by BaseElement, and any other edit part goes into a
 * second map keyed by its model. add and remove pick the map by runtime type. getOther reads the
 * second map, while the other lookups, the key and value views and the figure iterator read the
 * strand map.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Haelt {@link BaseElementFigure}s in einer Map. Das ist ein Hilfsmittel, um
 * Figuren passend zum {@link BaseElement} in einer Map mit den Elementen als
 * Schlüssel zu speichern.
 */
public class FigureMap {
	private final Map<BaseElement, StrandElementEditPart<?, ?>> map;
	private final Map<Object, GraphicalEditPart> others;

	public FigureMap() {
		map = new HashMap<>();
		others = new HashMap<>();
	}

	public FigureMap(Collection<GraphicalEditPart> parts) {
		this();

		for (final GraphicalEditPart part : parts) {
			this.add(part);
		}

	}

	public void add(GraphicalEditPart part) {
		if (part instanceof StrandElementEditPart<?, ?>) {
			// The cast selects the overload that files the part in the strand map.
			this.add((StrandElementEditPart<?, ?>) part);
		} else {
			others.put(part.getModel(), part);
		}
	}

	public void add(StrandElementEditPart<?, ?> part) {
		// A second part with the same model replaces the earlier entry.
		this.map.put(part.getModel(), part);
	}

	public void remove(GraphicalEditPart part) {
		if (part instanceof StrandElementEditPart<?, ?>) {
			final boolean removed = map.remove(part.getModel()) != null;
			// These checks run only with assertions enabled; otherwise removing an unknown part
			// does nothing.
			assert removed;
		} else {
			boolean removed = others.remove(part.getModel()) != null;
			assert removed;
		}
	}

	public BaseElementFigure get(BaseElement e) {
		// An unmapped element makes map.get return null, so this throws NullPointerException;
		// getEditPart returns null instead.
		return this.map.get(e).getFigure();
	}

	public IFigure getOther(Object model) {
		final GraphicalEditPart editPart = others.get(model);
		// An unknown model likewise leads to a NullPointerException here.
		return editPart.getFigure();

	}

	public StrandElementEditPart<?, ?> getEditPart(BaseElement e) {
		return this.map.get(e);
	}

	public Iterable<BaseElement> keySet() {
		return this.map.keySet();
	}

	public Iterable<StrandElementEditPart<?, ?>> values() {
		return this.map.values();
	}

	public Iterable<BaseElementFigure> figures() {
		return new Iterable<BaseElementFigure>() {

			@Override
			public Iterator<BaseElementFigure> iterator() {
				final Iterator<StrandElementEditPart<?, ?>> it = map.values().iterator();
				return new Iterator<BaseElementFigure>() {

					@Override
					public void remove() {
						// Removing through this iterator deletes the whole entry from the strand
						// map.
						it.remove();
					}

					@Override
					public BaseElementFigure next() {
						return it.next().getFigure();
					}

					@Override
					public boolean hasNext() {
						return it.hasNext();
					}
				};
			}
		};
	}

}
