/*
 * Declares loading and saving a Project as abstract operations, where loading takes a data file
 * path and saving takes a directory path. getInstance obtains an object for them through the e4
 * ContextInjectionFactory with no context supplied.
 */
package de.alsavan.limodor2.projectdata;

import de.alsavan.limodor2.model.projectdata.Project;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;

public abstract class ProjectDAO {
	
	public static final String PROJECT_DATA_NAME = ".projectData";
	
	public static ProjectDAO getInstance() {
		return ContextInjectionFactory.make( ProjectDAO.class, null );
	}
	
	public abstract Project loadProject( String dataFile ) throws CoreException, IOException;
	
	public abstract void saveProject( String dataDir, Project data ) throws CoreException, IOException;
}
