package de.alsavan.limodor2.masterdata.model;

/**
 * Kind of a strand: inlet air or outlet air.
 */
public enum StrandType {
	INLET, OUTLET;
}
