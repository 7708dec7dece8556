/*
 * Runs InfoMenuContribution against a one-entry info menu held in memory and checks the item it
 * builds, then checks that InfoMenuHandler refuses an item that carries no target.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import static org.junit.Assert.assertEquals;

import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;
import de.alsavan.limodor2.model.infomenu.ActionType;
import de.alsavan.limodor2.model.infomenu.InfoMenu;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;
import de.alsavan.limodor2.model.infomenu.InfoMenuFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.ui.model.application.ui.menu.MDirectMenuItem;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuElement;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuFactory;
import org.junit.Test;

/**
 * The info menu gets one item per entry of the info menu data, which InfoMenuHandler opens.
 */
public class InfoMenuContributionTest {

	@Test
	public void oneItemPerEntryCarryingItsTarget() {
		InfoMenu menu = InfoMenuFactory.eINSTANCE.createInfoMenu();
		InfoMenuEntry entry = InfoMenuFactory.eINSTANCE.createInfoMenuEntry();
		entry.setName("Handbuch");
		entry.setType(ActionType.URL);
		entry.setAction("http://127.0.0.1/handbuch.html");
		menu.getEntries().add(entry);
		List<MMenuElement> items = new ArrayList<>();

		// The contribution calls only getInfoMenu, so load and save stay empty.
		new InfoMenuContribution().aboutToShow(items, new InfoMenuDAO() {
			public void load() {}
			public InfoMenu getInfoMenu() { return menu; }
			public void save() {}
		});

		assertEquals(1, items.size());
		MDirectMenuItem item = (MDirectMenuItem) items.get(0);
		assertEquals("Handbuch", item.getLabel());
		assertEquals("http://127.0.0.1/handbuch.html", item.getContainerData());
		// The contribution URI must end, after its last slash, in the handler's fully qualified
		// class name.
		assertEquals(InfoMenuHandler.class.getName(), item.getContributionURI().substring(item.getContributionURI().lastIndexOf('/') + 1));
	}

	@Test(expected = RuntimeException.class)
	public void itemWithoutTargetIsRefused() {
		// A freshly created item has no container data, so execute has no target and must throw.
		new InfoMenuHandler().execute(null, MMenuFactory.INSTANCE.createDirectMenuItem());
	}
}
