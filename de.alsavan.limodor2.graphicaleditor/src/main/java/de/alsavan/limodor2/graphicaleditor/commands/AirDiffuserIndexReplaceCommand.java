/*
 * Undoable strand command that puts a new element into one connection slot of an air diffuser and
 * links the new element back to the diffuser. Before it runs, preExecuteUserInteraction checks
 * whether the slot's pair partner also holds a cap. If so, it asks the user, and for a double
 * connection it returns a chain of two commands in place of itself: one links a converted copy of
 * the new element into the pair's first slot, and the other puts a null element into the second
 * slot.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.impl.AirDiffuserNullElementImpl;
import de.alsavan.limodor2.model.stranddata.impl.AirDiffuserTPieceElementImpl;
import de.alsavan.limodor2.model.stranddata.impl.DoubleConnectionTubingElementImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class AirDiffuserIndexReplaceCommand
	extends StrandCopyCommand
{

	protected final AbstractAirDiffuserElement airDiffuser;
	protected final int indexToReplace;
	protected final BaseElement newElement;
	/**
	 * Slot on newElement that gets the back link to the diffuser; the constructor fixes it as the
	 * element's first unused connection, so it is read before execute fills that slot.
	 */
	protected final int newElementIndex;
	/**
	 * Occupant of the slot before execute; it is null until execute runs, and undo puts it back.
	 */
	protected BaseElement _oldElement;

	public AirDiffuserIndexReplaceCommand(Strand strand, AirDiffuserCapElement element, BaseElement newElement) {
		this(strand, element.getAirDiffuser(), element.getAirDiffuser().getConnectionIndex(element), newElement);
	}

	public AirDiffuserIndexReplaceCommand(Strand strand, AbstractAirDiffuserElement airDiffuser, int indexToReplace, BaseElement newElement) {
		super(strand);
		this.airDiffuser = airDiffuser;
		this.indexToReplace = indexToReplace;
		this.newElement = newElement;
		this.newElementIndex = StrandHelper.getFirstNullConnection(newElement);
	}

	@Override
	public void execute() {
		_oldElement = airDiffuser.getConnections().get(indexToReplace).getTo();
		airDiffuser.getConnections().get(indexToReplace).setTo(newElement);
		// Both directions are set, so the diffuser and the new element each point at the other.
		newElement.getConnections().get(newElementIndex).setTo(airDiffuser);

		StrandHelper.updateElements(strand);
	}

	@Override
	public void undo() {
		airDiffuser.getConnections().get(indexToReplace).setTo(_oldElement);
		// Clearing the new element's back link frees the slot that newElementIndex names again.
		newElement.getConnections().get(newElementIndex).setTo(null);

		StrandHelper.updateElements(strand);
	}

	@Override
	public StrandCopyCommand preExecuteUserInteraction() {
		AirDiffuserCapElement oldElement = (AirDiffuserCapElement)airDiffuser.getConnections().get(indexToReplace).getTo();
		int firstIndex = getAirDiffuserCapFirstIndex(oldElement);

		BaseElement c1 = airDiffuser.getConnections().get(firstIndex).getTo();
		BaseElement c2 = airDiffuser.getConnections().get(firstIndex + 1).getTo();

		boolean c1IsCap = c1 instanceof AirDiffuserCapElement;
		boolean c2IsCap = c2 instanceof AirDiffuserCapElement;
		boolean doubleConnectionPossible = c1IsCap && c2IsCap;

		// Without a second cap in the pair no double connection fits, so the command runs
		// unchanged.
		if(!doubleConnectionPossible)
			return this;

		Boolean userWantsDoubleConnection = userWantsDoubleConnection();
		if(userWantsDoubleConnection == null) {
			// null means the user cancelled; in that case this method hands back no command.
			return null;
		}
		else if(userWantsDoubleConnection == false) {
			return this;
		}
		else {
			// Double connection wanted, fix new element!
			BaseElement fixed = fix(null, newElement);
			// Example: replacing the cap at slot 4 gives firstIndex 3, so the converted copy goes
			// into slot 3 and slot 4 gets an AirDiffuserNullElementImpl.
			return chain(
				new AirDiffuserIndexReplaceCommand(strand, airDiffuser, firstIndex, fixed),
				new AirDiffuserIndexReplaceCommand(strand, airDiffuser, firstIndex + 1, new AirDiffuserNullElementImpl())
			);
		}
	}

	// Copies the connected element graph, turning it into its double-connection counterparts
	private static BaseElement fix(BaseElement prev, BaseElement elem) {
		// Only the link back to prev is skipped, so the graph reached from elem is walked as a
		// tree and each element in it is copied on the way down.
		BaseElement o;

		if(elem instanceof FanConnectionElement) {
			o = new AirDiffuserTPieceElementImpl();
		}
		else if(elem instanceof ConnectionTubingElement) {
			o = new DoubleConnectionTubingElementImpl();

			// Copies each attribute that AbstractTubingElement declares from the single tubing to
			// the double one.
			for(EStructuralFeature f : StranddataPackage.eINSTANCE.getAbstractTubingElement().getEAttributes()) {
				o.eSet(f, elem.eGet(f));
			}
		}
		else {
			o = (BaseElement)EcoreUtil.create(elem.eClass());
		}

		o.setDescription(elem.getDescription());

		EList<Connection> elemConnections = elem.getConnections();
		EList<Connection> copyConnections = o.getConnections();

		for(int i = 0; i < elemConnections.size(); i++) {
			BaseElement to = elemConnections.get(i).getTo();

			if(to != null && to != prev) {
				BaseElement next = fix(elem, to);
				// Slot i on the copy is taken to match slot i on the original, since the same
				// index is reused.
				copyConnections.get(i).setTo(next);

				// via is the slot where the neighbour points back at elem; the copied neighbour
				// gets its back link to o at that same slot.
				int via = to.getConnectionIndex(elem);
				next.getConnections().get(via).setTo(o);
			}
		}

		return o;
	}



	// Cap connections come in pairs starting at index 1; returns the first index of the pair
	private static int getAirDiffuserCapFirstIndex(AirDiffuserCapElement oldCap) {
		AbstractAirDiffuserElement ad = oldCap.getAirDiffuser();
		int idx = ad.getConnectionIndex(oldCap);
		// Integer division pairs slots 1 and 2, 3 and 4, and so on: idx 4 gives (3/2)*2+1 = 3, idx
		// 3 gives 3, and idx 2 gives 1.
		return ((idx - 1) / 2) * 2 + 1;
	}

	private static Boolean userWantsDoubleConnection() {
		Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();

		String title = "Doppelten Anschluss verwenden?";
		String text = "Es ist möglich dieses Bauteil über einen doppelten Anschluss anzuschließen.\n\nWelcher Anschluss soll verwendet werden?";

		// The buttons in order are single connection, double connection and cancel; the last
		// argument makes the first button the default.
		MessageDialog dialog = new MessageDialog(shell, title, null, text, MessageDialog.QUESTION_WITH_CANCEL, new String[] {
			"&Einfacher Anschluss",
			"&Doppelter Anschluss",
			"&Abbrechen"
		}, 0);

		int answer = dialog.open();

		// open returns the index of the chosen button; -1, for a dialog closed without a button,
		// counts as cancel.
		switch(answer) {
			case -1:
			case 2:
				return null;
			case 0:
				return false;
			case 1:
				return true;
			default:
				throw new AssertionError();
		}
	}





	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The diffuser is looked up and the new element made in the copied strand; the constructor
		// works out newElementIndex afresh.
		return new AirDiffuserIndexReplaceCommand(copy.strand, copy.get(airDiffuser), indexToReplace, copy.make(newElement));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((airDiffuser == null) ? 0 : airDiffuser.hashCode());
		result = prime * result + indexToReplace;
		result = prime * result + ((newElement == null) ? 0 : newElement.hashCode());
		result = prime * result + newElementIndex;
		// Includes _oldElement, so a command's hash can change once execute has run.
		result = prime * result + ((_oldElement == null) ? 0 : _oldElement.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AirDiffuserIndexReplaceCommand other = (AirDiffuserIndexReplaceCommand) obj;
		if (airDiffuser == null) {
			if (other.airDiffuser != null)
				return false;
		} else if (!airDiffuser.equals(other.airDiffuser))
			return false;
		if (indexToReplace != other.indexToReplace)
			return false;
		if (newElement == null) {
			if (other.newElement != null)
				return false;
		} else if (!newElement.equals(other.newElement))
			return false;
		if (newElementIndex != other.newElementIndex)
			return false;
		if (_oldElement == null) {
			if (other._oldElement != null)
				return false;
		} else if (!_oldElement.equals(other._oldElement))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "AirDiffuserIndexReplaceCommand [airDiffuser=" + airDiffuser
				+ ", indexToReplace=" + indexToReplace + ", oldElement="
				+ _oldElement + ", newElement=" + newElement
				+ ", newElementIndex=" + newElementIndex + "]";
	}

}
