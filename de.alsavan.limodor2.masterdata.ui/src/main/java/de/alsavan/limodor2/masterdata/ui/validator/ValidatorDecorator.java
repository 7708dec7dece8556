/*
 * Base for validators that wrap another IValidator; subclasses implement validate and decide
 * whether and when to consult the wrapped one.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

public abstract class ValidatorDecorator implements IValidator
{
    /**
     * Not final, so subclasses may replace it.
     */
    protected IValidator decoratedValidator;
    
    /**
     * construct a ValidatorDecorator with given validator to be decorated
     *
     * @param validatorToBeDecorated
     */
    public ValidatorDecorator(IValidator validatorToBeDecorated)
    {
        decoratedValidator = validatorToBeDecorated;
    }
    
    @Override
    public abstract IStatus validate(Object value);
    
}
