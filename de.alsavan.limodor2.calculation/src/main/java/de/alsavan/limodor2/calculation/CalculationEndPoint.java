/*
 * Immutable value that pairs a strand element with its strand type for use as a calculation end
 * point. Instances sort by the element's number, with shorter numbers first, and are equal only
 * when both element and strand type match, so they can serve as map keys or set members.
 */
package de.alsavan.limodor2.calculation;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public class CalculationEndPoint implements Comparable<CalculationEndPoint> {

    public final BaseElement element;
    public final StrandType strandType;

    public CalculationEndPoint(BaseElement element, StrandType strandType) {
        this.element = element;
        this.strandType = strandType;
    }

    /**
     * Compares with the OUTLET constant; a null strandType throws a NullPointerException here.
     */
    public boolean isOutletStrand() {
        return strandType.equals(StrandType.OUTLET);
    }

    /**
     * Length is compared first, so digit-only numbers sort numerically: "9" comes before "10".
     * Only equal-length numbers fall back to string order, so "10" comes before "12". The strand
     * type plays no part in the order.
     */
    @Override
    public int compareTo(final CalculationEndPoint other) {
        final String number1 = element.getNumber();
        final String number2 = other.element.getNumber();

        if (number1.length() == number2.length()) {
            return number1.compareTo(number2);
        }
        return Integer.compare(number1.length(), number2.length());
    }

    @Override
    public String toString() {
        return strandType + ": " + element.toString();
    }

    /**
     * Mixes both fields with the usual 31-based formula, treating null as 0, so objects that
     * equals treats as equal get the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((element == null) ? 0 : element.hashCode());
        result = prime * result + ((strandType == null) ? 0 : strandType.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CalculationEndPoint other = (CalculationEndPoint) obj;
        if (element == null) {
            if (other.element != null) {
                return false;
            }
        } else if (!element.equals(other.element)) {
            return false;
        }
        // Identity comparison is enough because strand types are compared as enum constants.
        if (strandType != other.strandType) {
            return false;
        }
        return true;
    }
}
