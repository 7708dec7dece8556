/*
 * Listener contract for receiving ComponentEvent notifications about added or removed components.
 */
package de.alsavan.limodor2.masterdata.ui.listener;

import de.alsavan.limodor2.masterdata.ui.event.ComponentEvent;

import java.util.EventListener;

public interface ComponentListener extends EventListener {

	void handleEvent(ComponentEvent event);
}
