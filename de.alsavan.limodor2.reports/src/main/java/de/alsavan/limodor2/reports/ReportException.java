/*
 * Unchecked exception that carries another exception as its cause.
 */
package de.alsavan.limodor2.reports;

public class ReportException extends RuntimeException {

	public ReportException(Exception e) {
		super(e);
	}
}
