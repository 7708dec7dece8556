package de.alsavan.limodor2.graphicaleditor.util;

import de.alsavan.limodor2.graphicaleditor.DebugFlags;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Kopiert einen Strang und kapselt EMF-Funktionalitaet
 * zum kopieren eines Modells.
 */
public final class StrandCopy {

	/** Wert wie im Original, nicht kopiert! */
	public final Strand original;
	/** Kopie des Original-Stranges */
	public final Strand strand;
	/** Mapping von Original zu Kopie */
	private final EcoreUtil.Copier copier;

	/**
	 * Built lazily on the first reverse() call and reset to null whenever make() adds entries.
	 */
	private Map<EObject, EObject> reverseMap;

	/**
	 * Maps originals to copies for objects created by make(), kept apart from the strand copier.
	 */
	private final Map<EObject, EObject> makeCache = new HashMap<>();

	/**
	 * Erzeugt eine Kapselung der Kopie
	 * 
	 * @param strand
	 *            zu kopierender Strang
	 * @throws IllegalArgumentException
	 *             wenn der übergebene Strang null ist
	 */
	public StrandCopy(Strand strand) {
		if (strand == null)
			throw new IllegalArgumentException("strand may no be null");

		this.original = strand;
		//
		// EMF magic, Container und Elemente zum Kopieren vormerken
		//
		this.copier = new EcoreUtil.Copier();
		// EObjekt zum Kopieren vormerken
		final List<EObject> list = new ArrayList<>();
		// The strand goes first, so the first element of copiedList is its copy; the assignment of
		// strand below relies on this.
		list.add(strand);
		// Elemente aller Wurzeln vormerken
		for (StrandRoot s : strand.getRoots()) {
			final EList<BaseElement> elements = s.getElements();
			if (elements.isEmpty()) { // Falls keine Elemente enthalten sind, muessen wir den Wurzelknoten erwischen!
				list.add(s.getRootElement());
			} else {
				list.addAll(elements);
			}
		}

		//
		// eigentliches Kopieren
		//
		final Collection<EObject> copiedList = copier.copyAll(list);
		// Must follow copyAll. References to objects outside the copied list keep pointing at the
		// originals.
		copier.copyReferences();

		//
		// Kopie entgegennehmen, Attributwerte anpassen
		//
		this.strand = (Strand) copiedList.iterator().next();

		if (DebugFlags.strandCopyModifyNames()) {
			// Runs only with the debug flag, tagging copied descriptions so copies can be told
			// apart.
			int hash = hashCode() % 0xffff;
			for (EObject o : copiedList) {
				if (o instanceof BaseElement) {
					BaseElement be = (BaseElement) o;
					be.setDescription(String.format("%s copy-%x", be.getDescription(), hash));
				}
			}
		}
	}

	/**
	 * Liefert zu einem Objekt der Kopie (oder einem mit {@link #make(EObject)}
	 * erzeugten Objekt) das zugehörige Original.
	 * 
	 * @param obj
	 *            Objekt aus der Kopie
	 * @return zugehöriges Original oder null, wenn keines bekannt ist
	 */
	@SuppressWarnings("unchecked")
	public <T extends EObject> T reverse(T obj) {
		if (reverseMap == null) {
			// Umkehrabbildung aus copier und makeCache aufbauen
			reverseMap = new HashMap<>(copier.size() + makeCache.size());
			for (Map.Entry<EObject, EObject> e : copier.entrySet())
				reverseMap.put(e.getValue(), e.getKey());
			// makeCache is added after copier, so its entries win if a copy appears in both.
			for (Map.Entry<EObject, EObject> e : makeCache.entrySet())
				reverseMap.put(e.getValue(), e.getKey());
		}

		return (T) reverseMap.get(obj);
	}

	/**
	 * Holt den Kopie-Eintrag zu einem Eintrag des Originalstranges.
	 * 
	 * @param e
	 *            Element aus dem Original. Darf null sein.
	 * @return Element aus der Kopie, null wenn das Argument null ist
	 * @throws NullPointerException
	 *             wenn das Element nicht Teil des kopierten Stranges ist
	 */
	public <T extends EObject> T get(T e) {
		if (e == null)
			return null;

		@SuppressWarnings("unchecked")
		final T t = (T) copier.get(e);

		if (t == null)
			throw new NullPointerException("Could not find copy of " + e);
		return t;
	}

	/**
	 * Wie {@link #get(EObject)} gibt aber, wenn das übergebene Objekt nicht gemappt
	 * ist, eine vollständige Kopie des übergebenen Objektes/Objektbaumes.
	 * 
	 * @param e
	 *            zu holendes Kopieelement
	 * @return Kopie des Eintrages im Strang oder, wenn nicht existiert, eine
	 *         temporäre Kopie des übergebenen Objektes
	 */
	public <T extends EObject> T getOrMake(T e) {
		if (e == null)
			return null;

		// Unlike get(), an unmapped object is not an error here.
		final T t = (T) copier.get(e);

		if (t == null)
			return make(e);
		else
			return t;
	}

	/**
	 * Kopiert einen Eintrag, der nicht zum Originalstrang gehört. Die Kopie wird
	 * zwischengespeichert.<br>
	 * Geeignet zum Kopieren von Vorlagen aus dem Bibliotheksbestand
	 * 
	 * @param e
	 *            zu kopierender Eintrag, nicht null
	 * @return kopie der Vorlage
	 */
	@SuppressWarnings("unchecked")
	public <T extends EObject> T make(T e) {
		// Objects that belong to the strand copy are refused, so a template copy can never shadow
		// a strand element.
		if (copier.get(e) != null) {
			throw new IllegalArgumentException("The passed object already has a mapped component!");
		}

		EObject cachedObject = makeCache.get(e);

		if (cachedObject == null) {
			EcoreUtil.Copier tempCopier = new EcoreUtil.Copier();
			// The cast means only BaseElements can be made; any other EObject throws
			// ClassCastException. ElementLister supplies the whole tree to copy.
			tempCopier.copyAll(ElementLister.listAll((BaseElement) e));
			tempCopier.copyReferences();
			T copy = (T) tempCopier.get(e);
			// The whole temporary mapping is cached, so a later make() of a child of an already
			// made template returns the cached copy.
			makeCache.putAll(tempCopier);
			// Umkehrabbildung muss neu aufgebaut werden
			reverseMap = null;
			return copy;
		} else {
			// Repeated calls return the same instance, not a fresh copy.
			return (T) cachedObject;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "StrandCopy [original=" + original + ", strand=" + strand + "]";
	}
}
