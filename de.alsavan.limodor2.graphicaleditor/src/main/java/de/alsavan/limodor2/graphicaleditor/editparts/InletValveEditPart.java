/*
 * Edit part for an inlet valve in the strand editor. It shows its description as a label and
 * always shows a number. Besides the regular properties it offers a separate calculation set that
 * includes an editable planned airflow. Choosing a different valve resets the planned airflow to
 * that valve's maximum. Edits to the planned airflow are not written directly but passed through
 * validateBeforePerformingAction as an action. Deleting the valve is handed over to the edit part
 * of the element on its out side.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.InletValveFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.util.Action1;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class InletValveEditPart extends
        StrandElementEditPart<InletValveElement, InletValveFigure> {

    /**
     * Regular properties are the base set plus supplies; the calculation view gets
     * CALC_DESCRIPTORS instead.
     */
    private static final IPropertyDescriptor[] DESCRIPTORS =
            baseProperties(PropertyKey.SUPPLIES);
    private static final IPropertyDescriptor[] CALC_DESCRIPTORS =
            new IPropertyDescriptor[] { PropertyKey.INNER_DIAMETER.descriptor,
                    PropertyKey.PRESSURE_LOSS.descriptor,
                    PropertyKey.AIRFLOW.descriptor,
                    PropertyKey.PLANNED_AIRFLOW_CANGEABLE.descriptor,
    };

    public InletValveEditPart(InletValveElement se) {
        super(se);
    }

    @Override
    protected InletValveFigure newFigure() {
        return new InletValveFigure();
    }

    @Override
    protected void handleComponentChanged(Component oldComponent) {
        super.handleComponentChanged(oldComponent);
        // reset the planned airflow to the new valve's maximum airflow
        InletValveElement valveElement = getModel();
        Valve newComponent = (Valve) valveElement.getReference();
        // Only a change to a different valve instance resets the planned airflow; handling the
        // same valve again keeps a user-edited value.
        if (newComponent != oldComponent) {
            double airflow = ProjectFanDAO.getMaxValveAirflow(newComponent);
            valveElement.setPlannedAirFlow(airflow);
        }
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The valve has no delete logic of its own, so it returns whatever command the edit part
        // of its out element would produce.
        BaseElement conn = getModel().getOut();
        StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
        return editPart.deletePolicy();
    }

    @Override
    protected boolean showDescriptionAsLabel() {
        return true;
    }

    @Override
    protected boolean showNumber(Numbering numbering) {
        // Numbers are shown in both FULL and REDUCED modes.
        return true;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return DESCRIPTORS;
    }

    @Override
    public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
        return CALC_DESCRIPTORS;
    }

    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        InletValveElement element = getModel();
        switch (key) {
            case PLANNED_AIRFLOW_CANGEABLE:
                return element.getPlannedAirFlow();
            default:
                return super.getChildPropertyValue(key);
        }
    }

    @Override
    public void setChildPropertyValue(PropertyKey key, Object value) {
        switch (key) {
            case PLANNED_AIRFLOW_CANGEABLE:
                try {
                    // The value is parsed with the default locale, and text that cannot be parsed
                    // leaves the planned airflow unchanged.
                    double doubleValue = NumberFormat.getInstance()
                            .parse((String) value).doubleValue();
                    validatePlannedAirflow(doubleValue);
                } catch (ParseException e1) {
                    // TODO error hint for wrong value
                }
                break;
            default:
                super.setChildPropertyValue(key, value);
        }
    }

    // executed, if valve airflow changed
    private void validatePlannedAirflow(final double plannedAirflow) {
        // The assignment is wrapped as an action, so the planned airflow is written only when
        // validateBeforePerformingAction runs it.
        validateBeforePerformingAction(new Action1<StrandElementEditPart<InletValveElement, InletValveFigure>>() {
            @Override
            public void run(
                    StrandElementEditPart<InletValveElement, InletValveFigure> editPart) {
                // The value is set on the model of the edit part passed to the action, which need
                // not be this one.
                editPart.getModel().setPlannedAirFlow(plannedAirflow);
            }
        });
    }

}
