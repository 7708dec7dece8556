/*
 * Event object that carries a Component as its source and a ComponentUpdate saying whether it was
 * added or removed; getSource narrows the inherited Object source to Component.
 */
package de.alsavan.limodor2.masterdata.ui.event;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.EventObject;

public class ComponentEvent extends EventObject {

	private static final long serialVersionUID = 944373636147252905L;
	
	private final ComponentUpdate updateReason;

	public ComponentEvent(Component source, ComponentUpdate updateReason) {
		super(source);
		this.updateReason = updateReason;
	}

	@Override
	public Component getSource() {
		return (Component) super.getSource();
	}

	public ComponentUpdate getUpdateReason() {
		return updateReason;
	}

}
