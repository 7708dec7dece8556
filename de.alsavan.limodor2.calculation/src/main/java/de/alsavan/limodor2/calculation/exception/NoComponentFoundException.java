package de.alsavan.limodor2.calculation.exception;

/**
 * if getComponent does not find the number in the component
 */
public class NoComponentFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the number itself, with no added text.
	 */
	public NoComponentFoundException(String messageNumber) {
		super(messageNumber);
	}

}
