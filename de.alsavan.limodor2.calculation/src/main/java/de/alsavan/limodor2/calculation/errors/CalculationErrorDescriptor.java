package de.alsavan.limodor2.calculation.errors;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.Objects;

/**
 * One recorded error: its case, the element, the end point whose walk found it and the text shown
 * in the dialog. Equal descriptors (all fields equal, elements by identity) count as the same
 * error.
 */
public class CalculationErrorDescriptor {

	public final String reason;
	public final BaseElement element;
	/**
	 * The limit that was exceeded, or null.
	 */
	public final Double maxValue;
	public final CalculationErrorCases type;
	public final CalculationEndPoint endPoint;

	public CalculationErrorDescriptor(String reason, BaseElement element, Double maxValue,
			CalculationErrorCases type, CalculationEndPoint endPoint) {
		this.reason = reason;
		this.element = element;
		this.maxValue = maxValue;
		this.type = type;
		this.endPoint = endPoint;
	}

	@Override
	public int hashCode() {
		return Objects.hash(reason, element, maxValue, type, endPoint);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		CalculationErrorDescriptor other = (CalculationErrorDescriptor) obj;
		return type == other.type && element == other.element && Objects.equals(reason, other.reason)
				&& Objects.equals(maxValue, other.maxValue) && Objects.equals(endPoint, other.endPoint);
	}

	/**
	 * The reason, so that a list of descriptors prints as its reasons.
	 */
	@Override
	public String toString() {
		return reason;
	}
}
