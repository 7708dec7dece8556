/*
 * Numbering modes that edit parts receive in showNumber.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

public enum Numbering {
    FULL,
    REDUCED;
}
