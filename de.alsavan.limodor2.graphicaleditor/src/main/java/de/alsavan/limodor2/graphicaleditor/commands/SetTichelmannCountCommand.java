package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;

/**
 * Sets the Tichelmann count (1 = none, 2 or 3 capillary tubes) of a heat pump.
 */
public class SetTichelmannCountCommand extends StrandStateCommand {

	private final HeatPumpElement heatPump;
	private final int count;

	public SetTichelmannCountCommand(Strand strand, HeatPumpElement heatPump, int count) {
		super(strand);
		this.heatPump = heatPump;
		this.count = count;
	}

	/**
	 * The heat pump variant for the new count. The master data hold one heat pump for every
	 * count, so it stays the same.
	 */
	public static HeatPump getNewHeatPump(HeatPump heatPump, int oldCount, int newCount) {
		return heatPump;
	}

	@Override
	public boolean canExecute() {
		return heatPump.getTichelmannCount() != count;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new SetTichelmannCountCommand(copy.strand, copy.get(heatPump), count);
	}

	@Override
	protected void change() {
		HeatPump hp = getNewHeatPump(heatPump.getReference(), heatPump.getTichelmannCount(), count);
		if (hp != heatPump.getReference())
			heatPump.setComponentReference(hp);
		heatPump.setTichelmannCount(count);
	}

	@Override
	protected Object[] key() {
		return new Object[] { heatPump, count };
	}
}
