/*
 * Renders each row of the available-supplies table as the supply's name, adding a
 * no-longer-deliverable note when isDeliverable is false. The same text is returned for every
 * column, and no image is shown.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.model.masterdata.Supplies;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Table label provider for available components
 */
class AvailableLabelProvider extends LabelProvider implements ITableLabelProvider {

   @Override
   public Image getColumnImage(Object element, int columnIndex) {
      return null;
   }

   @Override
   public String getColumnText(Object element, int columnIndex) {
      final Supplies component = (Supplies) element;

      final String name = component.getName();
      if (component.isDeliverable()) {
         return name;
      } else {
         return name + " (nicht mehr lieferbar)";
      }
   }
}
