/*
 * Property-view cell editor for the supplies row that opens the supplies dialog instead of editing
 * a value in place. doSetValue takes the strand and element from the FloorPropertiesData value,
 * and until it runs both fields are null. showSuppliesDialog passes them to SuppliesController
 * together with the active graphical editor and newly created component and assignment DAOs.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.ui.handler.HandlerUtil;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.HasSupplies;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * {@link DialogCellEditor} to open the supplies dialog via {@link SuppliesController}
 */
class SuppliesCellEditor extends DialogCellEditor {

   /** See {@link #doSetValue(Object)} */
   private Strand strand;

   /** See {@link #doSetValue(Object)} */
   private HasSupplies supplies;

   public SuppliesCellEditor(Composite parent) {
      super(parent, SWT.NONE);
   }

   @Override
   protected Object openDialogBox(Control cellEditorWindow) {
      // not used, the dialog is opened from createButton and doSetFocus

      return null;
   }

   @Override
   protected void doSetFocus() {
      // The dialog opens as soon as the editor gains focus, parented on the workbench's active
      // shell.
      showSuppliesDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell());
   }

   @Override
   protected Button createButton(final Composite parent) {
      Button result = super.createButton(parent);
      // Both plain and default selection of the button open the dialog on the parent's shell.
      result.addSelectionListener(new SelectionListener() {

         @Override
         public void widgetSelected(SelectionEvent e) {
            showSuppliesDialog(parent.getShell());
         }

         @Override
         public void widgetDefaultSelected(SelectionEvent e) {
            showSuppliesDialog(parent.getShell());
         }
      });
      return result;
   }

   private void showSuppliesDialog(Shell shell) {
      final GraphicalEditor gef = HandlerUtil.getEditor();
      if (gef != null) { // no active graphical editor
         // New DAO instances are made each time the dialog opens, and nothing is kept between
         // dialogs.
         final ComponentDAO componentDAO = ContextInjectionFactory.make(ComponentDAO.class, null);
         final AssignmentDAO assignmentDAO = ContextInjectionFactory.make(AssignmentDAO.class, null);

         SuppliesController.execute(gef, shell, componentDAO, assignmentDAO, strand, supplies);
      }
   }

   @Override
   protected void doSetValue(Object value) {
      // The value must be a FloorPropertiesData, or the cast throws before anything is stored.
      final FloorPropertiesData d = (FloorPropertiesData) value;
      strand = d.strand;
      supplies = d.supplies;
      super.doSetValue(value);
   }
}
