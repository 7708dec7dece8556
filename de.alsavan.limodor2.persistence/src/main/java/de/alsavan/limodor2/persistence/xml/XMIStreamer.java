package de.alsavan.limodor2.persistence.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads and writes EMF objects as XMI, each object a root of the document.
 */
public interface XMIStreamer {

	/**
	 * Reads all roots; throws IOException if one is not of the given class.
	 */
	<T extends EObject> List<T> deserialize(Class<T> clazz, InputStream in) throws IOException;

	/**
	 * Writes the objects as roots; they are moved into the written resource.
	 */
	void serialize(List<? extends EObject> objects, OutputStream out) throws IOException;

	/**
	 * Reads a document with exactly one root of the given class.
	 */
	<T extends EObject> T deserializeSingle(Class<T> clazz, InputStream in) throws IOException;

	void serializeSingle(EObject object, OutputStream out) throws IOException;
}
