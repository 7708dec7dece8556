package de.alsavan.limodor2.model.infomenu;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Action Type</b></em>',
 * and utility methods for working with them.
 */
public enum ActionType implements Enumerator {
	/**
	 * The '<em><b>URL</b></em>' literal object.
	 * @see #URL_VALUE
	 */
	URL(0, "URL", "URL"),

	/**
	 * The '<em><b>FILE</b></em>' literal object.
	 * @see #FILE_VALUE
	 */
	FILE(1, "FILE", "FILE");

	/**
	 * The '<em><b>URL</b></em>' literal value.
	 * @see #URL
	 */
	public static final int URL_VALUE = 0;
	/**
	 * The '<em><b>FILE</b></em>' literal value.
	 * @see #FILE
	 */
	public static final int FILE_VALUE = 1;

	/**
	 * An array of all the '<em><b>Action Type</b></em>' enumerators.
	 */
	private static final ActionType[] VALUES_ARRAY =
		new ActionType[] {
			URL,
			FILE,
		};

	/**
	 * A public read-only list of all the '<em><b>Action Type</b></em>' enumerators.
	 */
	public static final List<ActionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType get(int value) {
		switch (value) {
			case URL_VALUE: return URL;
			case FILE_VALUE: return FILE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ActionType(int value, String name, String literal) {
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
	
} // ActionType
