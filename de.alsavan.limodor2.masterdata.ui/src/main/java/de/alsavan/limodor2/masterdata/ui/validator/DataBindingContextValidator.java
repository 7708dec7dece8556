/*
 * Validates a whole data binding context by scanning its bindings in list order and returning the
 * first binding status that is not a plain OK without a message. Any value that is not a
 * DataBindingContext passes.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class DataBindingContextValidator implements IValidator
{
    @Override
    public IStatus validate(Object value)
    {
        // Check all bindings of the context manually and return the first
        // status that carries a message or a non-OK severity.
        
        if (value instanceof DataBindingContext)
        {
            DataBindingContext dbcValue = (DataBindingContext) value;
            List<Binding> bindings = dbcValue.getBindings();
            for (Binding binding : bindings)
            {
                IStatus status = binding.getValidationStatus().getValue();
                // A status with text counts even at OK severity. Example: for bindings with
                // statuses empty OK, WARNING and ERROR, the WARNING is returned, not the worse
                // ERROR.
                if (!status.getMessage().isEmpty() || status.getSeverity() != IStatus.OK)
                {
                    return status;
                }
            }
        }
        
        return ValidationStatus.ok();
    }
    
}
