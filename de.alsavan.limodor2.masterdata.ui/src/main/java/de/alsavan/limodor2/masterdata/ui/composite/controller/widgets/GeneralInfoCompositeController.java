/*
 * Binds the general-info widgets of a component editor to the selected component through a
 * caller-supplied data binding context. The binding covers the article number (or a subclass's
 * replacement property), the deliverable flag, the description and the name. Only the name binding
 * carries a validator. Subclasses change which model property the article-number field edits by
 * overriding one hook method.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.GeneralInfoComposite;
import de.alsavan.limodor2.masterdata.ui.helper.BindingHelper;
import de.alsavan.limodor2.masterdata.ui.validator.EmptyValidator;
import de.alsavan.limodor2.model.masterdata.Component;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;

public class GeneralInfoCompositeController {

	
	private final GeneralInfoComposite generalInfoComposite;
	
	

	
	public GeneralInfoCompositeController(GeneralInfoComposite generalInfoComposite) 
	{
		this.generalInfoComposite = generalInfoComposite;
	}

	/**
	 * Every binding is added to the given context, so whoever owns that context controls
	 * validation aggregation and disposal.
	 */
	public void bindData(DataBindingContext context, Component selectedComponent)
	{
		
		// Built once here but used only for the name binding below.
		UpdateValueStrategy updateStrategyWithValidator = new UpdateValueStrategy();
		EmptyValidator validator = new EmptyValidator(IStatus.ERROR);
		// As a before-set validator, EmptyValidator runs on each name change just before the value
		// is written to the component, with ERROR severity.
		updateStrategyWithValidator.setBeforeSetValidator(validator);
		
		
		// The model side comes from the overridable hook: "articleNumber" here, "manufacturer" in
		// the built-in-part subclass.
		BindingHelper.bindData(
				context, 
				SWTObservables.observeText(
						this.generalInfoComposite.getArticleNumberText(), 
						SWT.Modify), 
				this.getArticelNoOrManufacturerBeanValueProperty().observe(
						selectedComponent), 
				null);
		
		
		
		
		// Observes the button's selection state, so the boolean "deliverable" property follows the
		// check state.
		BindingHelper.bindData(
				context, 
				SWTObservables.observeSelection(
						this.generalInfoComposite.getDeliverableButton()), 
				(PojoProperties.value(Component.class, "deliverable").observe(selectedComponent)), 
				null);
		
		
		BindingHelper.bindData(
				context, 
				SWTObservables.observeText(this.generalInfoComposite.getDescriptionText(), SWT.Modify), 
				PojoProperties.value(Component.class, "description").observe(selectedComponent), 
				null);
		
		
		BindingHelper.bindData(
				context, 
				SWTObservables.observeText(this.generalInfoComposite.getNameTextField(), SWT.Modify), 
				PojoProperties.value(Component.class, "name").observe(selectedComponent), 
				updateStrategyWithValidator);
		
		
	}

	

	/**
	 * Extension point read by bindData; the property it returns must exist on the selected
	 * component's class.
	 */
	protected IBeanValueProperty getArticelNoOrManufacturerBeanValueProperty() 
	{
		return PojoProperties.value(Component.class, "articleNumber");
	}

	public void setVisible(boolean visible) 
	{
		this.generalInfoComposite.setVisible(visible);
	}


	
}
