/*
 * Holds the localized texts for the handler dialogs; NLS fills each public static String field
 * from the properties bundle entry whose key equals the field name.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import org.eclipse.osgi.util.NLS;

/** Messages of the graphical editor handlers */
public class Messages extends NLS {
    private static final String BUNDLE_NAME = "de.alsavan.limodor2.graphicaleditor.ui.handler.messages"; //$NON-NLS-1$

    public static String OpenGraphicalEditorHandler_problem_detected;
    public static String OpenGraphicalEditorHandler_project_closed;
    public static String NewStrandHandler_choose_project;
    public static String NewStrandHandler_delete_error;
    public static String NewStrandHandler_no_project_for_strand;
    public static String NewStrandHandler_no_project_found;
    public static String NewStrandHandler_project_closed;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The class only holds static fields and is never instantiated.
     */
    private Messages() {
    }
}
