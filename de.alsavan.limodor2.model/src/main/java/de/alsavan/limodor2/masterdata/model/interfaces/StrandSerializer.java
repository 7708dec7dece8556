package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.io.IOException;
import java.io.InputStream;

/**
 * Writes and reads the strand files of a project.
 */
public interface StrandSerializer {

	byte[] serialize(Strand strand) throws IOException;

	/**
	 * Like serialize, but also writes the referenced project data, so the result stands alone.
	 */
	byte[] serializeFull(Strand strand) throws IOException;

	/**
	 * Reads a strand whose references to project data are resolved in the given project.
	 */
	Strand deserialize(Project project, InputStream in) throws IOException;
}
