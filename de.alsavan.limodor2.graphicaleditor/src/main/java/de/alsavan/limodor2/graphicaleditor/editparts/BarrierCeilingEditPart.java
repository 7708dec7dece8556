/*
 * Edit part for a ceiling barrier inside a strand. It draws a BarrierCeilingFigure and deletes
 * itself as a single element between the tubings around it. It also exposes a SUPPLIES property,
 * whose value combines the owning strand with the floor the barrier belongs to.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.BarrierCeilingFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class BarrierCeilingEditPart extends
	StrandElementEditPart<BarrierCeilingElement, BarrierCeilingFigure> {

    /**
     * This array is built once for the class from the base properties plus SUPPLIES. Every
     * instance shares it, and getPropertyDescriptors hands out this same array.
     */
    private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

    public BarrierCeilingEditPart(BarrierCeilingElement element) {
        super(element);
    }

    @Override
    protected BarrierCeilingFigure newFigure() {
        return new BarrierCeilingFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model is passed as both inlet and outlet.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return DESCRIPTORS;
    }

    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        switch (key) {
        case SUPPLIES:
            // The strand comes from the parent edit part's model. The element's floor is resolved
            // against that strand's own floor list before both are wrapped for the property sheet.
            Strand strand = getParent().getModel();
            Floor floor = Floor.find(strand.getFloors(), getModel().getFloor());
            return new FloorPropertiesData(strand, floor);
        default:
            return super.getChildPropertyValue(key);
        }
    }
}
