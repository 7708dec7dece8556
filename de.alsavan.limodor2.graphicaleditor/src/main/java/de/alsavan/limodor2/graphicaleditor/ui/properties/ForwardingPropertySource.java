/*
 * Shows a fixed list of property descriptors but passes every value read, set, reset and set-check
 * to a wrapped IPropertySource. This lets one set of descriptors be shown over another object's
 * values.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Property source with fixed descriptors that forwards all value access to another property source
 */
public class ForwardingPropertySource implements IPropertySource {

   private final IPropertyDescriptor[] descriptors;
   private final IPropertySource valueSource;

   /**
    * Neither argument is copied or checked, and the descriptor array is later handed out as is.
    */
   public ForwardingPropertySource(IPropertyDescriptor[] descriptors, IPropertySource valueSource) {
      this.descriptors = descriptors;
      this.valueSource = valueSource;
   }

   @Override
   public Object getEditableValue() {
      // No editable value is exposed for the property sheet to work on.
      return null;
   }

   @Override
   public IPropertyDescriptor[] getPropertyDescriptors() {
      return descriptors;
   }

   @Override
   public Object getPropertyValue(Object id) {
      return valueSource.getPropertyValue(id);
   }

   @Override
   public boolean isPropertySet(Object id) {
      return valueSource.isPropertySet(id);
   }

   @Override
   public void resetPropertyValue(Object id) {
      valueSource.resetPropertyValue(id);
   }

   @Override
   public void setPropertyValue(Object id, Object value) {
      valueSource.setPropertyValue(id, value);
   }
}
