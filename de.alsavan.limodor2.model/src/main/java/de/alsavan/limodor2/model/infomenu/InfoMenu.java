package de.alsavan.limodor2.model.infomenu;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Info Menu</b></em>'.
 */
public interface InfoMenu extends EObject {
	/**
	 * Returns the value of the '<em><b>Entries</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.infomenu.InfoMenuEntry}.
	 * @return the value of the '<em>Entries</em>' containment reference list.
	 */
	EList<InfoMenuEntry> getEntries();

	/**
	 * Returns the value of the '<em><b>About Dialog</b></em>' attribute.
	 * @return the value of the '<em>About Dialog</em>' attribute.
	 * @see #setAboutDialog(String)
	 */
	String getAboutDialog();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.infomenu.InfoMenu#getAboutDialog <em>About Dialog</em>}' attribute.
	 * @param value the new value of the '<em>About Dialog</em>' attribute.
	 * @see #getAboutDialog()
	 */
	void setAboutDialog(String value);

} // InfoMenu
