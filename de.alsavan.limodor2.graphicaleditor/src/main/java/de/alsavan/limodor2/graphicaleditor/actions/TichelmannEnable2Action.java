/*
 * Passes 2 to the shared Tichelmann base action, with the label, key and mnemonic all set to 2.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannEnable2Action extends AbstractTichelmannAction {

	public final static String ID = "limodor2.edit.gef.tichelmann_enable_2";

	public TichelmannEnable2Action(IWorkbenchPart part) {
		super(part, 2);
		setId(ID);
		setText("Tichelmann &2");
		setAccelerator('2');
	}
}
