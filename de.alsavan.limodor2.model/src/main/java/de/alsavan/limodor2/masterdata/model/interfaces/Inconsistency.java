package de.alsavan.limodor2.masterdata.model.interfaces;

/**
 * An inconsistency found in the assignments between objects of type T.
 */
public interface Inconsistency<T> {
}
