/*
 * Edit part for a blow-out element. Copying and deleting both depend on where the element sits in
 * the strand's root list. getStrandRootIndex scans that list by identity, and getCopy refuses
 * elements that are not roots. deletePolicy removes whole roots, or caps the element, depending on
 * that index. The figure can be dragged and always shows its number.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import de.alsavan.limodor2.graphicaleditor.commands.DeleteStrandRootCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import de.alsavan.limodor2.graphicaleditor.figures.BlowOutFigure;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class BlowOutEditPart extends StrandElementEditPart<BlowOutElement, BlowOutFigure> {

    public BlowOutEditPart(BlowOutElement element) {
        super(element);
    }

    @Override
    protected BlowOutFigure newFigure() {
        return new BlowOutFigure(true);
    }

    @Override
    public BlowOutElement getCopy() {
        Strand strand = getStrand();
        BlowOutElement blowout = getModel();
        // Only a blow-out registered as a strand root can be copied; for any other, the result is
        // null.
        if (getStrandRootIndex(strand, blowout) == -1)
            return null;
        // This copies the graph reachable from the blow-out through its inlet. The first element
        // of the returned collection is cast and returned as the copy of the blow-out itself.
        Collection<BaseElement> copyList = StrandHelper.copyPartialGraph(blowout, blowout.getIn());
        return (BlowOutElement) copyList.iterator().next();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        int idx = getStrandRootIndex(getParent().getModel(), getModel());
        // With roots [A, B], deleting B (index 1) removes that whole root. Deleting A (index 0),
        // or a blow-out not in the list (-1), replaces it with a cap instead.
        if (idx > 0) {
            return new DeleteStrandRootCommand(getParent().getModel(), getModel());
        }
        else {
            return DeleteByReplacingWithCapCommand.create(getStrand(), getFigure().strandType, getModel());
        }
    }

    private static int getStrandRootIndex(Strand strand, BlowOutElement element) {
        EList<StrandRoot> roots = strand.getRoots();
        for (int i = 0; i < roots.size(); i++) {
            StrandRoot sr = roots.get(i);
            if (sr.getRootElement() == element)
                return i;
        }
        return -1;
    }

    @Override
    protected SelectionEditPolicy addSelectionEditPolicy() {
        return new DraggingAllowedEditPolicy();
    }

    @Override
    protected boolean showNumber(Numbering numbering) {
        return true;
    }
}
