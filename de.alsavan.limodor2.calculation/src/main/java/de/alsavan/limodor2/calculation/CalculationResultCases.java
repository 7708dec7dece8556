/*
 * Enumerates four calculation outcomes: ok, warning, impossible, unknown.
 */
package de.alsavan.limodor2.calculation;

public enum CalculationResultCases {

    CALCULATION_OK,
    CALCULATION_WARNING,
    CALCULATION_IMPOSSIBLE,
    CALCULATION_UNKNOWN

}
