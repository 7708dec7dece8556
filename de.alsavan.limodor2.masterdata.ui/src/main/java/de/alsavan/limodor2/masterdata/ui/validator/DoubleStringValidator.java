package de.alsavan.limodor2.masterdata.ui.validator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

/**
 * This is an {@link IValidator} to check a {@link String} to be a valid Double
 * number. Strings are parsed with the default {@link NumberFormat}.
 *
 */
public class DoubleStringValidator extends DoubleValidator
{
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     *
     * @param validatorToBeDecorated
     */
    public DoubleStringValidator(IValidator validatorToBeDecorated)
    {
        super(validatorToBeDecorated);
    }
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     *
     * @param decoratedValidator
     */
    public DoubleStringValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero)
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
            // Uses the default-locale format. "1,5" parses as 1.5 under a German locale but as 15
            // under an English one, where the comma is a grouping separator.
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Text with more after the number, such as "12abc", is not a number. doubleValue turns
            // an integral Long result into the Double the parent expects.
            ParsePosition position = new ParsePosition(0);
            Number parsed = numberFormat.parse(stringValue, position);
            if (parsed == null || position.getIndex() < stringValue.length())
                throw new ParseException(stringValue, position.getIndex());
            Double number = parsed.doubleValue();
            return super.validate(number);
        }
        /* not a number: validate the string itself */
        catch (ParseException e)
        {
            // An unparseable string, such as "", reaches the parent as a String. The wrapped
            // validator sees it first, then the parent's type check rejects it.
            return super.validate(stringValue);

        }
    }
}
