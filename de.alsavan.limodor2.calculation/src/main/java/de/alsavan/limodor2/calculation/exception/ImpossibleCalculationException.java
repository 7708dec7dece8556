/*
 * Unchecked calculation exception whose message text and dialog come entirely from the error case
 * passed to the abstract base.
 */
package de.alsavan.limodor2.calculation.exception;

import de.alsavan.limodor2.calculation.errors.CalculationErrorCases;

public class ImpossibleCalculationException extends AbstractCalculationException {

	private static final long serialVersionUID = 1L;

	public ImpossibleCalculationException(CalculationErrorCases error, String strandName, String bpName, String info) {
		super(error);
	}

}
