/*
 * Edit part for an air heater in a strand. It creates the figure, adds HEAT_OUTPUT and SUPPLIES to
 * the base property descriptors, and deletes through a DeleteBetweenTubingsCommand. The heat
 * output is not read from a stored field but computed on request.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.AirHeaterFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.stranddata.AirHeaterElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AirHeaterEditPart extends StrandElementEditPart<AirHeaterElement, AirHeaterFigure> {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final IPropertyDescriptor[] descriptors = baseProperties(PropertyKey.HEAT_OUTPUT, PropertyKey.SUPPLIES);

    public AirHeaterEditPart(AirHeaterElement se) {
        super(se);
    }

    @Override
    protected AirHeaterFigure newFigure() {
        return new AirHeaterFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The model is passed twice, as both element arguments of the command.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return descriptors;
    }

    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        AirHeaterElement element = getModel();
        switch (key) {
            case HEAT_OUTPUT:
                // Computed from the element by HeatOutputCalculation on every request, so it
                // follows the element's current values.
                return HeatOutputCalculation.getHeatOutput(element);
        }
        // Every key other than HEAT_OUTPUT is resolved by the superclass.
        return super.getChildPropertyValue(key);
    }
}
