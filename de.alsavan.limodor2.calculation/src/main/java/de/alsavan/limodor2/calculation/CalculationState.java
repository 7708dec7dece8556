/*
 * Ties each state of a strand calculation to a status icon and a message template whose single %s
 * takes the strand. Callers fill the template with String.format and can show the shared image
 * next to the message.
 */
package de.alsavan.limodor2.calculation;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum CalculationState {
    CALCULATING(Icons.YELLOW, "Berechne Strang \"%s\" . . ."),
    OK(Icons.GREEN, "Berechnung von Strang \"%s\" abgeschlossen!"),
    CANCELED(Icons.RED, "Berechnung von Strang \"%s\" abgebrochen!"),
    ERROR(Icons.RED, "Berechnung von Strang \"%s\" fehlgeschlagen!");

    public final Image image;
    public final String text;

    /**
     * The images are built once, when this holder class is first loaded while the enum constants
     * are created, and are then shared. RED is used by both CANCELED and ERROR.
     */
    private static final class Icons {
        public static final Image RED = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/red.gif").createImage();
        public static final Image YELLOW = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/yellow.gif").createImage();
        public static final Image GREEN = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/green.gif").createImage();
    }

    private CalculationState(Image image, String text) {
        this.image = image;
        this.text = text;
    }
}
