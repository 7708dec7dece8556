/*
 * Checks a new project name typed into a JFace input dialog: null accepts it, and any returned
 * text is the error shown to the user.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.util.FileNameValidator;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IInputValidator;

public class ProjectNameValidator implements IInputValidator
{
	private final IProject project;
	private final String oldName;

	public ProjectNameValidator(IProject project)
	{
		this.project = project;
		oldName = project.getName();
	}

	@Override
	public String isValid(String newName)
	{
		// Keeping the current name is accepted without checks, so it never collides with its own
		// folder.
		if (oldName.equals(newName))
		{
			return null;
		}
		if (!FileNameValidator.isFilenameValid(newName))
		{
			return "Ungültiger Name";
		}
		URI oldURI = project.getLocationURI();
		Path oldPath = Paths.get(oldURI);
		// The candidate is a sibling of the current project location; any existing file or folder
		// there rejects the name.
		Path newPath = oldPath.resolveSibling(newName);
		if (Files.exists(newPath))
		{
			return "Der Name wird bereits verwendet!";
		}
		return null;
	}
}
