package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.junit.Test;

/** A strand is renamed by moving its file to the new name; a name in use is refused first. */
public class LimodorRenameActionTest {

	@Test
	public void strandFileIsMovedToNewName() throws Exception {
		List<Object> moves = new ArrayList<>();
		IProject project = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] { IProject.class },
				(p, m, args) -> m.getName().equals("getFile") ? file((String) args[0], moves) : null);
		StrandNameValidator validator = new StrandNameValidator("A", project);
		assertNull(validator.isValid("A"));
		assertEquals("Der Name wird bereits verwendet!", validator.isValid("B"));
		assertNull(validator.isValid("C"));

		Method rename = LimodorRenameAction.class.getDeclaredMethod("performStrandRename", IProject.class, String.class, String.class);
		rename.setAccessible(true);
		rename.invoke(null, project, "A.gef", "C.gef");
		assertEquals(List.of("A.gef", new Path("/P/C.gef")), moves);
	}

	/** Files A.gef and B.gef exist; a move is recorded as the moved file's name and the target. */
	private static IFile file(String name, List<Object> moves) {
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class }, (p, m, args) -> {
			switch (m.getName()) {
			case "exists": return name.equals("A.gef") || name.equals("B.gef");
			case "getFullPath": return new Path("/P/" + name);
			case "move": moves.add(name); moves.add(args[0]); return null;
			default: return null;
			}
		});
	}
}
