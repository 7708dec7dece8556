/*
 * Listens to workspace changes and reacts only to those that touch the editor's current file. The
 * reaction is posted to the UI thread: a move switches the input to the new path, a deletion
 * closes the editor, and a content change reloads the file unless the editor holds unsaved edits.
 */
package de.alsavan.limodor2.graphicaleditor.editor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Follows the editor's file: a move renames the input, a deletion closes the editor, a change
 * from outside reloads the strand.
 */
class ResourceTracker implements IResourceChangeListener {

	private final GraphicalEditor editor;

	ResourceTracker(GraphicalEditor editor) {
		this.editor = editor;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta root = event.getDelta();
		// Events without a delta, and editors that do not edit a workspace file, are ignored.
		if (root == null || !(editor.getEditorInput() instanceof IFileEditorInput))
			return;
		final IFile file = ((IFileEditorInput) editor.getEditorInput()).getFile();
		final IResourceDelta delta = root.findMember(file.getFullPath());
		// the editor's own save comes here while it is still saving
		if (delta == null || editor.isSaving)
			return;
		// Workspace events can arrive on any thread, while editor and widget calls must run on the
		// SWT UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				handle(file, delta);
			}
		});
	}

	private void handle(IFile file, IResourceDelta delta) {
		if (delta.getKind() == IResourceDelta.REMOVED) {
			// A removal flagged as a move keeps the editor open on the file at its new path.
			if ((delta.getFlags() & IResourceDelta.MOVED_TO) != 0) {
				IFile newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(delta.getMovedToPath());
				editor.superSetInput(new FileEditorInput(newFile));
			} else {
				editor.closeEditor(false);
			}
		} else if (delta.getKind() == IResourceDelta.CHANGED && (delta.getFlags() & IResourceDelta.CONTENT) != 0 && !editor.isDirty()) {
			editor.setInput(new FileEditorInput(file));
		}
	}
}
