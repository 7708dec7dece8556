// Stand-in for a platform class that GEF 3.2.100 calls and the current platform no longer has (see the class comment).
package org.eclipse.jface.util;

/**
 * Stand-in for the assertion helper that older JFace releases had in this package and the
 * current platform no longer ships. GEF 3.2.100 calls these four methods; nothing else is
 * provided. Delivered as a fragment of org.eclipse.jface.
 */
public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object) {
		isNotNull(object, ""); //$NON-NLS-1$
	}

	public static void isNotNull(Object object, String message) {
		if (object == null)
			throw new IllegalArgumentException("null argument: " + message); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression) {
		return isTrue(expression, ""); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression, String message) {
		if (!expression)
			throw new IllegalArgumentException("assertion failed: " + message); //$NON-NLS-1$
		return expression;
	}
}
