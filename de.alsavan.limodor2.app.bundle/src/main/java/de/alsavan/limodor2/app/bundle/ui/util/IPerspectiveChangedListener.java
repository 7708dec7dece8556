package de.alsavan.limodor2.app.bundle.ui.util;

/**
 * When adding a perspective changed listener to the {@link PerspectiveService},
 * onPerspectiveChanged will be called when the perspective has been changed by
 * the user in case the new perspective is NOT equal to the old perspective.
 */
public interface IPerspectiveChangedListener {

	/**
	 * Receives the id just activated; during this call PerspectiveService.getSelectedId still
	 * returns the previous id.
	 */
	void onPerspectiveChanged(String newPerspectiveId);

}
