/*
 * Edit part for a blower linked to a heat exchanger. It offers no delete command and reports the
 * element itself as its supplies holder. Its calculation properties are limited to inner diameter
 * and airflow. Its component choices come from the blowers that the project fan DAO lists for the
 * linked heat exchanger's component and controller, narrowed by a compatibility check.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.component.ComponentAdapterInfo;
import de.alsavan.limodor2.graphicaleditor.component.ComponentCompatibility;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class BlowerEditPart extends AbstractBlowerEditPart<BlowerElement> {

    private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = new IPropertyDescriptor[] {
        PropertyKey.INNER_DIAMETER.descriptor, PropertyKey.AIRFLOW.descriptor };

    public BlowerEditPart(BlowerElement element) {
        super(element);
    }

	@Override
	public StrandCopyCommand deletePolicy() {
		return null;
	}

	@Override
	protected HasSupplies getSupplies() {
		return getModel();
	}

	@Override
	public List<ComponentAdapterInfo> getComponents() {
		AbstractHeatExchangerElement<?> heatExchangerElement = getModel().getLinkedWith();
		Component he = heatExchangerElement.getComponentReference();
		// If the linked heat exchanger has no component yet, the list holds just one null entry.
		if (he == null) {
			return Arrays.asList(new ComponentAdapterInfo[] { null });
		}
		ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
		Collection<? extends Component> compatibleBlowers = projectFanDAO.getCompatibleBlowers(heatExchangerElement.getComponentReference(), heatExchangerElement.getController());
		// A null from the DAO is passed on unchanged.
		if (compatibleBlowers == null) {
			return null;
		}
		// The candidates are filtered against this strand's type and this blower. A non-empty
		// result gets one extra null entry appended. An empty result stays empty, with no null
		// added.
		List<ComponentAdapterInfo> filtered = ComponentCompatibility.check(getFigure().strandType, getModel(), compatibleBlowers);
		if (!filtered.isEmpty()) {
			filtered.add(null);
		}
		return filtered;
	}

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return GROUP_CALC_PROPERTY_DESCRIPTORS;
	}
}
