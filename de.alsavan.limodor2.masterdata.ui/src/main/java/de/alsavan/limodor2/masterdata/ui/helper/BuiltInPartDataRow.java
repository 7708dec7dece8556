/*
 * Iterator over a list of strings that walks forward by index and removes elements from the
 * underlying list itself.
 */
package de.alsavan.limodor2.masterdata.ui.helper;

import java.util.Iterator;
import java.util.List;

public class BuiltInPartDataRow implements Iterator<String> {

	private final List<String> data;
	/**
	 * Index of the next element to return; remove steps it back by one.
	 */
	private int pointer = 0;

	public BuiltInPartDataRow(List<String> data) {
		this.data = data;

	}

	@Override
	public boolean hasNext() {
		if (pointer < data.size()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String next() {
		return data.get(pointer++);
	}

	@Override
	public void remove() {
		// removes the element last returned by next()
		data.remove(--pointer);
	}

}
