package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.util.Resource;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Der LabelProvider führt die Benennung im Project-Explorer
 * durch.
 * Der Name für die Datein richt sich nach dem Namen des
 * Strangs welches sie enthalten.
 *
 */
public class NavigatorLabelProvider extends LabelProvider {

	/**
	 * Loaded once per class and shared by all instances; nothing here disposes them.
	 */
	private static final Image PROJECT_ICON = Resource.loadImage("/icons/project.gif");

	private static final Image STRAND_ICON = Resource.loadImage("/icons/strand.gif");

	/**
	 * Liefert den Namen des Projekts bzw. den Namen des Strangs
	 * bei einer Datei ohne Extension.
	 */
	@Override
	public String getText(Object element) {
		// Every file is labelled as a strand, with the GEF file extension removed.
		if (element instanceof IFile) {
			String filename = ((IFile)element).getName();
			return GraphicalEditor.removeGEFFileExtension(filename);
		} else if (element instanceof IProject) {
			return ((IProject)element).getName();
		}
		// A null element throws NullPointerException here.
		return element.toString();
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IFile) {
			return STRAND_ICON;
		} else if (element instanceof IProject) {
			return PROJECT_ICON;
		}
		// Other elements get no image.
		return null;
	}

}
