package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.ComponentCompositeTemplate;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;

/**
 * Controller of a details composite: shows the component chosen in its table combo.
 */
public abstract class ComponentCompositeTemplateController<T extends Component, C extends ComponentCompositeTemplate> {

	protected final Class<T> clazz;
	protected final C composite;

	/** The component shown, null before the first selection. */
	protected T selected;

	protected ComponentCompositeTemplateController(Class<T> clazz, C composite) {
		this.clazz = clazz;
		this.composite = composite;
	}

	/**
	 * Shows the component selected in the table combo.
	 */
	public abstract void updateFromTableCombo();

	/**
	 * Shows the selected component again, e.g. after its data changed.
	 */
	public abstract void refresh();

	protected void initCCurveComposite(CCurveComposite cCurveComposite, Collection<CharacteristicCurve> curve) {
		cCurveComposite.getDisplayCurve().setCurve(curve);
	}

	public T getSelected() {
		return selected;
	}
}
