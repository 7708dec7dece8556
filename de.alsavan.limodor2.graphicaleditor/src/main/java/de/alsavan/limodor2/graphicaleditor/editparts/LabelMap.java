/*
 * Holds each strand element edit part's labels, sorted by label descriptor.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.editor.LabelDescriptor;

import java.util.HashMap;
import java.util.TreeMap;

import org.eclipse.draw2d.Label;

public class LabelMap extends HashMap<StrandElementEditPart<?, ?>, TreeMap<LabelDescriptor, Label>> {
}
