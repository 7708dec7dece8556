package de.alsavan.limodor2.graphicaleditor.util;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Wie {@link EContentAdapter}, aber er filtert alles was nicht ein
 * Attribute-Change-Event ist und von einem bestimmten Objekt ausgegeben wird
 * und zudem ein Feature betrifft, das unter einem bestimmten Interface
 * definiert sein muss.
 */
public abstract class SetAttributeContentAdapter extends EContentAdapter {

	private final Object expectedObject;
	private final Class<?> expectedClass;

	public SetAttributeContentAdapter(Object expectedObject, Class<?> expectedClass) {
		this.expectedObject = expectedObject;
		this.expectedClass = expectedClass;
	}

	/**
	 * super is not called, so EContentAdapter does not adapt contents that are added later. Final
	 * keeps subclasses from bypassing the filter.
	 */
	@Override
	public final void notifyChanged(Notification notification) {
		// notification muss Attribute-change Event sein
		if (notification.getEventType() != Notification.SET)
			return;
		// muss vom erwarteten Objekt ausgehen
		if (notification.getNotifier() != expectedObject)
			return;

		// das Feature muss in expectedClass definiert sein, sonst Ignorieren
		final int id = notification.getFeatureID(expectedClass);
		// getFeatureID returns -1 when the feature is not part of expectedClass.
		if (id != -1) {
			this.handleAttributeChanged(id, notification);
		}
	}

	/**
	 * The id is relative to expectedClass, so compare it with that class's feature constants.
	 */
	protected abstract void handleAttributeChanged(int expectedFeatureId, Notification notification);

}
