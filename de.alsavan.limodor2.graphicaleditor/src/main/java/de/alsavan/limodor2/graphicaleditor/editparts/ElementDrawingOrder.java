/*
 * Ranks model objects and their graphical edit parts by drawing layer. Sorting with either
 * comparator puts floors first, then text elements, then all unlisted types, with air diffuser
 * caps and adapters last. Both comparators take their rank from getIndex.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.model.projectdata.ProjectdataPackage;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;

public class ElementDrawingOrder {

    private static final List<EClass> ORDERING_ECLASS = Arrays.asList(
            ProjectdataPackage.eINSTANCE.getFloor(), // Floor in first place, drawn as background
            StranddataPackage.eINSTANCE.getTextElement(),
            null, // placeholder = order for all others
            StranddataPackage.eINSTANCE.getAirDiffuserCapElement(), // air diffuser cap is drawn in front of the rest
            StranddataPackage.eINSTANCE.getAdapterElement() // adapter elements also
            );
    /**
     * The position of the null slot, 2, is the rank given to every class not listed.
     */
    private static final int DEFAULT_INDEX_ECLASS = ORDERING_ECLASS.indexOf(null);

    public static final Comparator<EObject> EOBJECT_COMPARATOR = new Comparator<EObject>() {
        @Override
        public int compare(EObject o1, EObject o2) {
            return Integer.compare(getIndex(o1), getIndex(o2));
        }
    };
    public static final Comparator<GraphicalEditPart> EDIT_PART_COMPARATOR = new Comparator<GraphicalEditPart>() {
        @Override
        public int compare(GraphicalEditPart o1, GraphicalEditPart o2) {
            // Each edit part's model must be an EObject, or the cast fails.
            return Integer.compare(getIndex((EObject) o1.getModel()), getIndex((EObject) o2.getModel()));
        }
    };

    private static int getIndex(EObject o) {
        // Matches the object's exact EClass, so a subclass of a listed class falls back to the
        // default rank. For example, a floor ranks 0, a tubing 2 and an adapter 4.
        int index = ORDERING_ECLASS.indexOf(o.eClass());
        if (index == -1) {
            index = DEFAULT_INDEX_ECLASS;
        }
        return index;
    }
}
