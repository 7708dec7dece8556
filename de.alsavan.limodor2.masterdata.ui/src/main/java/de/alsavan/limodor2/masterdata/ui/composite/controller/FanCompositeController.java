/*
 * Base of the fan controllers. Each shown fan is bound to the technical data widgets, and its
 * curve is put into the curve composite. Each combo row sums up a fan in six cells.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.FanComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TechDataDescriptionCompositeController;
import de.alsavan.limodor2.masterdata.ui.converter.FireSecurityToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.InstallationTypeToStringConverter;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.OperatingMode;

import java.util.StringJoiner;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

/**
 * Fans: the technical data and the characteristic curve.
 */
public abstract class FanCompositeController<T extends Fan, C extends FanComposite>
		extends AbstractComponentCompositeTemplateController<T, C> {

	/**
	 * Made on the first show and reused afterwards. It is also given this controller.
	 */
	private TechDataDescriptionCompositeController<T> techDataController;

	protected FanCompositeController(Class<T> clazz, C composite) {
		super(clazz, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		if (techDataController == null)
			techDataController = new TechDataDescriptionCompositeController<>(composite.getTechDataDescriptionComposite(), this);
		techDataController.bindData(context, selected);
		// Runs after the technical data binding. A subclass adds further curves after calling
		// super.
		initCCurveComposite(composite.getCharacteristicCurveComposite(), selected.getCurve());
	}

	/**
	 * Name, article number, mounting, fire protection, air flows and noises of the modes.
	 */
	@Override
	protected void fillTableItem(TableItem item, T fan) {
		// One value per operating mode, joined with '/'. Three modes with int air flows 30, 60 and
		// 90 give 30/60/90. A fan with no modes gives an empty cell.
		StringJoiner airflow = new StringJoiner("/");
		StringJoiner noise = new StringJoiner("/");
		for (OperatingMode mode : fan.getOperatingMode()) {
			airflow.add(String.valueOf(mode.getAirFlow()));
			noise.add(String.valueOf(mode.getNoise()));
		}
		// The converters are created for each row, and their results are cast to String.
		setTexts(item, fan.getName(), fan.getArticleNumber(),
				(String) new InstallationTypeToStringConverter().convert(fan.getInstallationType()),
				(String) new FireSecurityToStringConverter().convert(fan.getFireSecurity()), airflow, noise);
	}
}
