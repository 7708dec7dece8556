/*
 * Unchecked exception naming the element with no larger nominal diameter; it keeps that element
 * and the end point for the handler.
 */
package de.alsavan.limodor2.calculation.exception;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public class NoValidDiameterFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Transient, so both fields are left out of serialization and are null after deserialization.
	 */
	public final transient BaseElement element;
	public final transient CalculationEndPoint endPoint;

	public NoValidDiameterFoundException(BaseElement component, CalculationEndPoint endPoint) {
		// The component must not be null, since its number builds the message, e.g. "R3 (Keine
		// größere Nennweite verfügbar)."
		super(String.format("%s (Keine größere Nennweite verfügbar).", component.getNumber())); //$NON-NLS-1$
		this.element = component;
		this.endPoint = endPoint;
	}
}
