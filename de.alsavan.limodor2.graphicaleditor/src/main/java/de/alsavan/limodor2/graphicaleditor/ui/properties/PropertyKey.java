/*
 * Defines every entry the property view can show. Each constant carries a German display name and
 * one descriptor, built once when the enum is initialized. The descriptor class comes from the
 * nested Type table and is created by reflection through its public (Object, String) constructor,
 * with the constant itself as the property id. Several constants share a display name, such as the
 * diameter and planned airflow entries, but they stay distinct properties because the id is the
 * constant, not the name.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.SuppliesPropertyDescriptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Keys for the property view, each with its display name and property descriptor
 */
public enum PropertyKey {

   STRAND_NAME("Strangname", Type.label),
   DIN_18017("DIN 18017", Type.din18017ignore),

   NAME("Bauteil", Type.componentAdapterCombo),
   BLOWOUT("Ausblasvariante", Type.componentAdapterCombo),
   CONTROLLER("Steuerung", Type.controllerCombo),

   DESCRIPTION("Beschreibung", Type.textField),
   AMOUNT("Anzahl", Type.textField),
   NUMBERING("Nummer", Type.label),

   GROUP_CALCULATION("Berechnung", Type.label),
   PLANNED_AIRFLOW_FIX("Planm\u00e4\u00dfiger Volumenstrom [m\u00b3/h]", Type.label),
   /**
    * Has the same display name as PLANNED_AIRFLOW_FIX, but is backed by an editable double field
    * instead of a read-only label, so the caller chooses which of the two to offer.
    */
   PLANNED_AIRFLOW_CANGEABLE("Planm\u00e4\u00dfiger Volumenstrom [m\u00b3/h]", Type.doubleField),
   AIRFLOW("Volumenstrom [m\u00b3/h]", Type.label),
   FLOW_SPEED("Str\u00f6mungsgeschwindigkeit [m/s]", Type.label),
   PRESSURE_LOSS("Druckverlust [Pa]", Type.label),
   INLET_AIRFLOW("Zuluft Volumenstrom [m\u00b3/h]", Type.label),
   INLET_FLOW_SPEED("Zuluft Str\u00f6mungsgeschwindigkeit [m/s]", Type.label),
   INLET_PRESSURE_LOSS("Zuluft Druckverlust [Pa]", Type.label),

   BRANCH_PRESSURE_LOSS("Druckverlust (zustr\u00f6mend) [Pa]", Type.label),

   INNER_DIAMETER_CHOOSABLE("Nenndurchmesser [mm]", Type.diameterCombo),
   NOMINAL_DIAMETER_CHOOSABLE("Nenndurchmesser [mm]", Type.nominalDiameterCombo),
   INNER_DIAMETER("Nenndurchmesser [mm]", Type.label),
   BRANCH_INNER_DIAMETER("Nenndurchmesser (zustr\u00f6mend) [mm]", Type.label),
   INNER_DIAMETER_OUT("Nenndurchmesser 2 [mm]", Type.label),

   TICHELMANN_HEAT_PUMP_COUNT("Anzahl W\u00e4rmepumpen (Tichelmann)", Type.textField),
   TICHELMANN_TUBING_LENGTH("Rohrl\u00e4nge", Type.label),

   HEAT_OUTPUT("Maximale Temperaturdifferenz [K]", Type.label),
   HEAT_POWER("K\u00fchlleistung [kW]", Type.label),

   ADAPTER("Rohrerweiterungen", Type.label),

   FIXED_DIAMETER("Fixer Durchmesser", Type.yesNo),
   LENGTH("L\u00e4nge [m]", Type.doubleField),

   CALCULATED("Strang ist berechnet", Type.label),

   SUPPLIES("Zus\u00e4tzliche Bauteile", Type.supplies);

   /**
    * Maps short aliases to descriptor classes for the constant declarations. Every class listed
    * must have a public constructor taking (Object id, String displayName), or building the enum
    * fails.
    */
   private static class Type { // Type of property (=> PropertyDescriptor class)
      private static final Class<? extends PropertyDescriptor> yesNo = YesNoComboBoxPropertyDescriptor.class;
      /**
       * A plain PropertyDescriptor supplies no cell editor, so keys of this type show read-only
       * values.
       */
      private static final Class<? extends PropertyDescriptor> label = PropertyDescriptor.class;
      private static final Class<? extends PropertyDescriptor> supplies = SuppliesPropertyDescriptor.class;

      private static final Class<? extends PropertyDescriptor> textField = TextPropertyDescriptor.class;
      private static final Class<? extends PropertyDescriptor> doubleField = DoubleTextPropertyDescriptor.class;

      private static final Class<? extends PropertyDescriptor> componentAdapterCombo =
            DynamicComboBoxPropertyDescriptor.ForComponentAdapter.class;
      private static final Class<? extends PropertyDescriptor> controllerCombo =
            DynamicComboBoxPropertyDescriptor.ForController.class;
      private static final Class<? extends PropertyDescriptor> diameterCombo =
            DynamicComboBoxPropertyDescriptor.ForDiameter.class;
      private static final Class<? extends PropertyDescriptor> nominalDiameterCombo =
            DynamicComboBoxPropertyDescriptor.ForNominalDiameter.class;
      private static final Class<? extends PropertyDescriptor> din18017ignore =
            DynamicComboBoxPropertyDescriptor.ForDIN18017.class;
   }

   public final String name;
   /**
    * One instance per constant, reused by every property source that lists this key.
    */
   public final PropertyDescriptor descriptor;

   PropertyKey(String name, Class<? extends PropertyDescriptor> clazz) {
      this.name = name;

      try {
         // Passing this hands the constant to the descriptor as its id. Any reflective failure
         // becomes an AssertionError, which aborts the enum's initialization, so no key is usable.
         descriptor = make(clazz, this, name);
      } catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException
          | IllegalArgumentException | InvocationTargetException e) {
         throw new AssertionError(e);
      }

   }

   private static PropertyDescriptor make(Class<? extends PropertyDescriptor> clazz, PropertyKey propertyKey,
                                          String name)
       throws NoSuchMethodException, SecurityException, InstantiationException, IllegalAccessException,
       IllegalArgumentException, InvocationTargetException {
      // getConstructor finds only public constructors with exactly these parameter types, and a
      // descriptor class without one throws NoSuchMethodException here.
      Constructor<? extends PropertyDescriptor> ctor = clazz.getConstructor(Object.class, String.class);
      return ctor.newInstance(propertyKey, name);
   }
}
