/*
 * Checked exception with no message whose only payload is the public flowSpeed value.
 */
package de.alsavan.limodor2.calculation.exception;

public class FlowSpeedTooHighForDiameterException extends Exception {

	private static final long serialVersionUID = 1L;

	public final double flowSpeed;
	
	public FlowSpeedTooHighForDiameterException(double flowSpeed) {
		this.flowSpeed = flowSpeed;
	}
	
}
