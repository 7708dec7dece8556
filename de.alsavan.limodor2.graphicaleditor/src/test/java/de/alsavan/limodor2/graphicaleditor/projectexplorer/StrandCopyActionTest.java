/*
 * Calls StrandCopyAction's private findNameForCopy by reflection on a proxy project whose files
 * exist exactly when listed. The method appends " (Kopie)" until it hits a free file, so A gets a
 * second suffix because A (Kopie).gef exists. B needs no B.gef to get its first suffix.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.junit.Test;

/** The copy of a strand gets " (Kopie)" appended until the name is free. */
public class StrandCopyActionTest {

	@Test
	public void copyNameSkipsExistingCopies() throws Exception {
		IProject project = project("A.gef", "A (Kopie).gef");
		Method find = StrandCopyAction.class.getDeclaredMethod("findNameForCopy", IProject.class, String.class);
		find.setAccessible(true);
		assertEquals("A (Kopie) (Kopie).gef", ((IFile) find.invoke(null, project, "A")).getName());
		assertEquals("B (Kopie).gef", ((IFile) find.invoke(null, project, "B")).getName());
	}

	/** A project whose files exist exactly when named in the list. */
	private static IProject project(String... files) {
		List<String> existing = Arrays.asList(files);
		// Any IProject method other than getFile returns null, so the method under test may only
		// ask the project for files.
		return (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] { IProject.class },
				(p, m, args) -> m.getName().equals("getFile") ? file((String) args[0], existing.contains(args[0])) : null);
	}

	private static IFile file(String name, boolean exists) {
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(p, m, args) -> m.getName().equals("exists") ? exists : m.getName().equals("getName") ? name : null);
	}
}
