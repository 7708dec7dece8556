/*
 * Drives the standard fan preference page through its SWT widgets against fakes. FakeProjectFanDAO
 * serves one template fan as the stored list and copies whatever reaches saveUserProjectFans into
 * the shared saved list. FakeComponentDAO holds the master data and NoAssignments reports none.
 * Each test builds the page with its controller assigned straight to the field, creates the
 * control in a fresh Shell, fires selection events with notifyListeners, calls storeValues and
 * then reads saved.
 */
package de.alsavan.limodor2.masterdata.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.ui.preferences.AbstractFanPreferencePage;
import de.alsavan.limodor2.masterdata.ui.preferences.StandardFanPreferencePage;
import de.alsavan.limodor2.masterdata.ui.preferences.StandardFanPreferencePageController;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TenderText;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * The standard fan page lists, adds, renames and removes fans and stores them; no empty name. It
 * opens any number of times, offers controls, stores new entries as deliverable and takes the
 * tender texts of a chosen fan.
 */
public class FanPreferencePageTest {

	/**
	 * Filled only by FakeProjectFanDAO.saveUserProjectFans; JUnit 4 makes a new test instance for
	 * each test method, so the list starts empty in every test.
	 */
	private final List<ProjectFan<?>> saved = new ArrayList<>();

	@Test
	public void addsRenamesRemovesAndStoresFans() throws Exception {
		FakeComponentDAO dao = new FakeComponentDAO();
		SinglePipeFan er100 = dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 100");
		ProjectSinglePipeFan template = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		template.setName("Bad/WC");
		template.setFan(er100);

		Shell shell = new Shell(Display.getDefault());
		try {
			AbstractFanPreferencePage page = new StandardFanPreferencePage() {
				// initController is overridden to return null, and the controller built on the
				// fakes is assigned to the field on the next statement instead.
				@Override
				protected AbstractPreferencePageController initController() {
					return null;
				}
			};
			// The fake fan DAO holds the single template, the component DAO holds ER 100, and the
			// assignments are all empty.
			page.controller = new StandardFanPreferencePageController(page, null, new FakeProjectFanDAO(template),
					dao, new NoAssignments());
			assertTrue(page.getController().isEnabled());
			// Created after the controller is set, and the list then shows one item, the template.
			page.createControl(shell);
			assertEquals("Standardlüfter", page.getTitle());
			assertEquals(1, page.getFanList().getItemCount());

			// New appends an entry with a default name, so with the template at index 0 it lands
			// at index 1.
			page.getNewButton().notifyListeners(SWT.Selection, null);
			assertEquals("Neuer Standardlüfter", page.getFanList().getItem(1));
			// An empty name makes the page invalid; typing a name again makes it valid and renames
			// the list item to match.
			page.getFanName().setText("");
			assertFalse(page.isValid());
			page.getFanName().setText("Küche");
			assertTrue(page.isValid());
			assertEquals("Küche", page.getFanList().getItem(1));

			// Selecting index 0 picks the template and Delete removes it, so storing hands over
			// only the renamed new entry, and its fan is ER 100, the only fan in the data.
			page.getFanList().select(0);
			page.getFanList().notifyListeners(SWT.Selection, null);
			page.getDeleteButton().notifyListeners(SWT.Selection, null);
			page.getController().storeValues();

			assertEquals(1, saved.size());
			assertEquals("Küche", saved.get(0).getName());
			assertEquals(er100, saved.get(0).getFan());
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void opensAgainAfterTheDialogWasClosed() {
		FakeComponentDAO dao = new FakeComponentDAO();
		// Only one fan exists, so the template's fan is the one the combo must show.
		ProjectSinglePipeFan template = template(dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 100"));
		// like the adapter pages, one page and one controller serve every opening of the dialog
		AbstractFanPreferencePage page = page(dao, template);
		// Two rounds over the same page, each with a new Shell that is disposed at the end; the
		// fan combo must show ER 100 in both rounds.
		for (int opening = 0; opening < 2; opening++) {
			Shell shell = new Shell(Display.getDefault());
			try {
				page.createControl(shell);
				assertEquals("ER 100", page.getFanComboViewer().getCombo().getText());
			} finally {
				shell.dispose();
			}
		}
	}

	@Test
	public void addsAControlToAnEntry() throws Exception {
		FakeComponentDAO dao = new FakeComponentDAO();
		ProjectSinglePipeFan template = template(dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 100"));
		// This control is the only one in the data, and the controller combo starts on it.
		ExternalControl control = dao.add(MasterDataFactory.eINSTANCE.createExternalControl(), "Fernbedienung");
		Shell shell = new Shell(Display.getDefault());
		try {
			AbstractFanPreferencePage page = page(dao, template);
			page.createControl(shell);
			assertEquals("Fernbedienung", page.getControllerComboViewer().getCombo().getText());
			// The down button puts the chosen control on the entry; after storing, the entry's
			// supplies map that control to a count of 1.
			page.getControllerDownButton().notifyListeners(SWT.Selection, null);
			page.getController().storeValues();
			assertEquals(Integer.valueOf(1), saved.get(0).getSupplies().get(control));
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void storesANewEntryAsDeliverable() throws Exception {
		FakeComponentDAO dao = new FakeComponentDAO();
		ProjectSinglePipeFan template = template(dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 100"));
		Shell shell = new Shell(Display.getDefault());
		try {
			AbstractFanPreferencePage page = page(dao, template);
			page.createControl(shell);
			page.getNewButton().notifyListeners(SWT.Selection, null);
			// The template is saved at index 0 and the new entry at index 1; the new entry has to
			// come out deliverable.
			page.getController().storeValues();
			assertEquals("Neuer Standardlüfter", saved.get(1).getName());
			assertTrue(saved.get(1).isDeliverable());
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void takesTheTenderTextsOfTheChosenFan() throws Exception {
		FakeComponentDAO dao = new FakeComponentDAO();
		// Both fans get a tender text of "Text " plus their name, and the template starts on ER
		// 60.
		ProjectSinglePipeFan template = template(withText(dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 60")));
		// The template gets a copy of ER 60's tender text, not the same object.
		template.setTenderTextSpecial(EcoreUtil.copy(template.getFan().getTenderTextSpecial()));
		withText(dao.add(MasterDataFactory.eINSTANCE.createSinglePipeFan(), "ER 100"));
		Shell shell = new Shell(Display.getDefault());
		try {
			AbstractFanPreferencePage page = page(dao, template);
			page.createControl(shell);
			Combo fans = page.getFanComboViewer().getCombo();
			// Choosing ER 100 and firing the selection event must swap in ER 100's text, which is
			// checked after storing as "Text ER 100".
			fans.select(fans.indexOf("ER 100"));
			fans.notifyListeners(SWT.Selection, null);
			page.getController().storeValues();
			assertEquals("Text ER 100", saved.get(0).getTenderTextSpecial().getText());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * A project fan named "Bad/WC" on the given master fan, used as the one stored entry.
	 */
	private static ProjectSinglePipeFan template(SinglePipeFan fan) {
		ProjectSinglePipeFan template = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		template.setName("Bad/WC");
		template.setFan(fan);
		return template;
	}

	/**
	 * Gives the fan a special tender text made from its name, for example "Text ER 60".
	 */
	private static SinglePipeFan withText(SinglePipeFan fan) {
		TenderText text = MasterDataFactory.eINSTANCE.createTenderText();
		text.setText("Text " + fan.getName());
		fan.setTenderTextSpecial(text);
		return fan;
	}

	/**
	 * Same wiring as in the first test: no controller from initController, and a controller on the
	 * fakes assigned directly.
	 */
	private AbstractFanPreferencePage page(FakeComponentDAO dao, ProjectSinglePipeFan template) {
		AbstractFanPreferencePage page = new StandardFanPreferencePage() {
			@Override
			protected AbstractPreferencePageController initController() {
				return null;
			}
		};
		page.controller = new StandardFanPreferencePageController(page, null, new FakeProjectFanDAO(template), dao,
				new NoAssignments());
		return page;
	}

	/**
	 * Inner class rather than static so that saveUserProjectFans can write into this test's saved
	 * list. Both getComponents and getAdminComponents return the template, the user list is empty,
	 * admin saves are dropped, and there are no compatible controllers or blowers.
	 */
	private class FakeProjectFanDAO extends ProjectFanDAO {
		private final ProjectSinglePipeFan template;

		FakeProjectFanDAO(ProjectSinglePipeFan template) {
			this.template = template;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Project p, Class<T> c) {
			// Unchecked cast: the template is returned whatever class is asked for.
			return (Collection<T>) List.of(template);
		}

		@Override
		public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project p, Class<T> c) {
			return List.of();
		}

		@Override
		public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project p, Class<T> c) {
			return getComponents(cd, p, c);
		}

		@Override
		public <T extends ProjectFan<?>> void saveUserProjectFans(ComponentDescriptor cd, List<T> fans) {
			// Only user saves are recorded, in the order the controller passes them.
			saved.addAll(fans);
		}

		@Override
		public <T extends ProjectFan<?>> void saveAdminProjectFans(ComponentDescriptor cd, List<T> fans) {
		}

		@Override
		public Collection<ExternalControl> getCompatibleControllers(Component heatExchanger) {
			return List.of();
		}

		@Override
		public Collection<Blower> getCompatibleBlowers(Component heatExchanger, ExternalControl controller) {
			return List.of();
		}
	}

	/**
	 * Every id has no assignments and no requirements, and no pair counts as possibly compatible.
	 */
	private static class NoAssignments implements AssignmentDAO {
		@Override
		public Collection<UUID> get(UUID id) {
			return List.of();
		}

		@Override
		public boolean isPossiblyCompatibleWith(UUID id, UUID otherId) {
			return false;
		}

		@Override
		public Collection<UUID> getRequires(UUID id) {
			return List.of();
		}
	}
}
