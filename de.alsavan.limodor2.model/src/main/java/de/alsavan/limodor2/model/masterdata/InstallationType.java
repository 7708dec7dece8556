package de.alsavan.limodor2.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Installation Type</b></em>',
 * and utility methods for working with them.
 */
public enum InstallationType implements Enumerator {
	/**
	 * The '<em><b>SURFACE WALL</b></em>' literal object.
	 * @see #SURFACE_WALL_VALUE
	 */
	SURFACE_WALL(0, "SURFACE_WALL", "SURFACE_WALL"),

	/**
	 * The '<em><b>SURFACE ROOF</b></em>' literal object.
	 * @see #SURFACE_ROOF_VALUE
	 */
	SURFACE_ROOF(1, "SURFACE_ROOF", "SURFACE_ROOF"),

	/**
	 * The '<em><b>SURFACE WALL ROOF</b></em>' literal object.
	 * @see #SURFACE_WALL_ROOF_VALUE
	 */
	SURFACE_WALL_ROOF(2, "SURFACE_WALL_ROOF", "SURFACE_WALL_ROOF"),

	/**
	 * The '<em><b>FLOATING WALL</b></em>' literal object.
	 * @see #FLOATING_WALL_VALUE
	 */
	FLOATING_WALL(3, "FLOATING_WALL", "FLOATING_WALL"),

	/**
	 * The '<em><b>FLOATING ROOF</b></em>' literal object.
	 * @see #FLOATING_ROOF_VALUE
	 */
	FLOATING_ROOF(4, "FLOATING_ROOF", "FLOATING_ROOF"),

	/**
	 * The '<em><b>FLOATING WALL ROOF</b></em>' literal object.
	 * @see #FLOATING_WALL_ROOF_VALUE
	 */
	FLOATING_WALL_ROOF(5, "FLOATING_WALL_ROOF", "FLOATING_WALL_ROOF"),

	/**
	 * The '<em><b>TUBE INSTALL</b></em>' literal object.
	 * @see #TUBE_INSTALL_VALUE
	 */
	TUBE_INSTALL(6, "TUBE_INSTALL", "TUBE_INSTALL"),

	/**
	 * The '<em><b>DRAIN INSTALL</b></em>' literal object.
	 * @see #DRAIN_INSTALL_VALUE
	 */
	DRAIN_INSTALL(7, "DRAIN_INSTALL", "DRAIN_INSTALL"),

	/**
	 * The '<em><b>TUBE INSERTION</b></em>' literal object.
	 * @see #TUBE_INSERTION_VALUE
	 */
	TUBE_INSERTION(8, "TUBE_INSERTION", "TUBE_INSERTION"),

	/**
	 * The '<em><b>WALL</b></em>' literal object.
	 * @see #WALL_VALUE
	 */
	WALL(9, "WALL", "WALL"),

	/**
	 * The '<em><b>ROOF</b></em>' literal object.
	 * @see #ROOF_VALUE
	 */
	ROOF(10, "ROOF", "ROOF"),

	/**
	 * The '<em><b>WALL ROOF</b></em>' literal object.
	 * @see #WALL_ROOF_VALUE
	 */
	WALL_ROOF(11, "WALL_ROOF", "WALL_ROOF");

	/**
	 * The '<em><b>SURFACE WALL</b></em>' literal value.
	 * @see #SURFACE_WALL
	 */
	public static final int SURFACE_WALL_VALUE = 0;
	/**
	 * The '<em><b>SURFACE ROOF</b></em>' literal value.
	 * @see #SURFACE_ROOF
	 */
	public static final int SURFACE_ROOF_VALUE = 1;
	/**
	 * The '<em><b>SURFACE WALL ROOF</b></em>' literal value.
	 * @see #SURFACE_WALL_ROOF
	 */
	public static final int SURFACE_WALL_ROOF_VALUE = 2;
	/**
	 * The '<em><b>FLOATING WALL</b></em>' literal value.
	 * @see #FLOATING_WALL
	 */
	public static final int FLOATING_WALL_VALUE = 3;
	/**
	 * The '<em><b>FLOATING ROOF</b></em>' literal value.
	 * @see #FLOATING_ROOF
	 */
	public static final int FLOATING_ROOF_VALUE = 4;
	/**
	 * The '<em><b>FLOATING WALL ROOF</b></em>' literal value.
	 * @see #FLOATING_WALL_ROOF
	 */
	public static final int FLOATING_WALL_ROOF_VALUE = 5;
	/**
	 * The '<em><b>TUBE INSTALL</b></em>' literal value.
	 * @see #TUBE_INSTALL
	 */
	public static final int TUBE_INSTALL_VALUE = 6;
	/**
	 * The '<em><b>DRAIN INSTALL</b></em>' literal value.
	 * @see #DRAIN_INSTALL
	 */
	public static final int DRAIN_INSTALL_VALUE = 7;
	/**
	 * The '<em><b>TUBE INSERTION</b></em>' literal value.
	 * @see #TUBE_INSERTION
	 */
	public static final int TUBE_INSERTION_VALUE = 8;
	/**
	 * The '<em><b>WALL</b></em>' literal value.
	 * @see #WALL
	 */
	public static final int WALL_VALUE = 9;
	/**
	 * The '<em><b>ROOF</b></em>' literal value.
	 * @see #ROOF
	 */
	public static final int ROOF_VALUE = 10;
	/**
	 * The '<em><b>WALL ROOF</b></em>' literal value.
	 * @see #WALL_ROOF
	 */
	public static final int WALL_ROOF_VALUE = 11;

	/**
	 * An array of all the '<em><b>Installation Type</b></em>' enumerators.
	 */
	private static final InstallationType[] VALUES_ARRAY =
		new InstallationType[] {
			SURFACE_WALL,
			SURFACE_ROOF,
			SURFACE_WALL_ROOF,
			FLOATING_WALL,
			FLOATING_ROOF,
			FLOATING_WALL_ROOF,
			TUBE_INSTALL,
			DRAIN_INSTALL,
			TUBE_INSERTION,
			WALL,
			ROOF,
			WALL_ROOF,
		};

	/**
	 * A public read-only list of all the '<em><b>Installation Type</b></em>' enumerators.
	 */
	public static final List<InstallationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InstallationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InstallationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InstallationType get(int value) {
		switch (value) {
			case SURFACE_WALL_VALUE: return SURFACE_WALL;
			case SURFACE_ROOF_VALUE: return SURFACE_ROOF;
			case SURFACE_WALL_ROOF_VALUE: return SURFACE_WALL_ROOF;
			case FLOATING_WALL_VALUE: return FLOATING_WALL;
			case FLOATING_ROOF_VALUE: return FLOATING_ROOF;
			case FLOATING_WALL_ROOF_VALUE: return FLOATING_WALL_ROOF;
			case TUBE_INSTALL_VALUE: return TUBE_INSTALL;
			case DRAIN_INSTALL_VALUE: return DRAIN_INSTALL;
			case TUBE_INSERTION_VALUE: return TUBE_INSERTION;
			case WALL_VALUE: return WALL;
			case ROOF_VALUE: return ROOF;
			case WALL_ROOF_VALUE: return WALL_ROOF;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private InstallationType(int value, String name, String literal) {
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
	
} // InstallationType
