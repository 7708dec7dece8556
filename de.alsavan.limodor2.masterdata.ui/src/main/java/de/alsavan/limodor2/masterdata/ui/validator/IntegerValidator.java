/*
 * Same decorator scheme as DoubleValidator, but for boxed Integers. The wrapped validator runs
 * first and its failure is returned unchanged. After that, an Integer must have an allowed sign
 * and any other non-null value is rejected. Null passes unless the wrapped validator rejects it.
 * Error texts come from the localized Messages bundle.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class IntegerValidator extends ValidatorDecorator
{
    /**
     * Private, unlike the flags in DoubleValidator, so IntegerStringValidator cannot read them
     * directly.
     */
    private final boolean positives;
    private final boolean negatives;
    private final boolean zero;
    
    /**
     * construct a ValidatorDecorator with the Logic for Integers.
     * The default is, that all actions are allowed
     *
     * @param decoratedValidator
     */
    public IntegerValidator(IValidator decoratedValidator)
    {
        super(decoratedValidator);
        positives = true;
        negatives = true;
        zero = true;
    }
    
    /**
     * Example: with the flags true, false, false, only values above 0 pass; 0 and -3 produce an
     * error.
     */
    public IntegerValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero)
    {
        super(decoratedValidator);
        this.positives = positives;
        this.negatives = negatives;
        this.zero = zero;
    }
    
    @Override
    public IStatus validate(Object value)
    {
        IStatus decoratedStatus = decoratedValidator.validate(value);
        if (!decoratedStatus.isOK())
        {
            return decoratedStatus;
        }
        
        // A Long or a Short is not an Integer, so it reaches the error branch even when its value
        // fits in an int.
        if (value instanceof Integer)
        {
            Integer intValue = (Integer) value;
            return validateInteger(intValue);
        }
        /* value could be null and will be accepted until there is a better way to check it */
        else if (value != null)
        {
            return ValidationStatus.error(Messages.IntegerValidator_valueMustBeAnInteger);
        }
        return ValidationStatus.ok();
    }
    
    private IStatus validateInteger(Integer intValue)
    {
        // Each branch needs both the sign and its flag; a value whose sign is not allowed falls
        // through to the next test and finally to the error.
        if (intValue > 0 && positives)
        {
            return ValidationStatus.ok();
        }
        else if (intValue < 0 && negatives)
        {
            return ValidationStatus.ok();
        }
        else if (intValue == 0 && zero)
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
        // With all three flags false, the message is empty.
        StringBuilder errorMessage = new StringBuilder();
        if (positives)
        {
            errorMessage.append(Messages.IntegerValidator_integerValueCanBePositive);
            errorMessage.append(System.lineSeparator());
        }
        else if (negatives)
        {
            errorMessage.append(Messages.IntegerValidator_integerValueCanBeNegative);
            errorMessage.append(System.lineSeparator());
        }
        else if (zero)
        {
            errorMessage.append(Messages.IntegerValidator_integerValueCanBeZero);
            
        }
        
        return errorMessage.toString();
    }
    
}
