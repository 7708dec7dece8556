/*
 * Replaces a ceiling element with a new element of the other ceiling kind at the same place in the
 * strand. The new element copies the description and each connection slot by index, the neighbours
 * are relinked to it, and a root that began at the old ceiling moves to the new one. If the new
 * element has no component, execute then gives it the standard one.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;

/**
 * Swaps a floor ceiling and a barrier ceiling (fire protection) in place.
 */
public class ToggleFireProtectionCommand extends StrandStateCommand {

	private final BaseElement ceiling;

	private ToggleFireProtectionCommand(Strand strand, BaseElement ceiling) {
		super(strand);
		this.ceiling = ceiling;
	}

	/**
	 * The constructor accepts any element, and change turns anything that is not a barrier ceiling
	 * into one. These two factories therefore limit the input to the two ceiling kinds.
	 */
	public static StrandCopyCommand create(Strand strand, de.alsavan.limodor2.model.stranddata.FloorCeilingElement ceiling) {
		return new ToggleFireProtectionCommand(strand, ceiling);
	}

	public static StrandCopyCommand create(Strand strand, BarrierCeilingElement ceiling) {
		return new ToggleFireProtectionCommand(strand, ceiling);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new ToggleFireProtectionCommand(copy.strand, copy.get(ceiling));
	}

	@Override
	protected void change() {
		BaseElement other = ceiling instanceof BarrierCeilingElement ? StranddataFactory.eINSTANCE.createFloorCeilingElement()
				: StranddataFactory.eINSTANCE.createBarrierCeilingElement();
		other.setDescription(ceiling.getDescription());
		for (int i = 0; i < ceiling.getConnections().size(); i++) {
			BaseElement n = ceiling.getConnections().get(i).getTo();
			// Slot i must exist on the new element, so the new kind needs at least as many slots
			// as the old ceiling.
			other.getConnections().get(i).setTo(n);
			relink(n, ceiling, other);
		}
		StrandRoot r = rootOf(strand, ceiling);
		if (r != null)
			r.setRootElement(other);
	}

	@Override
	protected Object[] key() {
		return new Object[] { ceiling };
	}
}
