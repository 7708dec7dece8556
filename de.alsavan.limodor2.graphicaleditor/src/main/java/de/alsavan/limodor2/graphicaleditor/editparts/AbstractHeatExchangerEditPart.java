/*
 * Edit part for heat-exchanger strand elements: it draws them with a heat-exchanger figure, shows
 * a controller choice and inlet calculation values in the property sheet, and keeps the controller
 * and blowers in step with the chosen component. When the component changes, the first compatible
 * controller is set on the model, after the subclass's descriptor filter has narrowed the list.
 * Setting a controller, whether on that path or from the property sheet, gives every blower
 * element on the model the first blower compatible with the element's reference and the new
 * controller.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.figures.HeatExchangerFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DataSource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class AbstractHeatExchangerEditPart extends StrandElementEditPart<AbstractHeatExchangerElement<?>, BaseElementFigure>
{
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(
			PropertyKey.CONTROLLER, PropertyKey.SUPPLIES
	);
	
	private static final IPropertyDescriptor[] CALC_PROPERTIES = calcProperties(
			PropertyKey.INLET_AIRFLOW, PropertyKey.INLET_PRESSURE_LOSS, PropertyKey.INLET_FLOW_SPEED
	);
	
	public AbstractHeatExchangerEditPart(AbstractHeatExchangerElement<?> se)
	{
		super(se);
		
	}
	
	@Override
	protected BaseElementFigure newFigure()
	{
		return new HeatExchangerFigure();
	}
	
	@Override
	public StrandCopyCommand deletePolicy()
	{
		// The element is replaced by a cap rather than just removed. The position handed to the
		// command is the connection index the element reports for its outlet-out neighbour.
		AbstractHeatExchangerElement<?> heatExchangerElement = getModel();
		BaseElement previous = heatExchangerElement.getOutletOut();
		int idx = heatExchangerElement.getConnectionIndex(previous);
		return DeleteByReplacingWithCapCommand.create(getStrand(), getFigure().strandType, heatExchangerElement, idx);
	}
	
	@Override
	protected boolean showNumber(Numbering numbering)
	{
		return true;
	}
	
	@Override
	protected void handleComponentChanged(Component old)
	{
		super.handleComponentChanged(old);
		
		// Pick first one.
		Collection<ExternalControl> controllers = getControllers();		
		if(controllers != null)
		{
			// The loop body runs at most once: it takes the first filtered controller and returns.
			// A null or empty collection falls through and clears the controller.
			for(Iterator<ExternalControl> iterator = controllers.iterator() ; iterator.hasNext() ;)
			{
				ExternalControl controller = iterator.next();
				setController(controller);
				return;
			}
		}
		setController(null);
	}
	
	private Collection<ExternalControl> getControllers()
	{
		ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
		Component heatExchanger = getModel().getComponentReference();
		Collection<ExternalControl> compatibleControllers = projectFanDAO.getCompatibleControllers(heatExchanger);
		if(compatibleControllers == null)
		{
			return null;
		}
		return getControllerComponentDescriptor().filter.filtered(compatibleControllers);
	}
	
	protected abstract ComponentDescriptor getControllerComponentDescriptor();

	private void setController(ExternalControl controller)
	{
		// The model must be updated first, because the blower lookup below reads the controller
		// back from the model.
		getModel().setController(controller);
		
		// Update blowers
		ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
		Collection<Blower> blowers = projectFanDAO.getCompatibleBlowers(getModel().getReference(), getModel().getController());
		// If no blower is compatible, every blower element is given null.
		Blower blower = (blowers == null || blowers.isEmpty()) ? null : blowers.iterator().next(); 
		// The root is found once and reused for each blower element's component change.
		StrandRoot strandRoot = StrandHelper.findRoot(getStrand(), getModel());
		for(Iterator<BlowerElement> iterator = getModel().getBlowers().iterator() ; iterator.hasNext();)
		{
			BlowerElement blowerElement = iterator.next();
			StrandElementEditPart<?, ?> editPart = getParent().getFigureMap().getEditPart(blowerElement);
			editPart.setComponent(strandRoot, blower);
		}
	}

	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		return DESCRIPTORS ;
	}
	
	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors()
	{
		return CALC_PROPERTIES;
	}
	
	@Override
	public Object getChildPropertyValue(PropertyKey key)
	{
		AbstractHeatExchangerElement<?> element = getModel();
		switch (key)
		{
		case CONTROLLER:
		{
			Component heatExchanger = element.getComponentReference();
			if(heatExchanger == null)
			{
				// With no component there is no list to offer; index -1 with null options means
				// nothing is selected.
				return new DataSource<ExternalControl>(-1, null);
			}
			Collection<ExternalControl> controllers = getControllers();
			if(controllers == null)
			{
				return new DataSource<ExternalControl>(-1, null);
			}
			ExternalControl currentController = getModel().getController();
			// The current controller is matched by id, not by identity. For example, with options
			// [A id 3, B id 7] and a current controller with id 7, the index is 1; a controller
			// not in the list gives -1.
			int idx = indexOfComponentById(controllers, currentController);
			// The filtered collection is copied into a list so the property sheet can address
			// options by index.
			return new DataSource<>(idx, new ArrayList<>(controllers));
		}
		case INLET_AIRFLOW:
			return element.getInletAirflow();
		case INLET_FLOW_SPEED:
			return element.getInletFlowSpeed();
		case INLET_PRESSURE_LOSS:
			return element.getInletPressureLoss();
		default:
			return super.getChildPropertyValue(key);
		}
	}
	
	@Override
	public void setChildPropertyValue(PropertyKey key, Object value)
	{
		switch (key)
		{
		case CONTROLLER:
			DataSource<?> dataSource = (DataSource<?>)value;
			// Null options, a negative index or an index past the end all give a null controller.
			// For example, selected 2 with two options clears the controller, and the blowers are
			// then reassigned for no controller.
			ExternalControl controller = (dataSource.options == null || dataSource.selected < 0 || dataSource.options.size() <= dataSource.selected) ? null : (ExternalControl)dataSource.options.get(dataSource.selected);
			setController(controller);
			break;
		default:
			super.setChildPropertyValue(key, value);
			break;
		}
	}
	
	/**
	 * A null target matches the first null entry. A non-null target matches the first non-null
	 * entry with an equal id, and null entries are skipped. The result is -1 when nothing matches.
	 */
	private static int indexOfComponentById(Iterable<? extends Component> components, Component target)
	{
		int i = 0;
		for(Component current : components)
		{
			if(target == null)
			{
				if(current == null)
				{
					return i;
				}
			}
			else if(current != null && current.getId().equals(target.getId()))
			{
				return i;
			}
			i++;
		}
		return -1;
	}
}
