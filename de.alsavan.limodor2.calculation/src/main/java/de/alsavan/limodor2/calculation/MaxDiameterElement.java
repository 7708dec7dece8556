/*
 * Immutable pair of a strand element and its maximum diameter, printed as the element followed by
 * the limit, for example "(max 50)".
 */
package de.alsavan.limodor2.calculation;

import de.alsavan.limodor2.model.stranddata.BaseElement;

public class MaxDiameterElement {
    public final BaseElement element;
    public final int maxDiameter;

    public MaxDiameterElement(BaseElement element, int maxDiameter) {
        this.element = element;
        this.maxDiameter = maxDiameter;
    }

    @Override
    public String toString() {
        return element + " (max " + maxDiameter + ")";
    }
}
