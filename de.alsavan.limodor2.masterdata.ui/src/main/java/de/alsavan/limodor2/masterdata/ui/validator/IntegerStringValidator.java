package de.alsavan.limodor2.masterdata.ui.validator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

/**
 * This is an {@link IValidator} to check a {@link String} to be a valid Integer
 * number. Strings are parsed with the default {@link NumberFormat}.
 *
 */
public class IntegerStringValidator extends IntegerValidator
{
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     *
     * @param validatorToBeDecorated
     */
    public IntegerStringValidator(IValidator validatorToBeDecorated)
    {
        super(validatorToBeDecorated);
    }
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     *
     * @param decoratedValidator
     */
    public IntegerStringValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero)
    {
        super(decoratedValidator, positives, negatives, zero);
    }
    
    @Override
    public IStatus validate(Object value)
    {
        if (value instanceof String)
        {
            String stringValue = (String) value;
            return validateString(stringValue);
        }
        return super.validate(value);
    }
    
    private IStatus validateString(String stringValue)
    {
        try
        {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Uses the default locale. Text with more after the number, a fraction such as "2.7"
            // with a '.' decimal separator, or a number beyond the int range such as "3000000000"
            // is not an Integer.
            ParsePosition position = new ParsePosition(0);
            Number parsed = numberFormat.parse(stringValue, position);
            if (parsed == null || position.getIndex() < stringValue.length() || parsed.intValue() != parsed.doubleValue())
                throw new ParseException(stringValue, position.getIndex());
            Integer number = parsed.intValue();
            return super.validate(number);
        }
        /* not a number: validate the string itself */
        catch (ParseException e)
        {
            // An unparseable string, such as "", reaches the parent as a String. The wrapped
            // validator sees it first, then the parent's Integer check rejects it.
            return super.validate(stringValue);
            
        }
    }
    
}
