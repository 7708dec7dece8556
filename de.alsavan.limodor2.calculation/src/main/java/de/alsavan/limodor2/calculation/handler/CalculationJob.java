/*
 * Runs one strand calculation in a background Eclipse job. The constructor copies the strand,
 * builds a Calculator on the copy and executes a CalculationCommand on the editor's command stack;
 * that command schedules the job and makes the run undoable. run() calculates on the worker thread
 * and hands the results to the UI thread through asyncExec. There the copy is written back to the
 * original strand, the editor is refreshed and the handler's shared job is released.
 */
package de.alsavan.limodor2.calculation.handler;

import de.alsavan.limodor2.calculation.CalculationState;
import de.alsavan.limodor2.calculation.Calculator;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.e4.ui.di.UISynchronize;

public class CalculationJob extends Job {

    private final Project project;
    private final String strandName;
    private final Strand strand;
    private final UISynchronize sync;
    private final GraphicalEditor graphicalEditor;
    private final StrandCopy copy;
    private final Calculator calculator;

    public CalculationJob(Project project, String strandName, Strand strand, UISynchronize sync, GraphicalEditor graphicalEditor) {
        super("Calculation");
        this.project = project;
        this.strandName = strandName;
        this.strand = strand;
        this.sync = sync;
        this.graphicalEditor = graphicalEditor;
        this.copy = new StrandCopy(this.strand);
        this.calculator = new Calculator(this.project, strandName, this.copy.strand);
        graphicalEditor.getCommandStack().execute(new CalculationCommand(this));
    }

    /**
     * Calculator.calculate() receives no progress monitor, so a cancel request has to be passed to
     * the calculator directly.
     */
    @Override
    protected void canceling() {
        super.canceling();
        this.calculator.cancel();
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {

        this.sync.asyncExec(new Runnable() {

            @Override
            public void run() {
                // Before calculating, copies the copy's state back to the original on the UI
                // thread and refreshes the editor's properties.
                Calculator.writeCopyToOriginal(CalculationJob.this.copy);
                CalculationJob.this.graphicalEditor.refreshProperties();
            }
        });

        final CalculationState calculationResult = this.calculator.calculate();

        this.sync.asyncExec(new Runnable() {

            @Override
            public void run() {
                final CalculationJob self = CalculationJob.this;
                // A canceled run clears its partial values before they are written back. The
                // calculated flag is set only for OK, and error checks are skipped for a canceled
                // run.
                if (calculationResult == CalculationState.CANCELED)
                    self.calculator.clearCalculationValues();
                CalculationHandler.setCalculationStatusBar(calculationResult, self.strandName);
                Calculator.writeCopyToOriginal(self.copy);
                self.copy.original.setCalculated(calculationResult == CalculationState.OK);
                self.graphicalEditor.refreshProperties();
                if (calculationResult != CalculationState.CANCELED)
                    self.calculator.checkErrors();
                // Releases the handler's static job, so the next execute starts a new calculation.
                CalculationHandler.cancel();
            }
        });

        return calculationResult == CalculationState.CANCELED ? Status.CANCEL_STATUS : Status.OK_STATUS;
    }

    public void clearCalculationValues() {
        this.calculator.clearCalculationValues();
        Calculator.writeCopyToOriginal(this.copy);
    }
}
