// Stand-in for a platform class that GEF 3.2.100 calls and the current platform no longer has (see the class comment).
package org.eclipse.ui.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for the drag cursor helper that older workbench releases had in this package and the
 * current platform no longer ships. GEF 3.2.100's flyout palette asks it for the cursor shown
 * while its sash is dragged: 0 when the drop is invalid, 1 to the left, 2 to the right.
 * Delivered as a fragment of org.eclipse.ui.workbench.
 */
public final class DragCursors {

	private DragCursors() {
	}

	public static Cursor getCursor(int direction) {
		int style = direction == 1 ? SWT.CURSOR_SIZEW : direction == 2 ? SWT.CURSOR_SIZEE : SWT.CURSOR_NO;
		return Display.getCurrent().getSystemCursor(style);
	}
}
