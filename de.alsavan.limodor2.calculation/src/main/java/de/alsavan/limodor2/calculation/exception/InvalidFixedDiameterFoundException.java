/*
 * Unchecked calculation exception whose message text and dialog come entirely from the error case
 * passed to the abstract base.
 */
package de.alsavan.limodor2.calculation.exception;

import de.alsavan.limodor2.calculation.errors.CalculationErrorCases;

public class InvalidFixedDiameterFoundException extends AbstractCalculationException {

	private static final long serialVersionUID = 1L;

	public InvalidFixedDiameterFoundException(CalculationErrorCases error, String strandName, String bpName, int bpDia) {
		super(error);
	}

}
