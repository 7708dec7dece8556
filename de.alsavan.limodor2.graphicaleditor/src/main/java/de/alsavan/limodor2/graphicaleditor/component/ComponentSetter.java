/*
 * Sets the chosen component on an element and then checks each of the element's connections,
 * adding or removing an implicit adapter on it. An adapter is wanted only where the neighbour is
 * tubing or an arc whose inner diameters do not fit the ones the element offers with the new
 * component. Once the connections are settled, the strand's elements are updated if the root sits
 * in a strand.
 */
package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Applies a chosen component to an element: implicit adapters go in towards tubing or arc
 * neighbours of another diameter and come out where they are no longer needed.
 */
@Creatable
public class ComponentSetter {

	public void setComponent(StrandRoot strandRoot, BaseElement element, Component component) {
		element.setComponentReference(component);
		// The element's diameters are read after the component is set, so they reflect the new
		// choice; each neighbour is read with a null component.
		int[] own = element.getAvailableInnerDiameters(component);
		for (int i = 0; i < element.getConnections().size(); i++) {
			BaseElement to = element.getConnections().get(i).getTo();
			if (to == null)
				continue;
			// The neighbour comes from ComponentCompatibility, not straight from the connection,
			// so an adapter at to does not hide the element behind it.
			BaseElement n = ComponentCompatibility.neighbour(element, to);
			boolean needed = n != null && (n instanceof AbstractTubingElement || n instanceof ArcAbstractElement)
					&& !ComponentCompatibility.fits(own, n.getAvailableInnerDiameters(null));
			boolean present = StrandHelper.isImplicitAdapter(to);
			// An adapter is removed only when the neighbour is known; with a null neighbour, an
			// adapter already there stays.
			if (present && !needed && n != null) {
				StrandHelper.removeAdapter(strandRoot, element, i);
			} else if (!present && needed && strandRoot != null) {
				AdapterElement a = StranddataFactory.eINSTANCE.createAdapterElement();
				a.setImplicit(true);
				StrandHelper.insertAdapter(strandRoot, element, i, a);
			}
		}
		// The update runs only when the root's container is a Strand; otherwise nothing is
		// refreshed.
		if (strandRoot != null && strandRoot.eContainer() instanceof Strand)
			StrandHelper.updateElements((Strand) strandRoot.eContainer());
	}
}
