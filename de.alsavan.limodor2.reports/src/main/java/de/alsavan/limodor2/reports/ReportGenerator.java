/*
 * Generates all reports of a project into a "Berichte" folder under the project's location, behind
 * a progress dialog the user can cancel. createAll prepares the folder and writes the report
 * configuration, then reads and calculates every strand once. It runs one job per report, the tube
 * construction graphic as a UIJob and the others as background jobs, and each job calls generate
 * with the same folder, project and strand map. After the jobs are joined, the configuration is
 * deleted, the workspace is refreshed and the folder is opened on the desktop.
 */
package de.alsavan.limodor2.reports;

import de.alsavan.limodor2.calculation.CalculationState;
import de.alsavan.limodor2.calculation.Calculator;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.layout.Layouter;
import de.alsavan.limodor2.graphicaleditor.util.DPIScaling;
import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.util.ExceptionUtils;
import de.alsavan.limodor2.reports.error.CalculationException;
import de.alsavan.limodor2.reports.type.BidInvitation;
import de.alsavan.limodor2.reports.type.DataSheetFan;
import de.alsavan.limodor2.reports.type.DataSheetSupplies;
import de.alsavan.limodor2.reports.type.Mass;
import de.alsavan.limodor2.reports.type.ProjectDescription;
import de.alsavan.limodor2.reports.type.Report;
import de.alsavan.limodor2.reports.type.TubeConstructionGraphic;
import de.alsavan.limodor2.reports.type.TubeConstructionTable;

import java.awt.Desktop;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.progress.UIJob;

@Creatable
public class ReportGenerator {

	/**
	 * Runs one report on the UI thread, and skips generation if its monitor is already canceled.
	 */
	private static final class GenerateReportUIJob extends UIJob {

		private final Project project;

		private final Report report;

		private final Path outputFolder;

		private final Map<String, Strand> strands;

		private final String projectName;

		public GenerateReportUIJob(String projectName, Project project, Report report, Map<String, Strand> strands, Path outputFolder) {
			super(report.getName());
			this.projectName = projectName;
			this.project = project;
			this.report = report;
			this.strands = strands;
			this.outputFolder = outputFolder;
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			ReportGenerator.generate(outputFolder, report, projectName, project, strands);
			monitor.worked(1);
			return Status.OK_STATUS;
		}

	}

	/**
	 * Same as GenerateReportUIJob, but the job manager runs it on a worker thread.
	 */
	private static final class GenerateReportJob extends Job {

		private final String projectName;

		private final Project project;

		private final Report report;

		private final Path outputFolder;

		private final Map<String, Strand> strands;

		public GenerateReportJob(String projectName, Project project, Report report, Map<String, Strand> strands, Path outputFolder) {
			super(report.getName());
			this.projectName = projectName;
			this.project = project;
			this.report = report;
			this.strands = strands;
			this.outputFolder = outputFolder;
		}

		@Override
		public IStatus run(IProgressMonitor monitor) {
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			ReportGenerator.generate(outputFolder, report, projectName, project, strands);
			monitor.worked(1);
			return Status.OK_STATUS;
		}
	}

	/**
	 * The injector assigns these fields after construction; if the object is built with new, every
	 * one of them stays null.
	 */
	@Inject
	private final StrandSerializer strandSerializer = null;

	@Inject
	private final ReportSettingsDAO reportSettingsDAO = null;

	@Inject
	private final DataSheetFan dataSheetFan = null;

	@Inject
	private final DataSheetSupplies dataSheetSupplies = null;

	@Inject
	private final ProjectDescription projectDescription = null;

	@Inject
	private final Mass mass = null;

	@Inject
	private final TubeConstructionTable tubeConstructionTable = null;

	@Inject
	private final TubeConstructionGraphic tubeConstructionGraphic = null;

	@Inject
	private final BidInvitation bidInvitation = null;

	/**
	 * Berichte, die im UI Thread generiert werden.
	 */
	private List<? extends Report> getUIThreadReports() {
		return Arrays.asList(tubeConstructionGraphic);
	}

	/**
	 * Berichte, die in Hintergrund-Jobs generiert werden.
	 */
	private List<? extends Report> getBackgroundThreadReports() {
		return Arrays.asList(dataSheetFan, dataSheetSupplies, projectDescription, mass, tubeConstructionTable, bidInvitation);
	}

	/**
	 * Generiert alle Berichte des Projekts.
	 * 
	 * Zeigt einen ProgressMonitorDialog an der das Generieren von allen Berichten anzeigt.
	 */
	public void createAll(IShellProvider shellProvider, String projectName, Project project) {
		// The first true forks the runnable below off the UI thread while the dialog stays open,
		// and the second true lets the user cancel.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(shellProvider.getShell());
		final List<? extends Report> uiReports = getUIThreadReports();
		final List<? extends Report> bgReports = getBackgroundThreadReports();
		// DPIScaling noch im aufrufenden Thread laden, bevor die Jobs starten
		DPIScaling.UNSCALED_FONT.getClass();
		try {
			dialog.run(true, true, new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) {
					// The total work is one unit per report.
					monitor.beginTask("Berichte werden generiert...", uiReports.size() + bgReports.size());
					try {
						Path outputFolder = outputFolderFor(projectName);
						// createDirectory creates only the last path element, so the project
						// location itself must already exist.
						if (!Files.exists(outputFolder)) {
							Files.createDirectory(outputFolder);
						}
						Report.cleanFolder(outputFolder);

						// The configuration is written before any job is scheduled and deleted
						// only after the joins, so it is present while the reports are generated.
						Report.writeConfig(outputFolder, project, reportSettingsDAO);

						// Strands are read and calculated once, and every job gets the same map; a
						// strand that fails to calculate aborts the run before any job is
						// scheduled.
						Map<String, Strand> strands = getStrandsOf(projectName, project);
						Collection<UIJob> uiJobs = new ArrayList<UIJob>(uiReports.size());
						for (Report report : uiReports) {
							uiJobs.add(new GenerateReportUIJob(projectName, project, report, strands, outputFolder));
						}

						Collection<Job> bgJobs = new ArrayList<Job>(bgReports.size());
						for (Report report : bgReports) {
							bgJobs.add(new GenerateReportJob(projectName, project, report, strands, outputFolder));
						}

						// Background jobs are scheduled before the UI jobs, so both groups run at
						// once. The runnable then waits on each job in turn, which can complete
						// for UI jobs because this forked thread is not the UI thread.
						schedule(bgJobs);
						schedule(uiJobs);
						join(bgJobs);
						join(uiJobs);

						Report.deleteConfig(outputFolder);
						// The reports are written past the workspace, which learns of them here: it
						// refuses to move a project whose files it does not know.
						ResourcesPlugin.getWorkspace().getRoot().getProject(projectName).refreshLocal(IResource.DEPTH_INFINITE, null);
						
						// The folder is opened only when the dialog was not canceled and the
						// desktop can open folders; without a program for folders the reports
						// stay written all the same.
						if (!monitor.isCanceled() && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
							try {
								Desktop.getDesktop().open(outputFolder.toFile());
							} catch (IOException e) {
							}
						}
					} catch (IOException | CoreException e) {
						// Wrapping lets checked errors leave this run method, which declares none,
						// and the dialog passes them on as an InvocationTargetException.
						throw new RuntimeException(e);
					} finally {
						// Ends the dialog's task on success and on failure alike.
						monitor.done();
					}
				}
			});
		} catch (InterruptedException e) {
			// Ignore
		} catch (InvocationTargetException e) {
			// A CalculationException cause gets a dialog that uses its message as the strand name;
			// any other failure gets the generic error dialog.
			if (e.getCause() instanceof de.alsavan.limodor2.reports.error.CalculationException) {
				ExceptionUtils.showDialog("beim Berechnen eines Stranges", "Strang \"" + e.getCause().getMessage() + "\" konnte nicht berechnet werden.\n" + "Bitte überprüfen Sie den Strang.\n" + "\n" + "Die Berichte konnten nicht generiert werden.");
			} else {
				ExceptionUtils.showDialog("beim Erzeugen der Berichte", e);
			}
		}
	}

	/**
	 * Example: a project located at /ws/P gives /ws/P/Berichte.
	 */
	private static Path outputFolderFor(String projectName) {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IPath location = root.getProject(projectName).getLocation();
		return location.toFile().toPath().resolve("Berichte");
	}

	private static void schedule(Collection<? extends Job> jobs) {
		for (Job job : jobs) {
			job.schedule();
		}
	}

	/**
	 * An interrupted join is swallowed, and waiting moves on to the next job.
	 */
	private static void join(Collection<? extends Job> jobs) {
		for (Job job : jobs) {
			try {
				job.join();
			} catch (InterruptedException e) {
			}
		}

	}

	/**
	 * The report gets the folder before prepare and build. close runs in finally even when either
	 * of them throws, so the report is closed and the exception still reaches the job.
	 */
	private static <T extends Report> void generate(Path outputFolder, Report report, String projectName, Project project, Map<String, Strand> strands) {
		try {
			report.setOutputFolder(outputFolder);
			report.prepare(projectName, project, strands);
			report.build();
		} finally {
			report.close();
		}
	}

	/**
	 * Reads every file with the graphical editor's extension anywhere in the project, keyed by
	 * file name without that extension and in visit order; a same-named file in another folder
	 * replaces the earlier entry. Each strand is then laid out against dummy figures and
	 * calculated. Any result other than OK throws CalculationException naming that strand, so a
	 * returned map holds only strands that calculated OK.
	 */
	private Map<String, Strand> getStrandsOf(String projectName, Project project) throws CoreException, CalculationException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		IProject iproject = root.getProject(projectName);
		final Map<String, Strand> strands = new LinkedHashMap<String, Strand>();
		iproject.accept(new IResourceProxyVisitor() {
			// Returning true makes the visitor descend into every folder.
			public boolean visit(IResourceProxy proxy) throws CoreException {
				boolean isFile = (proxy.getType() == IResource.FILE);
				String fileName = proxy.getName();
				boolean nameFits = GraphicalEditor.hasGEFFileExtension(fileName);
				if (isFile && nameFits) {
					IFile file = (IFile)proxy.requestResource();
					String strandName = GraphicalEditor.removeGEFFileExtension(fileName);
					
					// try-with-resources closes the stream, and the IOException is wrapped because
					// visit may throw only CoreException.
					try (InputStream stream = file.getContents()) {
						Strand strand = strandSerializer.deserialize(project, stream);
						strands.put(strandName, strand);
					} catch(IOException e) {
						throw new ReportException(e);
					}
				}
				return true;
			}
		}, IResource.NONE);
		for (Map.Entry<String, Strand> e : strands.entrySet()) {
			String strandName = e.getKey();
			Strand strand = e.getValue();
			Layouter.layout(strand, VirtualGEF.dummyFigures(strand));
			if (new Calculator(project, strandName, strand).calculate() != CalculationState.OK) {
				throw new CalculationException(strandName);
			}
		}
		return strands;
	}
}
