package de.alsavan.limodor2.masterdata.model.interfaces;

/**
 * The calculation parameters set by the administrator.
 */
public interface AdminCalculationParameterDAO {
}
