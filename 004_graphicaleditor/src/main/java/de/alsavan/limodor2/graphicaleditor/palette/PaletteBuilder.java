package de.alsavan.limodor2.graphicaleditor.palette;

import javax.inject.Inject;

import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;

/**
 * Builds the editor's palette. The drawers with the elements to add belong to the palette work
 * (issue 9); until then it holds the selection tools.
 */
public class PaletteBuilder {

	@Inject
	public PaletteBuilder() {
	}

	public PaletteRoot buildPalette() {
		PaletteRoot root = new PaletteRoot();
		PaletteGroup tools = new PaletteGroup("Werkzeuge");
		SelectionToolEntry selection = new SelectionToolEntry("Auswahl");
		tools.add(selection);
		tools.add(new MarqueeToolEntry("Rahmenauswahl"));
		root.add(tools);
		root.setDefaultEntry(selection);
		return root;
	}
}
