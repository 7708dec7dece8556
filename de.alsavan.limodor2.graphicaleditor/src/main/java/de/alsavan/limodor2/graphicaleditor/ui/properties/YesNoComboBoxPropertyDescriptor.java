package de.alsavan.limodor2.graphicaleditor.ui.properties;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;

/**
 * {@link ComboBoxPropertyDescriptor} with the choices "Ja" and "Nein"
 */
public class YesNoComboBoxPropertyDescriptor extends ComboBoxPropertyDescriptor {
   public YesNoComboBoxPropertyDescriptor(Object id, String displayName) {
      // Values passed to and from the property source are the combo indexes, 0 for "Ja" and 1 for
      // "Nein".
      super(id, displayName, new String[] { "Ja", "Nein" });
   }
}
