/*
 * A strand command that adds an existing blow-out or outside vent, with everything reachable from
 * it, as a new root of the strand and closes free slots there with caps. The root's type follows
 * the element kind.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;

import java.util.List;

/**
 * Adds a blow-out or an outside vent, with what hangs on it, as a new strand root; free slots get
 * caps.
 */
public class AddRootCommand extends StrandStateCommand {

	private final BaseElement element;

	private AddRootCommand(Strand strand, BaseElement element) {
		super(strand);
		this.element = element;
	}

	/**
	 * Null for elements that cannot start a strand.
	 */
	public static StrandCopyCommand create(Strand strand, BaseElement element) {
		// Callers have to handle null, which is returned for every element other than these two
		// kinds.
		if (!(element instanceof BlowOutElement || element instanceof OutsideVentInElement))
			return null;
		return new AddRootCommand(strand, element);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new AddRootCommand(copy.strand, copy.make(element));
	}

	@Override
	protected List<BaseElement> extra() {
		return ElementLister.listAll(element);
	}

	@Override
	protected void change() {
		StrandRoot root = new StrandRoot();
		// An outside vent starts a supply-air (INLET) root, and a blow-out starts an outlet root.
		StrandType type = element instanceof OutsideVentInElement ? StrandType.INLET : StrandType.OUTLET;
		root.setStrandType(type);
		root.setRootElement(element);
		// Open ends are closed for every reachable element, using the root's type, before the root
		// joins the strand.
		for (BaseElement e : ElementLister.listAll(element))
			closeOpenEnds(type, e);
		strand.getRoots().add(root);
	}

	@Override
	protected Object[] key() {
		return new Object[] { element };
	}
}
