/*
 * Passes 3 to the shared Tichelmann base action, with the label, key and mnemonic all set to 3.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannEnable3Action extends AbstractTichelmannAction {
	
	public final static String ID = "limodor2.edit.gef.tichelmann_enable_3";

	public TichelmannEnable3Action(IWorkbenchPart part) {
		super(part, 3);
		setId(ID);
		setText("Tichelmann &3");
		setAccelerator('3');
	}
}
