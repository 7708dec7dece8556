package de.alsavan.limodor2.app.bundle.handlers;

import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;

import java.util.List;

import org.eclipse.e4.ui.di.AboutToShow;
import org.eclipse.e4.ui.model.application.ui.menu.MDirectMenuItem;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuElement;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuFactory;

/**
 * Baut das Info-Menü aus den Einträgen der Stammdaten: je Eintrag ein Menüpunkt, dessen
 * containerData das Ziel für den {@link InfoMenuHandler} ist.
 */
public class InfoMenuContribution {
	private static final String HANDLER_URI =
			"bundleclass://de.alsavan.limodor2.app.bundle/de.alsavan.limodor2.app.bundle.handlers.InfoMenuHandler"; //$NON-NLS-1$

	@AboutToShow
	public void aboutToShow(List<MMenuElement> items, InfoMenuDAO infoMenuDAO) {
		for (InfoMenuEntry entry : infoMenuDAO.getInfoMenu().getEntries()) {
			MDirectMenuItem item = MMenuFactory.INSTANCE.createDirectMenuItem();
			item.setLabel(entry.getName());
			item.setContainerData(entry.getAction());
			item.setContributionURI(HANDLER_URI);
			items.add(item);
		}
	}
}
