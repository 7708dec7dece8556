package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A strand change whose undo and redo restore the strand as it was before and after the change:
 * the roots, their elements, and each element's connections, attributes and single references.
 */
public abstract class StrandStateCommand extends StrandCopyCommand {

	private State before, after;

	public StrandStateCommand(Strand strand) {
		super(strand);
	}

	/**
	 * Changes the strand; the element lists are brought up to date afterwards, and the new
	 * elements without a component get the project's standard component of their kind.
	 */
	protected abstract void change();

	/**
	 * The values that tell two commands apart (for equals and hashCode).
	 */
	protected abstract Object[] key();

	@Override
	public void execute() {
		before = new State(strand, extra());
		change();
		StrandHelper.updateElements(strand);
		ProjectGetter project = (ProjectGetter) EcoreUtil.getExistingAdapter(strand, ProjectGetter.class);
		if (project != null && project.get() != null)
			for (BaseElement e : ElementLister.listAll(strand))
				if (!before.values.containsKey(e) && e.getComponentReference() == null)
					e.setComponentReference(B.standard(e, project.get().getBuiltInParts()));
		after = new State(strand, extra());
	}

	/**
	 * Elements outside the strand that the change touches.
	 */
	protected List<BaseElement> extra() {
		return new ArrayList<>();
	}

	@Override
	public void undo() {
		before.restore();
	}

	@Override
	public void redo() {
		after.restore();
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && Arrays.equals(key(), ((StrandStateCommand) obj).key());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getClass(), Arrays.hashCode(key()));
	}

	/**
	 * Points the slot of a that held from at to instead.
	 */
	protected static void relink(BaseElement a, BaseElement from, BaseElement to) {
		if (a != null)
			a.getConnections().get(a.getConnectionIndex(from)).setTo(to);
	}

	/**
	 * Puts a cap on every free slot of e: diffuser caps on a diffuser's cap slots, else an inlet
	 * cap on an out slot and an outlet cap on an in slot.
	 */
	protected static void closeOpenEnds(StrandType strandType, BaseElement e) {
		for (int i = 0; i < e.getConnections().size(); i++) {
			if (e.getConnections().get(i).getTo() != null)
				continue;
			BaseElement cap;
			if (e instanceof AbstractAirDiffuserElement && i > 0)
				cap = StranddataFactory.eINSTANCE.createAirDiffuserCapElement();
			else if (e.getFlowDirection(strandType, i) == FlowDirection.OUT)
				cap = StranddataFactory.eINSTANCE.createInletCapElement();
			else
				cap = StranddataFactory.eINSTANCE.createOutletCapElement();
			e.getConnections().get(i).setTo(cap);
			cap.getConnections().get(0).setTo(e);
		}
	}

	/**
	 * The root of the strand whose root element is e, or null.
	 */
	protected static StrandRoot rootOf(Strand strand, BaseElement e) {
		for (StrandRoot r : strand.getRoots())
			if (r.getRootElement() == e)
				return r;
		return null;
	}

	/**
	 * Snapshot of a strand.
	 */
	private static final class State {
		private final Strand strand;
		private final List<StrandRoot> roots;
		private final Map<StrandRoot, BaseElement> rootElements = new LinkedHashMap<>();
		private final Map<StrandRoot, List<BaseElement>> elements = new LinkedHashMap<>();
		private final Map<BaseElement, List<Object>> values = new LinkedHashMap<>();

		State(Strand strand, List<BaseElement> extra) {
			this.strand = strand;
			roots = new ArrayList<>(strand.getRoots());
			Set<BaseElement> all = new LinkedHashSet<>(extra);
			for (StrandRoot r : roots) {
				rootElements.put(r, r.getRootElement());
				elements.put(r, new ArrayList<>(r.getElements()));
				all.addAll(r.getElements());
				if (r.getRootElement() != null)
					all.add(r.getRootElement());
			}
			for (BaseElement e : all) {
				List<Object> v = new ArrayList<>();
				for (int i = 0; i < e.getConnections().size(); i++)
					v.add(e.getConnections().get(i).getTo());
				for (EAttribute a : e.eClass().getEAllAttributes())
					if (a.isChangeable() && !a.isDerived() && !a.isMany())
						v.add(e.eGet(a));
				for (EReference r : e.eClass().getEAllReferences())
					if (r.isChangeable() && !r.isDerived() && !r.isMany() && !r.isContainment())
						v.add(e.eGet(r));
				values.put(e, v);
			}
		}

		/**
		 * Connections and roots first, so the layouts that attribute changes start see a whole
		 * strand.
		 */
		void restore() {
			for (Map.Entry<BaseElement, List<Object>> entry : values.entrySet()) {
				BaseElement e = entry.getKey();
				for (int i = 0; i < e.getConnections().size(); i++)
					if (e.getConnections().get(i).getTo() != entry.getValue().get(i))
						e.getConnections().get(i).setTo((BaseElement) entry.getValue().get(i));
			}
			strand.getRoots().clear();
			strand.getRoots().addAll(roots);
			for (StrandRoot r : roots) {
				r.setRootElement(rootElements.get(r));
				r.getElements().clear();
				r.getElements().addAll(elements.get(r));
			}
			StrandHelper.triggerRedraw(strand);
			for (Map.Entry<BaseElement, List<Object>> entry : values.entrySet()) {
				BaseElement e = entry.getKey();
				List<Object> v = entry.getValue();
				int n = e.getConnections().size();
				for (EAttribute a : e.eClass().getEAllAttributes())
					if (a.isChangeable() && !a.isDerived() && !a.isMany())
						set(e, a, v.get(n++));
				for (EReference r : e.eClass().getEAllReferences())
					if (r.isChangeable() && !r.isDerived() && !r.isMany() && !r.isContainment())
						set(e, r, v.get(n++));
			}
		}

		private static void set(BaseElement e, org.eclipse.emf.ecore.EStructuralFeature f, Object value) {
			if (!Objects.equals(e.eGet(f), value))
				e.eSet(f, value);
		}
	}
}
