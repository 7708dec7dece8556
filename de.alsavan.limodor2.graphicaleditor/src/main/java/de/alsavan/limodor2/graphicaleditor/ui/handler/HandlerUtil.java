/*
 * Gives command handlers a single lookup for the current editor and its strand, so each handler
 * checks for null only once.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * The active strand editor and its strand, or null.
 */
public class HandlerUtil {

	private HandlerUtil() {
	}

	public static GraphicalEditor getEditor() {
		return GraphicalEditor.getGraphicalEditor();
	}

	public static Strand getStrand() {
		GraphicalEditor editor = getEditor();
		// Tests for a null editor, so callers get null rather than an exception when no strand
		// editor is active.
		return editor == null ? null : editor.getStrand();
	}
}
