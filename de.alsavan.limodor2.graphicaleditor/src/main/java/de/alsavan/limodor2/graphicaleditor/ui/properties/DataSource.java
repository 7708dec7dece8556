package de.alsavan.limodor2.graphicaleditor.ui.properties;

import java.util.List;

/**
 * Value of a dynamic combo: the options and the index of the chosen one (-1: none).
 */
public class DataSource<T> {
	public final int selected;
	/**
	 * May be null.
	 */
	public final List<T> options;

	public DataSource(int selected, List<T> options) {
		this.selected = selected;
		this.options = options;
	}
}
