package de.alsavan.limodor2.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Fire Security</b></em>',
 * and utility methods for working with them.
 */
public enum FireSecurity implements Enumerator {
	/**
	 * The '<em><b>NO</b></em>' literal object.
	 * @see #NO_VALUE
	 */
	NO(0, "NO", "NO"),

	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 * @see #STANDARD_VALUE
	 */
	STANDARD(1, "STANDARD", "STANDARD"),

	/**
	 * The '<em><b>KITCHEN</b></em>' literal object.
	 * @see #KITCHEN_VALUE
	 */
	KITCHEN(2, "KITCHEN", "KITCHEN");

	/**
	 * The '<em><b>NO</b></em>' literal value.
	 * @see #NO
	 */
	public static final int NO_VALUE = 0;
	/**
	 * The '<em><b>STANDARD</b></em>' literal value.
	 * @see #STANDARD
	 */
	public static final int STANDARD_VALUE = 1;
	/**
	 * The '<em><b>KITCHEN</b></em>' literal value.
	 * @see #KITCHEN
	 */
	public static final int KITCHEN_VALUE = 2;

	/**
	 * An array of all the '<em><b>Fire Security</b></em>' enumerators.
	 */
	private static final FireSecurity[] VALUES_ARRAY =
		new FireSecurity[] {
			NO,
			STANDARD,
			KITCHEN,
		};

	/**
	 * A public read-only list of all the '<em><b>Fire Security</b></em>' enumerators.
	 */
	public static final List<FireSecurity> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Fire Security</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FireSecurity get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FireSecurity result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Fire Security</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FireSecurity getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FireSecurity result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Fire Security</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static FireSecurity get(int value) {
		switch (value) {
			case NO_VALUE: return NO;
			case STANDARD_VALUE: return STANDARD;
			case KITCHEN_VALUE: return KITCHEN;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private FireSecurity(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
	  return value;
	}

	@Override
	public String getName() {
	  return name;
	}

	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} // FireSecurity
