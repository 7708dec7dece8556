/*
 * Static helpers that rewire the element graph of a Strand and keep each StrandRoot's cached
 * element list in step with it. The mutating operations (make, splitTubing, mergeTubing,
 * updateRootAfterReplacing) first change root elements or connections and then call
 * updateElements. updateElements rebuilds each root's list from the graph walk of ElementLister
 * and then posts a redraw notification. The connect helpers always set both ends of a link.
 * insertAdapter and removeAdapter edit the root's list directly and do not trigger a redraw. The
 * class can also copy a subgraph with the EMF Copier and dump the graph as a GraphViz file for
 * debugging.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import de.alsavan.limodor2.graphicaleditor.editparts.StrandEditPart;
import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class StrandHelper {
	public static Strand make(BaseElement start) {
		Strand strand = new Strand();

		StrandRoot strandRoot = new StrandRoot();
		strandRoot.setRootElement(start);
		strand.getRoots().add(strandRoot);

		updateElements(strand);

		return strand;
	}

	/**
	 * Reconciles each root's list in place instead of replacing it. Elements still reachable keep
	 * their positions, unreachable ones are dropped, and newly reachable ones are appended in
	 * listAll order. Both contains checks are linear scans.
	 */
	public static void updateElements(Strand strand) {
		for (StrandRoot strandRoot : strand.getRoots()) {
			final BaseElement rootElement = strandRoot.getRootElement();
			final List<BaseElement> oldElements = strandRoot.getElements();
			final List<BaseElement> newElements = ElementLister.listAll(rootElement);

			for (Iterator<BaseElement> iterator = oldElements.iterator(); iterator.hasNext();) {
				final BaseElement e = iterator.next();
				if (!newElements.contains(e)) {
					iterator.remove();
				}
			}

			for (BaseElement e : newElements) {
				if (!oldElements.contains(e)) {
					// A list that refuses an element not yet contained breaks the reconciliation,
					// so it is treated as an invariant violation.
					if (!oldElements.add(e)) {
						throw new AssertionError();
					}
				}
			}
		}

		// Sent once, after every root has been reconciled.
		triggerRedraw(strand);
	}

	public static void triggerRedraw(Strand strand) {
		// Posts a notification to the strand's adapters whose event type is StrandEditPart.REDRAW,
		// with no old or new value.
		strand.eNotify(new NotificationImpl(StrandEditPart.REDRAW, null, null));
	}

	public static AbstractTubingElement splitTubing(Strand strand, AbstractTubingElement tubing, AbstractTubingElement newTubing, InElement in, OutElement out) {
		final BaseElement sibling = tubing.getIn();
		final int idx = sibling.getConnectionIndex(tubing);
		// The 25 is taken off before halving and mergeTubing adds it back. For example, a
		// displayed length of 125 gives 100, split into 50 and 50. A length of 60 gives 35, and
		// each half is raised to the floor of 25, so the two parts together can be longer than the
		// original.
		final int origLength = tubing.getDisplayedLength() - 25;
		final int length = Math.max(origLength / 2, 25);
		final int length2 = Math.max(origLength - length, 25);
		
		newTubing.setDisplayedLength(length);
		tubing.setDisplayedLength(length2);

		// tubing -> sibling
		// wird zu
		// tubing -> out -> in -> newTubing -> sibling

		tubing.setIn(out);
		out.setOut(tubing);

		in.setIn(newTubing);
		newTubing.setOut(in);

		// newTubing takes tubing's old place next to the sibling.
		newTubing.setIn(sibling);
		sibling.getConnections().get(idx).setTo(newTubing);

		updateElements(strand);

		return newTubing;
	}

	/**
	 * @return oldTubing
	 */
	public static AbstractTubingElement mergeTubing(Strand strand, AbstractTubingElement oldTubing, AbstractTubingElement newTubing) {
		// newTubing sits between the out/in pair and the sibling, and the sibling's slot that
		// points to it is taken over by oldTubing.
		final BaseElement sibling = newTubing.getIn();
		final int idx = sibling.getConnectionIndex(newTubing);
		
		final BaseElement eIn = oldTubing.getIn();
		final BaseElement eOut = newTubing.getOut();
		
		// eIn and eOut are only checked by these asserts. They require that both tubings are
		// already linked to neighbours.
		assert eIn != null;
		assert eOut != null;
		
		// After this rewiring, newTubing and the in/out pair between the tubings are no longer
		// linked from oldTubing or the sibling. updateElements drops them if no other path reaches
		// them.
		oldTubing.setIn(sibling);
		sibling.getConnections().get(idx).setTo(oldTubing);

		// Reverses splitTubing's arithmetic: 50 + 50 + 25 gives back 125.
		oldTubing.setDisplayedLength(oldTubing.getDisplayedLength() + newTubing.getDisplayedLength() + 25);
		oldTubing.setLength(oldTubing.getLength() + newTubing.getLength());

		updateElements(strand);

		return oldTubing;
	}

	public static void updateRootAfterReplacing(Strand strand, BaseElement oldElement, BaseElement newElement) {
		for (StrandRoot strandRoot : strand.getRoots()) {
			// Elements are compared by identity, and only the first root with that root element is
			// changed.
			if (oldElement == strandRoot.getRootElement()) {
				strandRoot.setRootElement(newElement);
				break;
			}
		}

		updateElements(strand);
	}

	public static boolean contains(Strand strand, BaseElement e) {
		for (StrandRoot sr : strand.getRoots()) {
			if (sr.getElements().contains(e)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Uses e1's flow direction at idx1 and picks e2's first slot with the opposite direction. Both
	 * slots are overwritten without clearing any partner they pointed to before. Returns e1's side
	 * of the direction.
	 */
	private static FlowDirection connect(StrandType strandType, BaseElement e1, int idx1, BaseElement e2) {
		final FlowDirection flow1 = e1.getFlowDirection(strandType, idx1);
		
		final int idx2 = getFirstConnectionWithFlowDirection(strandType, e2, flow1.getOther());

		e1.getConnections().get(idx1).setTo(e2);
		e2.getConnections().get(idx2).setTo(e1);
		
		return flow1;
	}
	
	private static void connect(BaseElement e1, int idx1, BaseElement e2, int idx2) {
		e1.getConnections().get(idx1).setTo(e2);
		e2.getConnections().get(idx2).setTo(e1);
	}
	
	/**
	 * Uses e1's first empty slot and throws IllegalArgumentException when e1 has none.
	 */
	public static FlowDirection connect(StrandType strandType, BaseElement e1, BaseElement e2) {
		return connect(strandType, e1, getFirstNullConnection(e1), e2);
	}
	
	/**
	 * Returns the slot index used on e1 so callers can find the new link.
	 */
	public static int connect(StrandType strandType, BaseElement e1, FlowDirection flowDirection, BaseElement e2) {
		final int idx = getFirstConnectionWithFlowDirection(strandType, e1, flowDirection);
		connect(strandType, e1, idx, e2);
		return idx;
	}

	public static int getFirstConnectionWithFlowDirection(StrandType strandType, BaseElement element, FlowDirection flowDirection) {
		for (int i = 0; i < element.getConnections().size(); i++) {
			if (element.getFlowDirection(strandType, i) == flowDirection) {
				return i;
			}
		}

		// An AssertionError, not a sentinel, signals that no slot has the requested direction.
		throw new AssertionError("flow direction not found");
	}

	public static int getFirstNullConnection(BaseElement e) {
		for (int i = 0; i < e.getConnections().size(); i++) {
			if (e.getConnections().get(i).getTo() == null) {
				return i;
			}
		}

		// Reached when every connection already has a target.
		throw new IllegalArgumentException("|e| has no non-null connections");
	}

	public static int getNumNullConnections(BaseElement e) {
		int i = 0;
		for (Connection c : e.getConnections()) {
			if (c.getTo() == null) {
				i++;
			}
		}

		return i;
	}

	public static void removeAdapter(StrandRoot strandRoot, BaseElement e, int idx) {
		// Throws ClassCastException if the neighbour at idx is not an AdapterElement.
		removeAdapter(strandRoot, e, (AdapterElement) e.getConnections().get(idx).getTo());
	}

	public static void removeAdapter(StrandRoot strandRoot, BaseElement e, AdapterElement a) {
		final int idx1 = e.getConnectionIndex(a);
		final int idx2 = a.getConnectionIndex(e);

		// Assumes the adapter has two slots and takes the one that does not face e; for example,
		// when idx2 is 0 the other neighbour is at slot 1.
		final BaseElement next = a.getConnections().get(idx2 == 0 ? 1 : 0).getTo();
		final int idxNext = next.getConnectionIndex(a);

		e.getConnections().get(idx1).setTo(next);
		next.getConnections().get(idxNext).setTo(e);

		// The adapter's own connections are left as they are, and no updateElements or redraw
		// follows.
		strandRoot.getElements().remove(a);
	}

	public static void insertAdapter(StrandRoot strandRoot, BaseElement e1, int idx1, AdapterElement a) {
		final BaseElement e2 = e1.getConnections().get(idx1).getTo();
		final int idx2 = e2.getConnectionIndex(e1);
		final StrandType strandType = strandRoot.getStrandType();
		// a's slot facing e1 gets the direction e2 had toward e1, and its slot facing e2 gets the
		// opposite. The adapter thus keeps the direction pairing of the link it replaces.
		final FlowDirection flowDirection = e2.getFlowDirection(strandType, idx2);
		final int idxa1 = getFirstConnectionWithFlowDirection(strandType, a, flowDirection);
		final int idxa2 = getFirstConnectionWithFlowDirection(strandType, a, flowDirection.getOther());

		connect(e1, idx1, a, idxa1);
		connect(e2, idx2, a, idxa2);

		strandRoot.getElements().add(a);
	}

	public static boolean hasImplicitAdapterAt(BaseElement e, int idx) {
		return isImplicitAdapter(e.getConnections().get(idx).getTo());
	}

	public static boolean isImplicitAdapter(BaseElement x) {
		return (x instanceof AdapterElement) && ((AdapterElement) x).isImplicit();
	}

	/**
	 * Searches the cached element lists by identity and returns the first root that contains the
	 * element.
	 */
	public static StrandRoot findRootOrNull(Strand strand, BaseElement model) {
		for (StrandRoot sr : strand.getRoots()) {
			for (BaseElement e : sr.getElements()) {
				if (e == model) {
					return sr;
				}
			}
		}

		return null;
	}
	
	public static StrandRoot findRoot(Strand strand, BaseElement model) {
		StrandRoot root = findRootOrNull(strand, model);
		if (root == null) {
			throw new AssertionError();
		}
		
		return root;
	}

	/**
	 * Shared by all calls. It names both the output file and the digraph and increases only after
	 * a successful write.
	 */
	private static int graphVizCount = 0;

	/**
	 * Copies 'prev' together with the subgraph reachable from 'next' without going back directly to 'prev'.
	 * 
	 * Return the copied elements
	 */
	public static Collection<BaseElement> copyPartialGraph(BaseElement prev, BaseElement next) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		// A set, so prev is copied once even when a cycle leads back to it; it stays first.
		Collection<BaseElement> list = new LinkedHashSet<BaseElement>();
		list.add(prev);
		list.addAll(getPartialGraphElements(prev, next));
		// copyAll returns the copies in input order, so prev's copy comes first.
		Collection<BaseElement> copyList = copier.copyAll(list);
		// Must follow copyAll so that references between copied elements are redirected to their
		// copies.
		copier.copyReferences();
		return copyList;
	}

	private static Set<BaseElement> getPartialGraphElements(BaseElement prev, BaseElement cur) {
		return getPartialGraphElements(new HashSet<BaseElement>(), prev, cur);
	}

	/**
	 * Depth-first walk in which visited.add returning false stops cycles. Only the edge straight
	 * back to the immediate predecessor is skipped, so prev can still be reached through another
	 * path. Recursion depth grows with path length.
	 */
	private static Set<BaseElement> getPartialGraphElements(Set<BaseElement> visited, BaseElement prev, BaseElement cur) {
		if (visited.add(cur)) {
			for (Connection c : cur.getConnections()) {
				if (c.getTo() != prev) {
					if(c.getTo() == null){
						continue;
					}
					getPartialGraphElements(visited, cur, c.getTo());
				}
			}
		}

		return visited;
	}
	
	public static void graphVizOutput(Strand strand) {
		// Writes N.gv into the working directory, where N is the call count.
		final Path path = Paths.get(graphVizCount+".gv").toAbsolutePath();
		System.err.println("Writing graphviz plot to " + path);
		final Charset utf8 = Charset.forName("UTF-8");
		try (BufferedWriter writer = Files.newBufferedWriter(path, utf8)) {
			writer.append("digraph G" + graphVizCount + " {\n");
			
			for(StrandRoot sr: strand.getRoots()) {
				// Walks the graph afresh instead of using the cached element lists.
				List<BaseElement> allElements = ElementLister.listAll(sr.getRootElement());
				
				for(BaseElement e: allElements) {
					for(Connection c: e.getConnections()) {
						// Empty connections are also written. str returns null for them, which %s
						// prints as "null", so they show up as edges to a node named null.
						writer.append(String.format("  \"%s\" -> \"%s\";\n", str(e), str(c.getTo())));
					}
				}
			}
			
			writer.append("}\n");
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
		
		graphVizCount += 1;
	}
	
	private static String str(BaseElement e) {
		if(e == null) {
			return null;
		}
		
		// 4 hexadecimal digits are enough
		String hex = Integer.toHexString(e.hashCode() & 0xffff);
		// Keeps the low 16 bits of the hash code, zero-padded; for example, 0x12a becomes "012a".
		hex = String.format("%4s", hex).replace(' ', '0');
		
		if(!e.getDescription().isEmpty()) {
			hex += " " + e.getDescription();
		}
		
		return hex;
	}
}
