/*
 * Builds maps of error cases keyed by what they concern: a root, an element, an element with a
 * connection index, or a pair of elements. validateOnVirtualGEF adds layout errors only on a UI
 * thread. newErrors compares two such maps by message text to find what an edit introduced.
 * lessFireProtection compares the counts of the two ceiling kinds between two strands.
 */
package de.alsavan.limodor2.graphicaleditor.validation;

import de.alsavan.limodor2.graphicaleditor.component.ComponentNames;
import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.TextElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.widgets.Display;

/**
 * Checks a strand for error cases: open ends, one-sided connections, elements in two roots, and
 * (where a display exists) figures that overlap after the layout.
 */
public class Validator {

	private Validator() {
	}

	/**
	 * Keyed by the element and the kind of error.
	 */
	public static Map<Object, ErrorCaseCheckerResult> validateOnVirtualGEF(Strand strand) {
		Map<Object, ErrorCaseCheckerResult> errors = validateStructure(strand);
		// Display.getCurrent is null off the UI thread, and the layout check needs figures, so
		// there only structural errors are returned.
		if (Display.getCurrent() != null)
			errors.putAll(validateLayout(strand));
		return errors;
	}

	public static Map<Object, ErrorCaseCheckerResult> validateStructure(Strand strand) {
		Map<Object, ErrorCaseCheckerResult> errors = new LinkedHashMap<>();
		Set<BaseElement> seen = new LinkedHashSet<>();
		for (StrandRoot root : strand.getRoots()) {
			// The key is the root itself, and the text has no element prefix because no element is
			// passed.
			if (root.getRootElement() == null)
				put(errors, root, "Strang ohne Anfang", null);
			for (BaseElement e : root.getElements()) {
				// One set spans all roots, so only the second and later occurrences of an element
				// are reported, under the element as key.
				if (!seen.add(e))
					put(errors, e, "gehört zu zwei Strängen", e);
				for (int i = 0; i < e.getConnections().size(); i++) {
					Connection c = e.getConnections().get(i);
					// The index is part of the key, so each open connection gets its own entry; an
					// element with two open ends gives two.
					if (c.getTo() == null)
						put(errors, Arrays.asList(e, i), "offenes Ende", e);
					else if (c.getTo().getConnectionIndex(e) < 0)
						put(errors, Arrays.asList(e, i), "einseitig verbunden", e);
				}
			}
		}
		return errors;
	}

	/**
	 * Figures of elements that are not neighbours must not overlap.
	 */
	public static Map<Object, ErrorCaseCheckerResult> validateLayout(Strand strand) {
		Map<Object, ErrorCaseCheckerResult> errors = new LinkedHashMap<>();
		// The virtual editor is closed when the check ends, including when it throws.
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			List<BaseElement> elements = new ArrayList<>();
			// Text and ceiling elements are left out of the overlap test.
			for (BaseElement e : map.keySet())
				if (!(e instanceof TextElement || e instanceof FloorCeilingElement || e instanceof BarrierCeilingElement))
					elements.add(e);
			// Each unordered pair is compared once, because j starts after i; 15 elements give 105
			// comparisons.
			for (int i = 0; i < elements.size(); i++) {
				BaseElement a = elements.get(i);
				Rectangle ra = shrunk(map.get(a));
				for (int j = i + 1; j < elements.size(); j++) {
					BaseElement b = elements.get(j);
					// A connection in either direction makes the pair neighbours, which may
					// overlap.
					if (a.getConnectionIndex(b) >= 0 || b.getConnectionIndex(a) >= 0)
						continue;
					// The error is keyed by the pair and named after a; the text names b.
					if (ra.intersects(shrunk(map.get(b))))
						put(errors, Arrays.asList(a, b), "überlappt " + ComponentNames.singular(b), a);
				}
			}
		}
		return errors;
	}

	/**
	 * Whether after has fewer barrier ceilings or more ceilings without fire protection.
	 */
	public static boolean lessFireProtection(Strand before, Strand after) {
		int[] b = ceilings(before), a = ceilings(after);
		// Index 0 counts barrier ceilings and index 1 plain ceilings. For example, before {2, 0}
		// and after {1, 1} gives true on both counts.
		return a[0] < b[0] || a[1] > b[1];
	}

	private static int[] ceilings(Strand strand) {
		int[] n = new int[2];
		for (BaseElement e : ElementLister.listAll(strand)) {
			// The else-if counts each element at most once.
			if (e instanceof BarrierCeilingElement)
				n[0]++;
			else if (e instanceof FloorCeilingElement)
				n[1]++;
		}
		return n;
	}

	private static Rectangle shrunk(BaseElementFigure f) {
		// The bounds are copied so the figure is left unchanged. shrink(3, 3) takes 3 pixels from
		// every side, so a 100×50 box at 0,0 becomes 94×44 at 3,3. Two figures that overlap by up
		// to 6 pixels then only touch, which intersects does not count.
		return f.getBounds().getCopy().shrink(3, 3);
	}

	private static void put(Map<Object, ErrorCaseCheckerResult> errors, Object key, String text, BaseElement e) {
		// The message is prefixed with the element's singular name, for example "<name>: offenes
		// Ende".
		errors.put(key, new ErrorCaseCheckerResult(e == null ? text : ComponentNames.singular(e) + ": " + text));
	}

	/**
	 * The errors of after that before does not have (compared by text, counted).
	 */
	public static List<String> newErrors(Map<Object, ErrorCaseCheckerResult> before, Map<Object, ErrorCaseCheckerResult> after) {
		// The old messages act as a multiset: each message in after cancels one equal old message.
		// If before has two "offenes Ende" and after has three, one is returned. Messages from
		// different elements cancel each other when their texts match.
		List<String> old = new ArrayList<>();
		for (ErrorCaseCheckerResult r : before.values())
			old.add(r.error);
		List<String> added = new ArrayList<>();
		for (ErrorCaseCheckerResult r : after.values())
			if (!old.remove(r.error))
				added.add(r.error);
		return added;
	}
}
