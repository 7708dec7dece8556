package de.alsavan.limodor2.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Blowout Position</b></em>',
 * and utility methods for working with them.
 */
public enum BlowoutPosition implements Enumerator {
	/**
	 * The '<em><b>ABOVE</b></em>' literal object.
	 * @see #ABOVE_VALUE
	 */
	ABOVE(0, "ABOVE", "ABOVE"),

	/**
	 * The '<em><b>BACKWARD</b></em>' literal object.
	 * @see #BACKWARD_VALUE
	 */
	BACKWARD(1, "BACKWARD", "BACKWARD"),

	/**
	 * The '<em><b>LATERALLY</b></em>' literal object.
	 * @see #LATERALLY_VALUE
	 */
	LATERALLY(2, "LATERALLY", "LATERALLY"),

	/**
	 * The '<em><b>INLINE</b></em>' literal object.
	 * @see #INLINE_VALUE
	 */
	INLINE(3, "INLINE", "INLINE"),

	/**
	 * The '<em><b>VARIABLE</b></em>' literal object.
	 * @see #VARIABLE_VALUE
	 */
	VARIABLE(4, "VARIABLE", "VARIABLE"),

	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 * @see #NONE_VALUE
	 */
	NONE(5, "NONE", "NONE");

	/**
	 * The '<em><b>ABOVE</b></em>' literal value.
	 * @see #ABOVE
	 */
	public static final int ABOVE_VALUE = 0;
	/**
	 * The '<em><b>BACKWARD</b></em>' literal value.
	 * @see #BACKWARD
	 */
	public static final int BACKWARD_VALUE = 1;
	/**
	 * The '<em><b>LATERALLY</b></em>' literal value.
	 * @see #LATERALLY
	 */
	public static final int LATERALLY_VALUE = 2;
	/**
	 * The '<em><b>INLINE</b></em>' literal value.
	 * @see #INLINE
	 */
	public static final int INLINE_VALUE = 3;
	/**
	 * The '<em><b>VARIABLE</b></em>' literal value.
	 * @see #VARIABLE
	 */
	public static final int VARIABLE_VALUE = 4;
	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 5;

	/**
	 * An array of all the '<em><b>Blowout Position</b></em>' enumerators.
	 */
	private static final BlowoutPosition[] VALUES_ARRAY =
		new BlowoutPosition[] {
			ABOVE,
			BACKWARD,
			LATERALLY,
			INLINE,
			VARIABLE,
			NONE,
		};

	/**
	 * A public read-only list of all the '<em><b>Blowout Position</b></em>' enumerators.
	 */
	public static final List<BlowoutPosition> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Blowout Position</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BlowoutPosition get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BlowoutPosition result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Blowout Position</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BlowoutPosition getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BlowoutPosition result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Blowout Position</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BlowoutPosition get(int value) {
		switch (value) {
			case ABOVE_VALUE: return ABOVE;
			case BACKWARD_VALUE: return BACKWARD;
			case LATERALLY_VALUE: return LATERALLY;
			case INLINE_VALUE: return INLINE;
			case VARIABLE_VALUE: return VARIABLE;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private BlowoutPosition(int value, String name, String literal) {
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
	
} // BlowoutPosition
