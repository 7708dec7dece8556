package de.alsavan.limodor2.projectdata.ui.preferences;

import static org.junit.Assert.assertEquals;

import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.junit.Test;

/** Before a fan is deleted, every strand file of the project is searched for it: only the .gef files count. */
public class ProjectFanPreferencePageControllerTest {

	@Test
	public void strandsAreTheGefFiles() throws Exception {
		IProject project = proxy(IProject.class, (p, m, args) -> {
			IResourceProxyVisitor visitor = (IResourceProxyVisitor) args[0];
			for (String name : new String[] { "A.gef", "Berichte", "Bericht.pdf", ".projectData", "B.gef" }) {
				visitor.visit(resource(name));
			}
			return null;
		});
		StrandSerializer serializer = proxy(StrandSerializer.class, (p, m, args) -> ProjectdataFactory.eINSTANCE.createStrand());
		assertEquals(Set.of("A", "B"), ProjectFanPreferencePageController.getStrandsOf(project, null, serializer).keySet());
	}

	/** A strand file that cannot be read may hold the fan, so the check fails instead of passing it over. */
	@Test(expected = CoreException.class)
	public void anUnreadableStrandFailsTheCheck() throws Exception {
		IProject project = proxy(IProject.class, (p, m, args) -> ((IResourceProxyVisitor) args[0]).visit(resource("A.gef")));
		StrandSerializer serializer = proxy(StrandSerializer.class, (p, m, args) -> {
			throw new IOException("kaputt");
		});
		ProjectFanPreferencePageController.getStrandsOf(project, null, serializer);
	}

	/** "Berichte" is a folder, every other name a file. */
	private static IResourceProxy resource(String name) {
		IFile file = proxy(IFile.class, (p, m, args) -> new ByteArrayInputStream(new byte[0]));
		return proxy(IResourceProxy.class, (p, m, args) -> m.getName().equals("getType")
				? (name.equals("Berichte") ? IResource.FOLDER : IResource.FILE)
				: m.getName().equals("getName") ? name : file);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, answer);
	}
}
