/*
 * Builds the command that joins two selected outside-vent inlets, or an outside-vent inlet with an
 * inlet cap, within one strand. The selection must hold exactly two items, and their edit part
 * types pick CombineTwoOutsideVentsCommand or CombineOutsideVentsAndCapCommand. The figures'
 * on-screen bounds supply the horizontal and vertical offsets passed to those commands. The
 * enabled check validates silently, while run validates again with status line messages before
 * executing, so run needs its workbench part to be a GraphicalEditor.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.CombineOutsideVentsAndCapCommand;
import de.alsavan.limodor2.graphicaleditor.commands.CombineTwoOutsideVentsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.InletCapEditPart;
import de.alsavan.limodor2.graphicaleditor.editparts.OutsideVentInEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

/**
 * {@link Action} for creating a {@link #execute(Command) command} for combining two
 * {@link OutsideVentInElement}s or one with a {@link InletCapElement}.
 * The {@link Command} is determined by the types of the selected objects.
 */
public class CombineInletAction extends SelectionAction {

    /**
     * The <code>#getId()</code> of this action.
     */
    public static final String ID =  "limodor2.edit.gef.combine_inlet";


    /**
     * Constructor.
     * @param part the {@link IWorkbenchPart} the editor uses.
     */
    public CombineInletAction(final IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Zuluftstrang verbinden");
        setAccelerator('V');
    }

    @Override
    protected boolean calculateEnabled() {
        final StrandCopyCommand cmd = selectCommand(getSelectedObjects());
        // Enabled only when a command can be chosen and validation hands back a non-null command;
        // nothing is reported to the user here.
        if (ValidatingCreationTool.validate(cmd).command != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        StrandCopyCommand cmd = selectCommand(getSelectedObjects());
        final GraphicalEditor gef = (GraphicalEditor) getWorkbenchPart();
        final IStatusLineManager slm = gef.getStatusLineManager();
        // Validates again at run time, reporting the outcome on the editor's status line, and
        // executes whatever command the validation returns.
        cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
        execute(cmd);
    }

    private static StrandCopyCommand selectCommand(final List<?> selectedObjects) {
        // Any selection size other than two yields no command, which disables the action.
        if (selectedObjects.size() != 2) {
            return null;
        }

        final Object first = selectedObjects.get(0);
        final Object second = selectedObjects.get(1);
        if (first instanceof OutsideVentInEditPart && second instanceof OutsideVentInEditPart) {
            OutsideVentInEditPart ep1 = (OutsideVentInEditPart) first;
            OutsideVentInEditPart ep2 = (OutsideVentInEditPart) second;
            final int y1 = ep1.getFigure().getLocation().y;
            final int y2 = ep2.getFigure().getLocation().y;
            // Orders the pair by figure top so that ep1 is the upper vent and the offsets below
            // measure from it; equal y keeps selection order.
            if (y1 > y2) {
                final OutsideVentInEditPart tmp = ep1; ep1 = ep2; ep2 = tmp;
            }
            final OutsideVentInElement e1 = ep1.getModel();
            final OutsideVentInElement e2 = ep2.getModel();
            final Rectangle p1 = ep1.getFigure().getBounds();
            final Rectangle p2 = ep2.getFigure().getBounds();
            // Offset from the upper to the lower figure, minus the upper height, gives the vertical
            // gap. For y 10 height 20 and y 60 height 30: 50 - 20 = 30.
            final Dimension diff = p2.getLocation().getDifference(p1.getLocation());
            diff.height -= p1.height;
            // The strand comes from the upper vent's parent edit part; diff.width is the
            // horizontal offset of the lower figure's left edge from the upper one's.
            return CombineTwoOutsideVentsCommand.make(ep1.getParent().getModel(), e1, e2, diff.width, diff.height);
        } else if (first instanceof OutsideVentInEditPart && second instanceof InletCapEditPart) {
            final InletCapEditPart icep = (InletCapEditPart) second;
            final OutsideVentInEditPart ovep = (OutsideVentInEditPart) first;
            return combineOutsideVentAndCap(ovep.getParent().getModel(), ovep, icep);
        } else if (second instanceof OutsideVentInEditPart && first instanceof InletCapEditPart) {
            final InletCapEditPart icep = (InletCapEditPart) first;
            final OutsideVentInEditPart ovep = (OutsideVentInEditPart) second;
            return combineOutsideVentAndCap(ovep.getParent().getModel(), ovep, icep);
        }
        // Two items of any other type combination give no command.
        return null;
    }

    private static StrandCopyCommand combineOutsideVentAndCap(final Strand strand, final OutsideVentInEditPart ovep, final InletCapEditPart icep) {
        final Rectangle ovPos = ovep.getFigure().getBounds();
        final Rectangle icPos = icep.getFigure().getBounds();
        final Dimension diff = ovPos.getLocation().getDifference(icPos.getLocation());
        // Adding the width difference turns the left-edge offset into a right-edge offset: a vent
        // at x 100 with width 40 and a cap at x 80 with width 20 give 20 + 20 = 40, which is 140
        // minus 100.
        diff.width += ovPos.width - icPos.width;
        final InletCapElement model = (InletCapElement) icep.getModel();
        // The height stays the offset of the vent's top edge from the cap's top edge.
        return CombineOutsideVentsAndCapCommand.create(strand, model, ovep.getModel(), diff.width, diff.height);
    }

}
