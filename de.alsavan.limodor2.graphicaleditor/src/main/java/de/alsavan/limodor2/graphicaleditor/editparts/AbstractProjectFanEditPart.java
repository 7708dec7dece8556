/*
 * Base edit part for project fan elements: it draws them as a fan image with the description as
 * label and always shows their number. The property sheet lists supplies, and the calculation view
 * lists inner diameter, pressure loss, airflow and the planned airflow fix. Deleting a fan is
 * handed to the element its outlet connects to.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.FanImageFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class AbstractProjectFanEditPart<T extends ProjectFanElement<?>> extends StrandElementEditPart<T, FanImageFigure>
{
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(
			PropertyKey.SUPPLIES
	);

	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = new IPropertyDescriptor[] {
			PropertyKey.INNER_DIAMETER.descriptor,
			PropertyKey.PRESSURE_LOSS.descriptor,
			PropertyKey.AIRFLOW.descriptor,
			PropertyKey.PLANNED_AIRFLOW_FIX.descriptor
	};
	
	public AbstractProjectFanEditPart(T se)
	{
		super(se);
	}

	@Override
	protected FanImageFigure newFigure()
	{
		return new FanImageFigure();
	}

	@Override
	protected boolean showDescriptionAsLabel()
	{
		return true;
	}
	
	@Override
	protected boolean showNumber(Numbering numbering)
	{
		return true;
	}
	
	@Override
	public StrandCopyCommand deletePolicy()
	{
		// The fan builds no delete command of its own. It returns the delete policy of the edit
		// part for the element on its out side, so that element's policy decides what is removed.
		// Both casts throw ClassCastException if the model or its out element is not of the
		// expected type.
		InElement conn = (InElement)((OutElement)getModel()).getOut();
		StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}
	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		return DESCRIPTORS;
	}
	
	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors()
	{
		return CALC_DESCRIPTORS;
	}
	
	@Override
	public Object getChildPropertyValue(PropertyKey key)
	{
		switch (key)
		{
		case PLANNED_AIRFLOW_FIX:
			return getModel().getPlannedAirFlow();
		case SUPPLIES:
			// Supplies are edited against the whole strand of the parent edit part, together with
			// the model's reference cast to HasSupplies.
			Strand strand = getParent().getModel();
			return new FloorPropertiesData(strand, (HasSupplies)getModel().getReference());
		default:
			return super.getChildPropertyValue(key);
		}
	}
}
