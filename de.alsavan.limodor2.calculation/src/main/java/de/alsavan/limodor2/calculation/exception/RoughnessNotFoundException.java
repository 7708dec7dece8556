package de.alsavan.limodor2.calculation.exception;

/**
 * if there is no roughness by class + diameter found
 */
public class RoughnessNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RoughnessNotFoundException(String bpNumberAndCat, int diameter) {
		// For input "X" and 160, the message reads "X mit NW 160".
		super(bpNumberAndCat + " mit NW " + diameter); //$NON-NLS-1$
	}

}
