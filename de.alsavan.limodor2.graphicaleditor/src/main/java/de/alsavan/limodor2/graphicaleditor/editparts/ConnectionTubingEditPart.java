/*
 * Edit part for a connecting tubing that adds diameter choice and air-diffuser-aware deletion to
 * AbstractTubingEditPart. Deletion first asks the inherited policy. Only when that yields nothing
 * does it build a branch-delete command, and only if the tubing touches an air diffuser at its in
 * or out end. The choosable nominal diameter is read through chooseDiameter and written back as an
 * inner diameter plus a fixed flag, so reading and writing index into the same option list.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteAirDiffuserBranchCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.AbstractTubingFigure;
import de.alsavan.limodor2.graphicaleditor.figures.ConnectionTubingFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DataSource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Edit part for connection tubings.
 * 
 */
public class ConnectionTubingEditPart extends AbstractTubingEditPart {

	/**
	 * Shared array returned as-is by getCalculationPropertyDescriptors, so callers see these five
	 * descriptors in this order.
	 */
	private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = {
			PropertyKey.NOMINAL_DIAMETER_CHOOSABLE.descriptor, PropertyKey.PRESSURE_LOSS.descriptor,
			PropertyKey.AIRFLOW.descriptor, PropertyKey.FLOW_SPEED.descriptor, 
			PropertyKey.FIXED_DIAMETER.descriptor
	};

	public ConnectionTubingEditPart(ConnectionTubingElement connectionTubingElement) {
		// The cast routes this public constructor to the protected one, so both share a single
		// super call.
		this((AbstractTubingElement) connectionTubingElement);
	}

	protected ConnectionTubingEditPart(AbstractTubingElement abstractTubingElement) {
		super(abstractTubingElement);
	}

	@Override
	protected AbstractTubingFigure newFigure() {
		return new ConnectionTubingFigure(getModel().getDisplayedLength());
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		final StrandCopyCommand cmd;
		AbstractAirDiffuserElement ad;
		// A non-null command from the inherited policy wins outright.
		cmd = super.deletePolicy();
		if (cmd != null) {
			return cmd;
		}
		AbstractTubingElement connectionTubingElement = getModel();
		// The in end is checked before the out end, so a tubing between two diffusers targets the
		// in-side one. A tubing touching no diffuser gives null.
		if (connectionTubingElement.getIn() instanceof AbstractAirDiffuserElement) {
			ad = (AbstractAirDiffuserElement) connectionTubingElement.getIn();
		} else if (connectionTubingElement.getOut() instanceof AbstractAirDiffuserElement) {
			ad = (AbstractAirDiffuserElement) connectionTubingElement.getOut();
		} else {
			return null;
		}

		return new DeleteAirDiffuserBranchCommand(getParent().getModel(), connectionTubingElement, ad);
	}

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return GROUP_CALC_PROPERTY_DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey property) {
		AbstractTubingElement element = getModel();
		switch (property) {
		case NOMINAL_DIAMETER_CHOOSABLE:
			return chooseDiameter(element);
		default:
			return super.getChildPropertyValue(property);
		}
	}

	/**
	 * Returns the first position whose diameter equals the given value exactly, or -1 when nothing
	 * matches or the list is empty.
	 */
	@Override
	protected int indexOf(int diameter, EList<TubeData> tubeData) {
		for (int i = 0; i < tubeData.size(); i++) {
			TubeData td = tubeData.get(i);
			if (td.getDiameter() == diameter) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void setChildPropertyValue(PropertyKey property, Object value) {
		AbstractTubingElement element = getModel();
		switch (property) {
		case NOMINAL_DIAMETER_CHOOSABLE:
			int intValue;
			// The value is either a DataSource, whose selected index is used, or a boxed int. Any
			// other type fails the cast.
			if (value instanceof DataSource<?>) {
				intValue = ((DataSource<?>) value).selected;
			} else {
				intValue = (int) value;
			}
			// A non-negative index is looked up in the option list chooseDiameter builds now, so
			// it must refer to that list. For example, index 2 sets the inner diameter to the
			// third option's diameter and marks it fixed.
			if (intValue > -1) {
				@SuppressWarnings("unchecked")
				DataSource<TubeData> ds = chooseDiameter(element);
				element.setInnerDiameter(ds.options.get(intValue).getDiameter());
				element.setFixedDiameter(true);
			} else {
				// A negative index clears the choice, setting the diameter to 0 and the fixed flag
				// off.
				element.setInnerDiameter(0);
				element.setFixedDiameter(false);
			}
			break;
		default:
			super.setChildPropertyValue(property, value);
		}
	}
}
