package de.alsavan.limodor2.masterdata.model;

/**
 * Direction of the air flow at a connection slot, seen from the element: in or out.
 */
public enum FlowDirection {
	IN, OUT;

	/**
	 * Returns the opposite direction; two connected slots always have opposite directions.
	 */
	public FlowDirection getOther() {
		return this == IN ? OUT : IN;
	}
}
