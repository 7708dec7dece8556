package de.alsavan.limodor2.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Secondary Connection</b></em>',
 * and utility methods for working with them.
 */
public enum SecondaryConnection implements Enumerator {
	/**
	 * The '<em><b>YES</b></em>' literal object.
	 * @see #YES_VALUE
	 */
	YES(0, "YES", "YES"),

	/**
	 * The '<em><b>NO</b></em>' literal object.
	 * @see #NO_VALUE
	 */
	NO(1, "NO", "NO"),

	/**
	 * The '<em><b>RETROFIT</b></em>' literal object.
	 * @see #RETROFIT_VALUE
	 */
	RETROFIT(2, "RETROFIT", "RETROFIT");

	/**
	 * The '<em><b>YES</b></em>' literal value.
	 * @see #YES
	 */
	public static final int YES_VALUE = 0;
	/**
	 * The '<em><b>NO</b></em>' literal value.
	 * @see #NO
	 */
	public static final int NO_VALUE = 1;
	/**
	 * The '<em><b>RETROFIT</b></em>' literal value.
	 * @see #RETROFIT
	 */
	public static final int RETROFIT_VALUE = 2;

	/**
	 * An array of all the '<em><b>Secondary Connection</b></em>' enumerators.
	 */
	private static final SecondaryConnection[] VALUES_ARRAY =
		new SecondaryConnection[] {
			YES,
			NO,
			RETROFIT,
		};

	/**
	 * A public read-only list of all the '<em><b>Secondary Connection</b></em>' enumerators.
	 */
	public static final List<SecondaryConnection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Secondary Connection</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SecondaryConnection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SecondaryConnection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Secondary Connection</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SecondaryConnection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SecondaryConnection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Secondary Connection</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SecondaryConnection get(int value) {
		switch (value) {
			case YES_VALUE: return YES;
			case NO_VALUE: return NO;
			case RETROFIT_VALUE: return RETROFIT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SecondaryConnection(int value, String name, String literal) {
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
	
} // SecondaryConnection
