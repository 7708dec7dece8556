/*
 * Holds localized validator texts. The static initializer lets NLS fill each public static String
 * field from the properties bundle named by BUNDLE_NAME, matching field names to keys.
 */
package de.alsavan.limodor2.masterdata.ui.validator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.validator.messages"; //$NON-NLS-1$
    public static String EmptyValidator_valueCannotBeEmpty;
    public static String IntegerValidator_integerValueCanBeNegative;
    public static String IntegerValidator_integerValueCanBePositive;
    public static String IntegerValidator_integerValueCanBeZero;
    public static String IntegerValidator_valueMustBeAnInteger;
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
    /**
     * Private so that no instances are created; only the static fields are used.
     */
    private Messages()
    {
    }
}
