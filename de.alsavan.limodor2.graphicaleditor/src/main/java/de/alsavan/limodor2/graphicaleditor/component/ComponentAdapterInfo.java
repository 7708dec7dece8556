package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * A component offered for an element, whether it fits its neighbours, and which adapters it would
 * need.
 */
public class ComponentAdapterInfo {
	public final Component component;
	private final List<Component> incompatibleWith = new ArrayList<>();
	private final List<Component> adapterComponents = new ArrayList<>();

	public ComponentAdapterInfo(Component component) {
		this.component = component;
	}

	public boolean isCompatible() {
		return incompatibleWith.isEmpty();
	}

	public int getNumAdapters() {
		return adapterComponents.size();
	}

	public List<Component> getIncompatibleWith() {
		return incompatibleWith;
	}

	/**
	 * May contain null.
	 */
	public List<Component> getAdapterComponents() {
		return adapterComponents;
	}
}
