/*
 * Checks a value against a wrapped validator first, then requires it to be a Double whose sign is
 * allowed by three flags set at construction. If the wrapped validator fails, its status is
 * returned and the sign check is skipped. The error text for a disallowed sign is built from the
 * same flags.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class DoubleValidator extends ValidatorDecorator
{
    /**
     * Protected so subclasses such as DoubleStringValidator can read them; each true flag admits
     * values of that sign.
     */
    protected final boolean positives;
    protected final boolean negatives;
    protected final boolean zero;
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     * the default is, that all actions are allowed
     *
     * @param decoratedValidator
     */
    public DoubleValidator(IValidator decoratedValidator)
    {
        super(decoratedValidator);
        positives = true;
        negatives = true;
        zero = true;
    }
    
    public DoubleValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero)
    {
        super(decoratedValidator);
        this.positives = positives;
        this.negatives = negatives;
        this.zero = zero;
    }
    
    @Override
    public IStatus validate(Object value)
    {
        // Because the wrapped validator runs first, an EmptyValidator inside it can reject null
        // before the null acceptance below applies.
        IStatus decoratedStatus = decoratedValidator.validate(value);
        if (!decoratedStatus.isOK())
        {
            return decoratedStatus;
        }
        
        if (value instanceof Double)
        {
            Double doubleValue = (Double) value;
            return validateDouble(doubleValue);
        }
        /* value could be null and will be accepted until there is a better way to check it*/
        else if (value != null)
        {
            // Only a boxed Double avoids this branch; an Integer 5 or a String reaches this error.
            return ValidationStatus.error(Messages.IntegerValidator_valueMustBeAnInteger);
        }
        return ValidationStatus.ok();
    }
    
    private IStatus validateDouble(Double doubleValue)
    {
        // These are unboxed comparisons, so -0.0 equals 0.0 and counts as zero, while NaN matches
        // no branch and always gives an error. Example with only positives allowed: 2.5 passes,
        // while 0.0 and -1.0 fail.
        if (doubleValue > 0.0d && positives)
        {
            return ValidationStatus.ok();
        }
        else if (doubleValue < 0.0d && negatives)
        {
            return ValidationStatus.ok();
        }
        else if (doubleValue == 0.0d && zero)
        {
            return ValidationStatus.ok();
        }
        else
        {
            String errorMessage = createNumberErrorMessage();
            return ValidationStatus.error(errorMessage);
        }
    }
    
    private String createNumberErrorMessage()
    {
        // When all three flags are false, the message is empty.
        StringBuilder errorMessage = new StringBuilder();
        if (positives)
        {
            // FIXME correct the error message
            errorMessage.append("Gleitkommazahl kann positiv sein.");
            errorMessage.append(System.lineSeparator());
        }
        else if (negatives)
        {
            // FIXME correct the error message
            errorMessage.append("Gleitkommazahl kann negativ sein.");
            errorMessage.append(System.lineSeparator());
        }
        else if (zero)
        {
            // FIXME correct the error message
            errorMessage.append("Gleitkommazahl kann Null sein.");
        }
        
        return errorMessage.toString();
    }
    
}
