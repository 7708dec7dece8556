/*
 * Input-dialog validator for a strand name: returns null to accept a name and a German error
 * message to reject it.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.util.FileNameValidator;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IInputValidator;

public final class StrandNameValidator implements IInputValidator {

    private final String initialValue;
    private final IProject project;

    public StrandNameValidator(String initialValue, IProject project) {
        this.initialValue = initialValue;
        this.project = project;
    }

    public String isValid(String newStrandName) {
        // The unchanged starting name is accepted first, since its own file exists and would
        // otherwise fail the duplicate check.
        if (this.initialValue.equals(newStrandName)) {
            return null;
        }
        // Both checks use the name with the GEF extension appended, since each strand is a file of
        // that name looked up directly in the project.
        String fileName = GraphicalEditor.addGEFFileExtension(newStrandName);
        if (!FileNameValidator.isFilenameValid(fileName)) {
        	return "Ungültiger Name";
        }
        if (strandExists(this.project, fileName)) {
            return "Der Name wird bereits verwendet!";
        }
        return null;
    }

    private static boolean strandExists(IProject project, String fileName) {
        return project.getFile(fileName).exists();
    }
}
