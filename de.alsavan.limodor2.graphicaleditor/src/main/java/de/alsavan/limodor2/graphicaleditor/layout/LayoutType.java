package de.alsavan.limodor2.graphicaleditor.layout;

/**
 * Whether the layout continues on the main line or into a side branch.
 */
public enum LayoutType {
	MAIN, BRANCH;
}
