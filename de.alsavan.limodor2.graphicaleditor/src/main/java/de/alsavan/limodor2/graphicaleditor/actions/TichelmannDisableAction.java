/*
 * Passes 1 to the shared Tichelmann base action and labels it as no Tichelmann, with key 1 and
 * mnemonic 1.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannDisableAction extends AbstractTichelmannAction {
	
	public final static String ID = "limodor2.edit.gef.tichelmann_disable";

	public TichelmannDisableAction(IWorkbenchPart part) {
		super(part, 1);
		setId(ID);
		setText("Tichelmann &1 (Kein Tichelmann)");
		setAccelerator('1');
	}
}
