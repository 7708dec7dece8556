package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Exhaust Hood</b></em>'.
 */
public interface ExhaustHood extends Fan {
} // ExhaustHood
