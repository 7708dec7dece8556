/*
 * Puts a new element into a strand at a target element. create checks the placement and returns
 * null when it does not fit. An element with both an in and an out side splits a tubing, and any
 * element can take the place of a cap next to that cap's neighbour. Either way, closeOpenEnds then
 * caps the new element's free slots.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;

import java.util.List;

/**
 * Adds a new element at a target element: an in-line element splits a tubing, any element takes
 * the place of a cap. Free slots of the new element get caps.
 */
public class InsertElementCommand extends StrandStateCommand {

	private final StrandType strandType;
	private final BaseElement target;
	private final BaseElement element;

	private InsertElementCommand(Strand strand, StrandType strandType, BaseElement target, BaseElement element) {
		super(strand);
		this.strandType = strandType;
		this.target = target;
		this.element = element;
	}

	/**
	 * Null where the element cannot go at the target.
	 */
	public static StrandCopyCommand create(Strand strand, StrandType strandType, BaseElement target, BaseElement element) {
		if (element == null || target == null || !fits(target, element))
			return null;
		return new InsertElementCommand(strand, strandType, target, element);
	}

	private static boolean fits(BaseElement target, BaseElement element) {
		// A cap fits only while it is still linked to a neighbour, because change attaches the new
		// element to that neighbour.
		if (target instanceof InletCapElement || target instanceof OutletCapElement)
			return target.getConnections().get(0).getTo() != null;
		// Splitting needs an element with both an in and an out side, and a tubing that is linked
		// at both ends.
		return target instanceof AbstractTubingElement && element instanceof InElement && element instanceof OutElement
				&& ((AbstractTubingElement) target).getIn() != null && ((AbstractTubingElement) target).getOut() != null;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new InsertElementCommand(copy.strand, strandType, copy.get(target), copy.make(element));
	}

	@Override
	protected List<BaseElement> extra() {
		// Listing the new element here puts it into the before snapshot, so undo can reset it. It
		// also means execute's standard-component step, which skips elements already in before,
		// applies only to elements that change creates, such as the caps.
		return ElementLister.listAll(element);
	}

	@Override
	protected void change() {
		if (target instanceof AbstractTubingElement) {
			AbstractTubingElement tubing = (AbstractTubingElement) target;
			// The element that splitTubing returns takes over the original tubing's component.
			StrandHelper.splitTubing(strand, tubing, StranddataFactory.eINSTANCE.createTubingElement(), (InElement) element, (OutElement) element)
					.setComponentReference(tubing.getComponentReference());
		} else {
			// k is the cap's only neighbour. Its slot to the cap is cleared before connect joins k
			// to the new element.
			BaseElement k = target.getConnections().get(0).getTo();
			k.getConnections().get(k.getConnectionIndex(target)).setTo(null);
			StrandHelper.connect(strandType, k, element);
		}
		closeOpenEnds(strandType, element);
	}

	@Override
	protected Object[] key() {
		return new Object[] { target, element };
	}
}
