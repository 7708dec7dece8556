/*
 * Copies the single remarks preference between the accessor and the page's text field. initValues
 * loads it when the page builds its contents, and flushValues hands the field to setValueForFlush
 * under the same key.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import javax.inject.Inject;

public class RemarksPreferencePageController extends AbstractPreferencePageController {

	protected final RemarksPreferencePage remarksPreferencePage;
	
	@Inject
	public RemarksPreferencePageController(final RemarksPreferencePage remarksPreferencePage, final IPreferenceAccessor preferenceAccessor) {
		super(remarksPreferencePage, preferenceAccessor);
		this.remarksPreferencePage = remarksPreferencePage;
	}

	@Override
	public void initValues() {
		remarksPreferencePage.getTextRemarks().setText(preferenceAccessor.getValue(Remarks.REMARKS.getId()));
	}

	@Override
	public void flushValues() {
		setValueForFlush(Remarks.REMARKS.getId(), remarksPreferencePage.getTextRemarks());
	}
	
	

}
