package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * Abstrakte Oberklasse für Projekt-Explorer-Actions.
 * Enthält unter anderem allgemeine Methoden um das Projekt bzw.
 * den aktuellen Strang zu erhalten.
 */
public abstract class LimodorSelectionListenerAction
extends SelectionListenerAction {
	
	/**
	 * Erstellt ein neues {@link LimodorSelectionListenerAction} mit dem angegebenen
	 * Text.
	 * @param text Der Text der angezeigt werden soll.
	 */
	protected LimodorSelectionListenerAction(String text) {
		super(text);
	}
	
	/**
	 * Gibt das Projekt der gegebenen Selektion zurück.
	 * Wenn kein Projekt ausgewählt ist wird
	 * <code>null</code> zurückgegeben.
	 * @return Das Projekt der Explorer-Selektion.
	 */
	protected final IProject getProject() {
		// A file counts as its own project and folders are skipped. The result is null for an
		// empty selection or for resources from two projects. For example, project P with file P/a
		// gives P, but file P/a with file Q/b gives null.
		List<? extends IResource> resources = getSelectedResources();
		IProject project = null;
		for (IResource resource : resources) {
			if (resource instanceof IProject) {
				if (project != null && resource != project) {
					return null;
				}
				project = (IProject)resource;
			} else if (resource instanceof IFile) {
				IFile file = (IFile)resource;
				IProject fileProject = file.getProject();
				if (project != null && fileProject != project) {
					return null;
				}
				project = fileProject;
			}
		}
		return project;
	}
	
	/**
	 * Gibt eine Datei zurück, wenn ein Strang selektiert ist
	 * sonst <code>null</code>.
	 * @return Der selektierte Strang-Datei oder <code>null</code> falls
	 * 	kein Strang selektiert ist.
	 */
	protected final IFile getStrand() {
		// Null when no file is selected or when two different files are; projects in the selection
		// do not count, so project P with file P/a still gives the file.
		List<? extends IResource> resources = getSelectedResources();
		IFile strand = null;
		for (IResource resource : resources) {
			if (resource instanceof IFile) {
				if (strand != null && resource != strand) {
					return null;
				}
				strand = (IFile)resource;
			}
		}
		return strand;
	}

}
