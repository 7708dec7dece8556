package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.graphicaleditor.DebugFlags;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Decides which components fit an element: a component fits a neighbour when they share an inner
 * diameter; a tubing or arc neighbour of another diameter needs an adapter; any other neighbour
 * of another diameter does not fit.
 */
public class ComponentCompatibility {

	private ComponentCompatibility() {
	}

	/**
	 * @return a modifiable list, one entry per component, in the given order
	 */
	public static List<ComponentAdapterInfo> check(StrandType strandType, BaseElement element, Collection<? extends Component> components) {
		List<ComponentAdapterInfo> list = new ArrayList<>();
		for (Component c : components) {
			if (c == null) {
				list.add(null);
				continue;
			}
			ComponentAdapterInfo info = new ComponentAdapterInfo(c);
			int[] own = element.getAvailableInnerDiameters(c);
			for (Connection con : element.getConnections()) {
				BaseElement n = neighbour(element, con.getTo());
				if (n == null || fits(own, n.getAvailableInnerDiameters(null)))
					continue;
				if (n instanceof AbstractTubingElement || n instanceof ArcAbstractElement)
					info.getAdapterComponents().add(n.getComponentReference());
				else if (n.getComponentReference() != null)
					info.getIncompatibleWith().add(n.getComponentReference());
			}
			if (DebugFlags.componentCompatibilityShowErrors() && !info.isCompatible())
				System.out.println(c.getName() + " incompatible with " + info.getIncompatibleWith());
			list.add(info);
		}
		return list;
	}

	/**
	 * The neighbour behind an implicit adapter.
	 */
	static BaseElement neighbour(BaseElement element, BaseElement n) {
		if (StrandHelper.isImplicitAdapter(n)) {
			for (Connection c : n.getConnections())
				if (c.getTo() != null && c.getTo() != element)
					return c.getTo();
			return null;
		}
		return n;
	}

	static boolean fits(int[] a, int[] b) {
		if (a == null || b == null || a.length == 0 || b.length == 0)
			return true;
		for (int x : a)
			for (int y : b)
				if (x == y)
					return true;
		return false;
	}
}
