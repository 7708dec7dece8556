package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Text;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Basisklasse der Controller der Einstellungsseiten.
 */
public abstract class AbstractPreferencePageController {

	protected final AbstractPreferencePage page;
	protected IPreferenceAccessor preferenceAccessor;

	public AbstractPreferencePageController(AbstractPreferencePage page, IPreferenceAccessor preferenceAccessor) {
		this.page = page;
		this.preferenceAccessor = preferenceAccessor;
	}

	/** Zeigt die gespeicherten Werte in den Widgets an. */
	public abstract void initValues();

	/** Übernimmt die Werte der Widgets. */
	public abstract void flushValues();

	/**
	 * Übernimmt die Werte der Widgets und schreibt sie in den Speicher der Einstellungen.
	 */
	public void storeValues() throws BackingStoreException {
		flushValues();
		preferenceAccessor.flushPreference();
	}

	protected void setValueForFlush(String key, Text text) {
		preferenceAccessor.setValue(key, text.getText());
	}

	protected void setValueForFlush(String key, ComboViewer comboViewer) {
		preferenceAccessor.setValue(key, comboViewer.getCombo().getText());
	}

	protected void setTextValue(Text text, String value) {
		text.setText(value == null ? "" : value);
	}
}
