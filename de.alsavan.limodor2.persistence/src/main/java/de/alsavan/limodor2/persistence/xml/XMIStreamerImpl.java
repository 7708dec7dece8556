/*
 * Each call makes its own XMIResource with UTF-8 encoding and no URI, so calls share no resource.
 * deserialize checks every root against the class before casting any and turns a mismatch into an
 * IOException. The single variants build on deserialize and serialize.
 */
package de.alsavan.limodor2.persistence.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * {@link XMIStreamer} on a fresh UTF-8 {@link XMIResourceImpl} per call.
 */
@Creatable
@Singleton
public class XMIStreamerImpl implements XMIStreamer {

	@Override
	public <T extends EObject> List<T> deserialize(Class<T> clazz, InputStream in) throws IOException {
		Resource resource = newResource();
		resource.load(in, Collections.emptyMap());
		try {
			// A ClassCastException here becomes an IOException, the only checked exception the
			// interface declares.
			checkedCast(clazz, resource.getContents());
		} catch (ClassCastException e) {
			throw new IOException(e);
		}
		List<T> result = new ArrayList<>();
		for (EObject o : resource.getContents())
			result.add(clazz.cast(o));
		return result;
	}

	@Override
	public void serialize(List<? extends EObject> objects, OutputStream out) throws IOException {
		Resource resource = newResource();
		resource.getContents().addAll(objects);
		resource.save(out, Collections.emptyMap());
	}

	@Override
	public <T extends EObject> T deserializeSingle(Class<T> clazz, InputStream in) throws IOException {
		List<T> list = deserialize(clazz, in);
		// An empty document throws with found 0, and a document of two roots throws with found 2.
		if (list.size() != 1)
			throw new IOException("expected one " + clazz.getSimpleName() + ", found " + list.size());
		return list.get(0);
	}

	@Override
	public void serializeSingle(EObject object, OutputStream out) throws IOException {
		serialize(Collections.singletonList(object), out);
	}

	/**
	 * Returns the list unchanged if every element is an instance of clazz, else throws
	 * ClassCastException.
	 */
	public static Collection<?> checkedCast(Class<?> clazz, EList<EObject> list) {
		for (EObject o : list) {
			// The message names the EMF class of the object and the simple Java name that was
			// expected.
			if (!clazz.isInstance(o))
				throw new ClassCastException(o.eClass().getName() + " is no " + clazz.getSimpleName());
		}
		return list;
	}

	private static XMIResource newResource() {
		// No URI is set, so the resource works only through the streams it is given.
		XMIResource resource = new XMIResourceImpl();
		resource.setEncoding("UTF-8");
		return resource;
	}
}
