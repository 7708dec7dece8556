/*
 * Builds a table combo with three rows A, B and C and a TableComboController over its next and
 * previous buttons. It then clicks the buttons through notifyListeners and checks both the
 * selection and which buttons are enabled at each end of the list.
 */
package de.alsavan.limodor2.masterdata.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableComboController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TableComboComposite;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Test;

/** The buttons beside the table combo move to the previous and next component. */
public class TableComboControllerTest {

	@Test
	public void movesToPreviousAndNextComponent() {
		Shell shell = new Shell(Display.getDefault());
		try {
			TableComboComposite tcc = new TableComboComposite(shell);
			TableCombo combo = tcc.getTableCombo();
			// Two columns, and each row gets a name and a constant second column.
			combo.defineColumns(new String[] { "Name", "Hersteller" });
			for (String name : new String[] { "A", "B", "C" })
				new TableItem(combo.getTable(), SWT.NONE).setText(new String[] { name, "X" });
			// The next button is passed before the previous button; the last argument is null.
			TableComboController controller = new TableComboController(combo, tcc.getNextButton(),
					tcc.getPreviousButton(), null);

			// At index 0 the previous button is disabled; two clicks on next go from 0 to 1 to 2,
			// row C, the last row, where next is disabled.
			controller.select(0);
			assertFalse(tcc.getPreviousButton().getEnabled());
			tcc.getNextButton().notifyListeners(SWT.Selection, null);
			tcc.getNextButton().notifyListeners(SWT.Selection, null);
			assertEquals(2, combo.getSelectionIndex());
			assertEquals("C", combo.getText());
			assertFalse(tcc.getNextButton().getEnabled());
			// One click on previous goes back to B, a middle row, where both buttons are enabled.
			tcc.getPreviousButton().notifyListeners(SWT.Selection, null);
			assertEquals("B", combo.getText());
			assertTrue(tcc.getNextButton().getEnabled() && tcc.getPreviousButton().getEnabled());
		} finally {
			shell.dispose();
		}
	}
}
