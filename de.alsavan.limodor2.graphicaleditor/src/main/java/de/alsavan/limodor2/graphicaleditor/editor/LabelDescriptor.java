package de.alsavan.limodor2.graphicaleditor.editor;

/**
 * The labels an element can show, in the order they are stacked.
 */
public enum LabelDescriptor {
	NUMBER, DESCRIPTION;
}
