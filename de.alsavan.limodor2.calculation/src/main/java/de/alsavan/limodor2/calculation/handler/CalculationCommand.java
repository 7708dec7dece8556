/*
 * Wraps a CalculationJob as an undoable GEF command: executing it schedules the job, and undoing
 * it cancels the job and clears the values it computed.
 */
package de.alsavan.limodor2.calculation.handler;

import org.eclipse.gef.commands.Command;

public class CalculationCommand extends Command {

    private final CalculationJob job;

    public CalculationCommand(CalculationJob job) {
        this.job = job;
    }

    @Override
    public void execute() {
        this.job.schedule();
    }

    @Override
    public void undo() {
        if (this.job != null) {
            this.job.cancel();
            this.job.clearCalculationValues();
        }
    }
}
