package de.alsavan.limodor2.masterdata.ui.helper;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.swt.SWT;

/**
 * Helperclass for Databinding.
 */
public class BindingHelper {

	/**
	 * Binds an {@link IObservableValue} for data with an {@link IObservableValue} for widget.
	 * @param context
	 * The DataBindingContext
	 * @param widgetObservable
	 * An example:
	 * IObservableValue widgetObservable = WidgetProperties.text(SWT.Modify).observe(text);
	 * @param dataObservable
	 * And example:
	 * IObservableValue dataObservable = BeanProperties.value("Bezeichnung").observe(realBe);
	 * @param targetToModelUpdateStrategy
	 * An strategy for example to convert it from String to number and reverse,
	 * to prevent a failed conversion to set the data to null.
	 * @return
	 * The Binding Object.
	 */
	public static Binding bindData(final DataBindingContext context, final IObservableValue widgetObservable,
			final IObservableValue dataObservable, final UpdateValueStrategy targetToModelUpdateStrategy) {
		// A changelistener is part of the bindValue
		Binding binding =
		context.bindValue(
				widgetObservable,
				dataObservable,
				targetToModelUpdateStrategy,
				null);
		// If the Strategy was applied, a decorator is created
		if (targetToModelUpdateStrategy != null) {
			// The decoration shows the binding's validation status at the top-left of the widget,
			// so errors raised by the given strategy become visible.
			ControlDecorationSupport.create(binding, SWT.LEFT | SWT.TOP);
		}
		// The model-to-target strategy is null, so that direction uses the default strategy. The
		// binding is also registered in the context.
		return binding;
	}

}
