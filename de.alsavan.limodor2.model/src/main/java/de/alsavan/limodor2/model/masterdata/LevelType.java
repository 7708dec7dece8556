package de.alsavan.limodor2.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Level Type</b></em>',
 * and utility methods for working with them.
 */
public enum LevelType implements Enumerator {
	/**
	 * The '<em><b>LEVEL1</b></em>' literal object.
	 * @see #LEVEL1_VALUE
	 */
	LEVEL1(0, "LEVEL1", "LEVEL1"),

	/**
	 * The '<em><b>LEVEL2</b></em>' literal object.
	 * @see #LEVEL2_VALUE
	 */
	LEVEL2(1, "LEVEL2", "LEVEL2"),

	/**
	 * The '<em><b>LEVEL3</b></em>' literal object.
	 * @see #LEVEL3_VALUE
	 */
	LEVEL3(2, "LEVEL3", "LEVEL3"),

	/**
	 * The '<em><b>NOLEVEL</b></em>' literal object.
	 * @see #NOLEVEL_VALUE
	 */
	NOLEVEL(3, "NOLEVEL", "NOLEVEL");

	/**
	 * The '<em><b>LEVEL1</b></em>' literal value.
	 * @see #LEVEL1
	 */
	public static final int LEVEL1_VALUE = 0;
	/**
	 * The '<em><b>LEVEL2</b></em>' literal value.
	 * @see #LEVEL2
	 */
	public static final int LEVEL2_VALUE = 1;
	/**
	 * The '<em><b>LEVEL3</b></em>' literal value.
	 * @see #LEVEL3
	 */
	public static final int LEVEL3_VALUE = 2;
	/**
	 * The '<em><b>NOLEVEL</b></em>' literal value.
	 * @see #NOLEVEL
	 */
	public static final int NOLEVEL_VALUE = 3;

	/**
	 * An array of all the '<em><b>Level Type</b></em>' enumerators.
	 */
	private static final LevelType[] VALUES_ARRAY =
		new LevelType[] {
			LEVEL1,
			LEVEL2,
			LEVEL3,
			NOLEVEL,
		};

	/**
	 * A public read-only list of all the '<em><b>Level Type</b></em>' enumerators.
	 */
	public static final List<LevelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Level Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LevelType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Level Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LevelType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Level Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LevelType get(int value) {
		switch (value) {
			case LEVEL1_VALUE: return LEVEL1;
			case LEVEL2_VALUE: return LEVEL2;
			case LEVEL3_VALUE: return LEVEL3;
			case NOLEVEL_VALUE: return NOLEVEL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private LevelType(int value, String name, String literal) {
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
	
} // LevelType
