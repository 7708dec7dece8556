/*
 * Base for fan-type editors. It extends the template's init with an extra tab holding a
 * characteristic-curve widget, fills the technical-description tab with a
 * TechDataDescriptionComposite and lists six columns in the table combo. The curve tab's title
 * comes from cCurveTabName, which subclasses may change before init runs.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.Messages;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ScrollableComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TechDataDescriptionComposite;

import javax.annotation.PostConstruct;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public abstract class FanComposite extends AbstractComponentCompositeTemplate {

	protected CCurveComposite cCurveComposite;
	/**
	 * Read only once, in init; changing it afterwards does not rename a tab that already exists.
	 */
	protected String cCurveTabName = Messages.FanComposite_CharacteristicCurve;

	private TechDataDescriptionComposite techDataDescriptionComposite;

	public FanComposite(Composite parent) {
		super(parent);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init();
		// Added after super.init, so this tab follows the technical-description, picture and
		// tender-text tabs.
		ScrollableComposite outer = createTabItem(this.cCurveTabName);
		Composite inner = outer.getContent();
		inner.setLayout(new GridLayout(1, true));
		this.cCurveComposite = new CCurveComposite(inner);
		outer.setMinSize();

	}

	@Override
	protected void checkSubclass() {
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[] { 
				Messages.FanComposite_Name,
				Messages.FanComposite_ArticleNo,
				Messages.FanComposite_Mounting,
				Messages.FanComposite_FireProtection, 
				Messages.FanComposite_Airflow,
				Messages.FanComposite_Noise
				};
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Fills the tab with this widget alone; there is no unit field or assigned-tubes table as
		// in BuiltInPartComposite.
		techDataDescriptionComposite = new TechDataDescriptionComposite(
				composite, ADMIN);
	}

	public CCurveComposite getCharacteristicCurveComposite() {
		return cCurveComposite;
	}

	public TechDataDescriptionComposite getTechDataDescriptionComposite() {
		return techDataDescriptionComposite;
	}

	protected void setCCurveTabName(String name) {
		this.cCurveTabName = name;
	}
}
