package de.alsavan.limodor2.graphicaleditor.validation;

/**
 * One error case found in a strand.
 */
public class ErrorCaseCheckerResult {
	public final String error;

	public ErrorCaseCheckerResult(String error) {
		this.error = error;
	}
}
