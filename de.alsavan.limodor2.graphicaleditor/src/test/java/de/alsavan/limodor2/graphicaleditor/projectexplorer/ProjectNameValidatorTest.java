/*
 * Checks ProjectNameValidator against a project proxy named Alt, located in a temporary workspace
 * that also holds a folder Belegt. The proxy answers only getName and getLocationURI. The
 * project's own name and a free name pass; a colon, a leading space or the reserved name con are
 * refused, and so is the name of the existing sibling folder.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.junit.Test;

/** A new project name must be a valid file name and free next to the project's folder. */
public class ProjectNameValidatorTest {

	@Test
	public void refusesInvalidAndUsedNames() throws Exception {
		Path workspace = Files.createTempDirectory("ws");
		// The folder sits next to Alt, where a renamed project would go, so the name Belegt counts
		// as used.
		Files.createDirectory(workspace.resolve("Belegt"));
		IProject project = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(),
				new Class<?>[] { IProject.class }, (p, m, args) -> m.getName().equals("getName") ? "Alt"
						: m.getName().equals("getLocationURI") ? workspace.resolve("Alt").toUri() : null);
		ProjectNameValidator validator = new ProjectNameValidator(project);
		assertNull(validator.isValid("Alt"));
		assertNull(validator.isValid("Neu"));
		assertEquals("Ungültiger Name", validator.isValid("a:b"));
		assertEquals("Ungültiger Name", validator.isValid(" Neu"));
		assertEquals("Ungültiger Name", validator.isValid("con"));
		assertEquals("Der Name wird bereits verwendet!", validator.isValid("Belegt"));
	}
}
