/*
 * Edit part for an air filter box in a strand. It creates the figure, adds SUPPLIES to the base
 * property descriptors, and deletes the element through a DeleteBetweenTubingsCommand.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.AirFilterBoxFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.stranddata.AirFilterBoxElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AirFilterBoxEditPart extends StrandElementEditPart<AirFilterBoxElement, AirFilterBoxFigure> {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

    public AirFilterBoxEditPart(AirFilterBoxElement se) {
        super(se);
    }

    @Override
    protected AirFilterBoxFigure newFigure() {
        return new AirFilterBoxFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The model is passed twice, as both element arguments of the command.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return DESCRIPTORS;
    }
}
