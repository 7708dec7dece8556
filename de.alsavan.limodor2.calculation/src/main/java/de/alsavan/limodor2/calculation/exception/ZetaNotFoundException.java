package de.alsavan.limodor2.calculation.exception;

/**
 * if there is no Zeta value found
 */
public class ZetaNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ZetaNotFoundException(String bpNumberAndCat) {
		// The suffix marks the missing value as the calculation zeta.
		super(bpNumberAndCat + " (Zeta Berechnungswert)"); //$NON-NLS-1$
	}

}
