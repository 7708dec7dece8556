/*
 * Pairs a strand with the element whose supplies the property row shows, and turns those supplies
 * into the one-line summary that the property view displays in the cell.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.HasSupplies;

import java.util.Map;

/**
 * View model class for {@link SuppliesPropertyDescriptor}
 * 
 * {@link #toString()} defines how to display the property in the properties
 * view
 */
public class FloorPropertiesData {

   public final Strand strand;

   public final HasSupplies supplies;

   public FloorPropertiesData(Strand strand, HasSupplies supplies) {
      this.strand = strand;
      this.supplies = supplies;
   }

   @Override
   public String toString() {
      // Without an element there is nothing to summarise, so a placeholder stands in for the whole
      // text.
      if (supplies == null) { return "{kein Bauteil definiert}"; }

      StringBuilder sb = new StringBuilder("Zubeh\u00f6r:");
      if (!supplies.getSupplies().isEmpty()) {
         String delim = "";
         // Each entry adds " name", a no-longer-deliverable note if needed, and a count only when
         // above 1, with commas between entries. Supplies A×1 and B×3 give "Zubehör: A, B (3)
         // [...]".
         for (Map.Entry<Supplies, Integer> entry : supplies.getSupplies()) {
            Supplies supplies = entry.getKey();
            sb.append(delim).append(" ").append(supplies.getName());
            if (!supplies.isDeliverable()) {
               sb.append(" (nicht mehr lieferbar)");
            }
            if (entry.getValue() > 1) {
               sb.append(" (").append(entry.getValue()).append(")");
            }
            delim = ",";
         }
      } else {
         sb.append(" nicht ausgew\u00e4hlt");
      }

      // The trailing marker is appended in every non-null case, including the empty one.
      sb.append(" [...]");

      return sb.toString();
   }
}
