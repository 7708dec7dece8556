/*
 * Binds the two tender-text fields of a form to the text of the general and the specific tender
 * text referenced by a component, using Eclipse data binding.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.TenderTextComposite;
import de.alsavan.limodor2.masterdata.ui.helper.BindingHelper;
import de.alsavan.limodor2.model.masterdata.Component;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;

public class TenderTextCompositeController {
    private final TenderTextComposite tenderTextComposite;

    public TenderTextCompositeController(TenderTextComposite tenderTextComposite) {
        this.tenderTextComposite = tenderTextComposite;
    }

    /**
     * The nested property paths read and write the text of the referenced tender-text objects, not
     * a property of the component itself. Each field is observed on every modification, and no
     * update strategy is supplied.
     */
    public void bindData(DataBindingContext context, Component selectedComponent) {
        // bind the text of the referenced general tender text
        BindingHelper.bindData(context,
                SWTObservables.observeText(tenderTextComposite.getGeneralTenderText(), SWT.Modify),
                PojoProperties.value(Component.class, "tenderTextGeneral.text").observe(selectedComponent), //$NON-NLS-1$
                null);
        // bind the text of the referenced specific tender text
        BindingHelper.bindData(context,
                SWTObservables.observeText(tenderTextComposite.getSpecificTenderText(), SWT.Modify),
                PojoProperties.value(Component.class, "tenderTextSpecial.text").observe(selectedComponent), //$NON-NLS-1$
                null);
    }
}
