package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Applies a chosen component to an element. Inserting and removing adapters belongs to the
 * component work (issue 9); this sets the reference only.
 */
@Creatable
public class ComponentSetter {

	public void setComponent(StrandRoot strandRoot, BaseElement element, Component component) {
		element.setComponentReference(component);
	}
}
