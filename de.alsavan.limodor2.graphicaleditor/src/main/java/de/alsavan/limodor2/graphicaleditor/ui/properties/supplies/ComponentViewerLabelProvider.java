/*
 * Builds the text for each entry of a list that mixes elements, floors, the strand and project
 * fans. Elements and floors are indented by three spaces, and floors are framed with dashes so
 * they read as separators. Floor text depends on how many floors the strand given at construction
 * has.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.graphicaleditor.component.ComponentNames;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for elements, floors, strands and project fans
 * 
 * See also {@link Floor}
 */
class ComponentViewerLabelProvider extends LabelProvider {
   private final Strand strand;

   ComponentViewerLabelProvider(Strand strand) {
      this.strand = strand;
   }

   @Override
   public Image getImage(Object element) {
      return super.getImage(element);
   }

   @Override
   public String getText(Object object) {
      // Elements are checked first, so an object that also matches a later type is labelled as an
      // element.
      if (object instanceof BaseElement) {
         return getElementText((BaseElement) object);
      }

      if (object instanceof Floor) {
         return "   --- " + getFloorText((Floor) object) + " ---";
      }

      if (object instanceof Strand) { return "Strang"; }
      if (object instanceof ProjectFan) {
         ProjectFan<?> projectFan = (ProjectFan<?>) object;
         return "Projektl\u00fcfter " + projectFan.getName();
      }

      return object.getClass().getSimpleName();
   }

   private static String getElementText(BaseElement element) {
      StringBuilder sb = new StringBuilder("   ");
      sb.append(ComponentNames.singular(element));

      // Number and description are appended only when non-null and non-empty. An element numbered
      // "3" with description "Bad" yields "   <name> 3 (Bad)".
      if (element.getNumber() != null && !element.getNumber().isEmpty()) {
         sb.append(" ");
         sb.append(element.getNumber());
      }
      if (element.getDescription() != null && !element.getDescription().isEmpty()) {
         sb.append(" (");
         sb.append(element.getDescription());
         sb.append(")");
      }

      return sb.toString();
   }

   private String getFloorText(Floor floor) {
      // The floor count comes from the strand passed to the constructor.
      int n = strand.getFloors().size();
      return Floor.getFloorText(floor, n, floor.getFloorNumber());
   }
}
