package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.model.infomenu.InfoMenu;

/**
 * The info menu and the text of the about dialog.
 */
public interface InfoMenuDAO {

	void load();

	/**
	 * Loads the menu on first use.
	 */
	InfoMenu getInfoMenu();

	void save();
}
