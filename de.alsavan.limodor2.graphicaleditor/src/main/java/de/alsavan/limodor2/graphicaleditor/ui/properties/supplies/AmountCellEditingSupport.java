/*
 * Lets the supplies table edit an amount as text. getValue renders the stored number as a decimal
 * string for a TextCellEditor, and setValue parses the edited text back. Zero is treated as a
 * removal that first goes through the dialog's confirmation and then the controller.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.impl.SuppliesAmountImpl;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

/**
 * EditingSupport for the amount column
 */
public class AmountCellEditingSupport extends EditingSupport {

   private final SuppliesDialog dialog;

   private final TableViewer viewer;

   private final SuppliesController controller;

   public AmountCellEditingSupport(SuppliesDialog dialog, SuppliesController controller, TableViewer viewer) {
      super(viewer);
      this.dialog = dialog;
      this.controller = controller;
      this.viewer = viewer;
   }

   @Override
   protected CellEditor getCellEditor(Object element) {
      return new TextCellEditor(viewer.getTable());
   }

   @Override
   protected boolean canEdit(Object element) {
      return true;
   }

   @Override
   protected Object getValue(Object element) {
      SuppliesAmountImpl suppliesAmount = (SuppliesAmountImpl) element;
      return String.format("%d", Integer.valueOf(suppliesAmount.getValue().intValue()));
   }

   @Override
   protected void setValue(Object element, Object value) {
      SuppliesAmountImpl amount = (SuppliesAmountImpl) element;

      int intValue;
      try {
         // Every non-digit is dropped, so "12 Stk" becomes 12 and "-3" becomes 3. Text with no
         // digits, or with digits past Integer.MAX_VALUE, fails to parse and leaves the amount
         // unchanged.
         intValue = Integer.parseInt(((String) value).replaceAll("\\D+", "")); // get only digits
      } catch (NumberFormatException e) {
         return; // e.g. no digits entered
      }

      if (intValue == 0) {
         // A true result cancels the edit and keeps the old amount.
         if (dialog.showErrorRemoveDialog(amount)) { return; }

         HasSupplies selected = dialog.getSelectedElement();
         // Only a zero amount goes through the controller here; any other value is just stored on
         // the row.
         controller.update(selected, amount.getKey(), intValue);
         dialog.resetAvailableSupplies(selected);
      }
      amount.setValue(intValue);
      viewer.update(amount, null);
   }
}
