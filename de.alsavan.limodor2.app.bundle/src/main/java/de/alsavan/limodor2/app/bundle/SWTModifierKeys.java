/*
 * Tracks whether Shift is held, using display-wide key filters that see key events before any
 * widget does. Key-down on Shift sets the flag and key-up on Shift clears it. The constructor
 * registers both filters, and unregister removes them again.
 */
package de.alsavan.limodor2.app.bundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public final class SWTModifierKeys
{
	private boolean shift;

	private final Display display;

	private final Listener downListener = new Listener()
	{
		@Override
		public void handleEvent(Event event)
		{
			switch (event.keyCode)
			{
			case SWT.SHIFT:
				shift = true;
				break;
			}
		}
	};

	private final Listener upListener = new Listener()
	{
		@Override
		public void handleEvent(Event event)
		{
			// Clears the flag only when Shift itself is released.
			if (event.keyCode == SWT.SHIFT) shift = false;
		}
	};

	public boolean isShiftPressed()
	{
		return shift;
	}

	public SWTModifierKeys(Display display)
	{
		this.display = display;
		display.addFilter(SWT.KeyDown, downListener);
		display.addFilter(SWT.KeyUp, upListener);
	}

	/**
	 * Removes the same listener instances the constructor added; until this runs, the display
	 * keeps them.
	 */
	public void unregister()
	{
		display.removeFilter(SWT.KeyDown, downListener);
		display.removeFilter(SWT.KeyUp, upListener);
	}
}
