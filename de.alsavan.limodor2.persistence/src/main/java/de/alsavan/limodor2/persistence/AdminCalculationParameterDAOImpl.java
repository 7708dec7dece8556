package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.AdminCalculationParameterDAO;

/**
 * The interface has no members yet; the calculation parameter pages only pass it on.
 */
public class AdminCalculationParameterDAOImpl implements AdminCalculationParameterDAO {
}
