package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Sets the Tichelmann count of a heat pump. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class SetTichelmannCountCommand extends StrandCopyCommand {

	public SetTichelmannCountCommand(Strand strand, HeatPumpElement heatPump, int count) {
		super(strand);
	}

	/**
	 * The heat pump variant for the new count; for now the same heat pump.
	 */
	public static HeatPump getNewHeatPump(HeatPump heatPump, int oldCount, int newCount) {
		return heatPump;
	}
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return null;
	}

	@Override
	public boolean canExecute() {
		return false;
	}
}
