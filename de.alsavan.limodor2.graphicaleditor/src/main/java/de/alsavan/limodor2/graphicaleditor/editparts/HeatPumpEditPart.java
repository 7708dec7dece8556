/*
 * Edit part for a heat pump element in the strand editor: it builds a figure sized by the
 * Tichelmann count and exposes the count and tubing length as properties. Edits to these values
 * are parsed and written straight onto the model element. When the model later reports that the
 * count changed, the figure is updated and the parent is asked to refresh its visuals. Deletion
 * removes the element from between its tubings.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.SetTichelmannCountCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.HeatPumpFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class HeatPumpEditPart extends
        StrandElementEditPart<HeatPumpElement, HeatPumpFigure> {

    /**
     * Shared by every instance, since the property set does not depend on the element.
     */
    private static final IPropertyDescriptor[] descriptors = baseProperties(
            PropertyKey.TICHELMANN_HEAT_PUMP_COUNT,
            PropertyKey.TICHELMANN_TUBING_LENGTH,
            PropertyKey.SUPPLIES);

    public HeatPumpEditPart(HeatPumpElement se) {
        super(se);
    }

    @Override
    protected void handleAttributeChanged(int featureId, final Notification n) {
        super.handleAttributeChanged(featureId, n);
        // feature id of the tichelmann count
        if (featureId == 11) {
            // The figure is updated before the parent refresh, so the parent's refreshed visuals
            // already reflect the new count.
            HeatPumpFigure figure = getFigure();
            figure.setTichelmannCount(n.getNewIntValue());
            getParent().refreshVisuals(getModel());
        }
    }

    @Override
    protected HeatPumpFigure newFigure() {
        // The figure starts with the element's current count; later changes arrive through
        // handleAttributeChanged.
        return new HeatPumpFigure(getModel().getTichelmannCount());
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The heat pump element is passed as both the in side and the out side.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(),
                getModel());
    }

    @Override
    protected boolean showDescriptionAsLabel() {
        return true;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return descriptors;
    }

    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        HeatPumpElement element = getModel();
        switch (key) {
            case TICHELMANN_HEAT_PUMP_COUNT:
                // The count is handed to the property view as a string, and the setter parses it
                // back with Integer.valueOf.
                return String.format("%d", element.getTichelmannCount());
            case TICHELMANN_TUBING_LENGTH:
                return element.getTichelmannTubingLength();
            default:
                return super.getChildPropertyValue(key);
        }
    }

    @Override
    public void setChildPropertyValue(PropertyKey key, Object value) {
        switch (key) {
            case TICHELMANN_HEAT_PUMP_COUNT:
                // Input that is not an integer is ignored and leaves the element unchanged, while
                // numbers are clamped, so "5" becomes 3 and "0" becomes 1.
                try {
                    Integer intValue = Integer.valueOf(value.toString());
                    // Kapillarrohre zwischen 1 und 3
                    intValue = Math.min(intValue, 3);
                    intValue = Math.max(intValue, 1);

                    HeatPumpElement element = getModel();
                    // The component reference is replaced with the heat pump returned for the old
                    // and new count, then the count is set on the element.
                    HeatPump newHp = SetTichelmannCountCommand.getNewHeatPump(
                            (HeatPump) element.getReference(),
                            element.getTichelmannCount(), intValue);
                    // The current count is read for the lookup before setTichelmannCount runs, so
                    // getNewHeatPump receives the old and new counts in that order.
                    element.setComponentReference(newHp);
                    element.setTichelmannCount(intValue);
                } catch (NumberFormatException e) {
                }
                break;
            case TICHELMANN_TUBING_LENGTH:
                try {
                    // Parsing uses the default locale, so the decimal separator depends on the
                    // user's settings, and unparsable text leaves the length as it was.
                    double doubleValue = NumberFormat.getInstance()
                            .parse((String) value).doubleValue();
                    getModel().setTichelmannTubingLength(doubleValue);
                } catch (ParseException e) {
                }
                break;
            default:
                super.setChildPropertyValue(key, value);
                break;
        }
    }

}
