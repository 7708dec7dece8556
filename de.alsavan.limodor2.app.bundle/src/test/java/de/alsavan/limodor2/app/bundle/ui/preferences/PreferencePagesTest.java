/*
 * Builds real preference pages on a shell, with the injector bound to an in-memory accessor and an
 * empty data access class, so the controllers the pages create receive them. Each test edits
 * widgets, calls performOk and builds a second page to see the values come back.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.AdminCalculationParameterDAO;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The global preference pages save their values through the preference accessor, show them again
 * on a new page, and reset to the defaults.
 */
public class PreferencePagesTest {

	/** Preferences kept in memory instead of the configuration scope. */
	public static class MemoryAccessor implements IPreferenceAccessor {
		/**
		 * Static, so whichever accessor instance the injector hands a page, every page and the
		 * test share one map and one counter.
		 */
		static final Map<String, String> values = new HashMap<>();
		static int flushes;

		public void flushPreference() throws BackingStoreException { flushes++; }
		public String getValue(String key) { return values.getOrDefault(key, ""); }
		public void setValue(String key, String value) { values.put(key, value); }
	}

	public static class AdminDAO implements AdminCalculationParameterDAO {
	}

	private Shell shell;

	@Before
	public void setUp() {
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(MemoryAccessor.class);
		InjectorFactory.getDefault().addBinding(AdminCalculationParameterDAO.class).implementedBy(AdminDAO.class);
		// Only the values are cleared; flushes keeps counting across tests, so a test compares
		// against the count it read first.
		MemoryAccessor.values.clear();
		shell = new Shell(Display.getDefault());
	}

	@After
	public void tearDown() {
		shell.dispose();
	}

	@Test
	public void calculationParametersAreSavedShownAgainAndReset() {
		CalculationParameterPreferencePage page = new CalculationParameterPreferencePage();
		// createControl runs createContents, which fills the spinners; with nothing stored,
		// density shows its default 12.
		page.createControl(shell);
		assertEquals(12, page.getSpDensity().getSelection());
		page.getSpDensity().setSelection(14);
		page.getSpFloorHeight().setSelection(255);
		int flushes = MemoryAccessor.flushes;
		// performOk writes the widgets into the map and calls flushPreference once; spinner value
		// 14 is stored as the decimal 1.4.
		assertTrue(page.performOk());
		assertEquals(flushes + 1, MemoryAccessor.flushes);
		assertEquals(1.4, Double.parseDouble(MemoryAccessor.values.get("density")), 1e-9);

		CalculationParameterPreferencePage again = new CalculationParameterPreferencePage();
		again.createControl(shell);
		assertEquals(14, again.getSpDensity().getSelection());
		assertEquals(255, again.getSpFloorHeight().getSelection());
		((CalculationParameterPreferencePageController) again.controller).resetBtnClick();
		assertEquals(12, again.getSpDensity().getSelection());
		assertEquals(275, again.getSpFloorHeight().getSelection());
	}

	@Test
	public void spinnerTakesMinimumAboveDefaultMaximumAndDecimalValue() {
		Spinner spinner = new Spinner(shell, SWT.BORDER);
		// The spinner's minimum must come out as the 110 passed in.
		SWTHelper.createSpinnerInput(spinner, 2, 110, 500, 150, 5, 10, true);
		assertEquals(110, spinner.getMinimum());
		// The decimal 1.15 must become the integer selection 115.
		SWTHelper.setValueForSpinner(spinner, 1.15);
		assertEquals(115, spinner.getSelection());
	}

	@Test
	public void companyAddressAndRemarksAreSavedAndShownAgain() {
		CompanyAddressPreferencePage page = new CompanyAddressPreferencePage();
		page.createControl(shell);
		page.getTextCompany1().setText("Muster GmbH");
		// Index 1 of the country combo must be the Austria item, because the second page shows it
		// again by that text.
		page.getComboViewerCountry().getCombo().select(1);
		RemarksPreferencePage remarks = new RemarksPreferencePage();
		remarks.createControl(shell);
		remarks.getTextRemarks().setText("Zeile 1\nZeile 2");
		// With &&, the remarks page is only saved if the address page saved.
		assertTrue(page.performOk() && remarks.performOk());
		assertEquals("Muster GmbH", MemoryAccessor.values.get(CompanyAddress.COMPANY1));

		CompanyAddressPreferencePage again = new CompanyAddressPreferencePage();
		again.createControl(shell);
		assertEquals("Muster GmbH", again.getTextCompany1().getText());
		assertEquals(Messages.CompanyAddressPreferencePageController_austriaComboItem,
				again.getComboViewerCountry().getCombo().getText());
		RemarksPreferencePage remarksAgain = new RemarksPreferencePage();
		remarksAgain.createControl(shell);
		assertEquals("Zeile 1\nZeile 2", remarksAgain.getTextRemarks().getText());
	}
}
