/*
 * Treats null or an empty string as empty and reports it with the severity chosen at construction.
 * Any other value passes, including a string of spaces or an object that is not a string.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class EmptyValidator implements IValidator
{
    /**
     * Expected to be an IStatus severity constant; it only matters when the value is empty.
     */
    private final int statusType;
    
    public EmptyValidator(int statusType)
    {
        this.statusType = statusType;
        
    }
    
    @Override
    public IStatus validate(Object value)
    {
        boolean empty = false;
        if (value != null && value instanceof String)
        {
            String string = (String) value;
            empty = string.isEmpty();
        }
        
        if (value != null && !empty)
        {
            return ValidationStatus.ok();
        }
        
        switch (statusType)
        {
            case IStatus.OK:
                return ValidationStatus.ok();
            case IStatus.WARNING:
                return ValidationStatus.warning(Messages.EmptyValidator_valueCannotBeEmpty);
            case IStatus.ERROR:
                return ValidationStatus.error(Messages.EmptyValidator_valueCannotBeEmpty);
            // Any other constant, such as IStatus.INFO or IStatus.CANCEL, yields an info status.
            default:
                return ValidationStatus.info(Messages.EmptyValidator_valueCannotBeEmpty);
        }
    }
    
}
