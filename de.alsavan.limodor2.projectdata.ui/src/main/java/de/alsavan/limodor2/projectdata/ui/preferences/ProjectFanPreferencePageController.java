package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.masterdata.ui.preferences.StandardFanPreferencePageController;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * Controller for the project fan preference page.
 *
 */
public class ProjectFanPreferencePageController extends StandardFanPreferencePageController {

	/**
	 * The project's own list, not a copy; flushValues rewrites its contents in place so the
	 * project sees the change.
	 */
	private final EList<ProjectSinglePipeFan> projectFans;
	private final Project project;

	@Inject private StrandSerializer strandSerializer;

	@Inject
	public ProjectFanPreferencePageController(ProjectFanPreferencePage preferencePage,
			IPreferenceAccessor preferenceAccessor,
			ProjectFanDAO projectFanDAO, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {

		super(preferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO);

		final Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		final BundleContext bundleContext = bundle.getBundleContext();
		final IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);

		// The project comes from the bundle's OSGi service context, not from the page's context,
		// and must be registered there first, or reading its fans below throws a
		// NullPointerException.
		this.project = eclipseCtx.get(Project.class);


		this.projectFans = this.project.getProjectFans();
	}

	@Override
	protected Collection<ProjectSinglePipeFan> getInitialProjectFans() {
		return projectFans;
	}



	/**
	 * User components stored for this descriptor take priority; the standard defaults apply only
	 * when there are none.
	 */
	@Override
	protected Collection<ProjectSinglePipeFan> getDefaultProjectFans() {
		Collection<ProjectSinglePipeFan> list = super.projectFanDAO.getUserComponents(this.componentDescriptor, ProjectSinglePipeFan.class);

		if (list.isEmpty()) {
			list = super.getDefaultProjectFans();
		}

		return list;
	}

	/**
	 * Every fan in the list is checked before anything is reset; the first fan found in a strand,
	 * or a read failure, cancels the whole restore, so defaults are never applied partly.
	 */
	@Override
	protected void restoreDefaults() {

		//1. Check if any fan needed to remove is still used
		for (int i = 0; i < this.fanList.getItemCount(); i++) {
			ProjectFan<?> selectedFan = this.getCopiedProjectFan(i);
			String fanName = selectedFan.getName();

			try {
				List<String> isInUse = strandContianingFan(this.project, selectedFan.getId(), this.strandSerializer);
				if (isInUse.isEmpty() == false) {
					showIsInUseError(fanName, isInUse);
					return;
				}
			}
			catch (CoreException e) {
				showNullError(fanName, e);
				return;
			}
		}


		//2. Call super method
		super.restoreDefaults();
	}


	/**
	 * A fan still placed in any strand cannot be deleted; a read failure also cancels the
	 * deletion.
	 */
	@Override
	protected void deleteStandardFan() {

		//1. Check if fan needed to be removed is still used
		ProjectFan<?> selectedFan = this.getSelectedCopiedProjectFan();
		String fanName = selectedFan.getName();

		try {
			List<String> isInUse = strandContianingFan(this.project, selectedFan.getId(), this.strandSerializer);
			if (isInUse.isEmpty() == false) {
				showIsInUseError(fanName, isInUse);
				return;
			}
		}
		catch (CoreException e) {
			showNullError(fanName, e);
			return;
		}


		//2. Call super method
		super.deleteStandardFan();
	}

	/**
	 * Storing only writes into the project model, the same as flushing.
	 */
	@Override
	public void storeValues() {
		flushValues();
	}

	@Override
	public void flushValues() {
		// Before the page is built there are no copies, and clearing here would empty the
		// project's fan list.
		if (this.isInitialized() == false) { return; }

		// Edits must be copied back first, because the list is rebuilt from the originals.
		copyDataToOriginals();

		this.projectFans.clear();
		this.projectFans.addAll(getOriginalProjectFans());
	}



	/**
	 * Lists all strands as names when this project fan will be used
	 * 
	 * @param p the project the strands belong to.
	 * @param uuid the unique ID of the {@link ProjectFan} to search for.
	 * @param strandSerializer
	 * @return A list with the names of the strands when the given fan will be used. If the fan is unused
	 * the list will be empty.
	 * @throws CoreException
	 */
	static List<String> strandContianingFan(Project p, UUID uuid, StrandSerializer strandSerializer)
			throws CoreException {

		final List<String> containing = new ArrayList<>();
		// Files are read from the project selected in the project explorer; p is only handed to
		// the deserializer.
		final Map<String, Strand> strands = getStrandsOf(getSelectedProject(), p, strandSerializer);
		for (String strandName : strands.keySet()) {
			final Strand s = strands.get(strandName);
			final List<BaseElement> elements = ElementLister.listAll(s);
			for (final BaseElement be : elements) {
				if (be instanceof ProjectFanElement) {
					final ProjectFan<?> reference = (ProjectFan<?>) ((ProjectFanElement) be).getReference();
					// Elements without a reference are skipped.
					if (reference != null && reference.getId().equals(uuid)) {
						// One hit is enough, so each strand name appears at most once.
						containing.add(strandName); break;
					}
				}
			}
		}

		return containing;
	}

	/**
	 * Gets the project selected in the project explorer.
	 * 
	 * @return the selected project or <code>null</code>
	 */
	static IProject getSelectedProject() {
		// The explorer's first selected element must be an IProject for the cast to hold.
		final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final IStructuredSelection selection = (IStructuredSelection) window.getSelectionService()
				.getSelection("de.alsavan.limodor2.graphicaleditor.projectexplorer");

		return (IProject) selection.getFirstElement();
	}




	/**
	 * Returns all strands of a project as a map.<br>
	 * The key is the strand name. A strand is a gef file of the project.
	 * 
	 * @param iproject the project that contains the strands. 
	 * @param strandSerializer To serialize the gef files and read their content
	 * 
	 * @return A map of strands key is the strand name.
	 * @throws CoreException
	 */
	static Map<String, Strand> getStrandsOf(IProject iproject, final Project project, final StrandSerializer strandSerializer)
			throws CoreException {
		final Map<String, Strand> strands = new HashMap<>();


		// Returning true descends into every folder, so .gef files at any depth are read.
		final IResourceProxyVisitor visitor = proxy -> {
			final boolean isFile = proxy.getType() ==  IResource.FILE;
			String fileName = proxy.getName();
			final String gefFileExtension = ".gef";
			final boolean nameFits = fileName.endsWith(gefFileExtension);

			if (isFile && nameFits) {
				// Key is the file name without extension, e.g. "A.gef" becomes "A"; same-named
				// files in different folders share one key, and the last visited wins.
				fileName = fileName.substring(0, fileName.length() - gefFileExtension.length());
				final IFile file = (IFile)proxy.requestResource();
				try (InputStream stream = file.getContents()) {
					final Strand strand = strandSerializer.deserialize(project, stream);
					strands.put(fileName, strand);
				} catch (IOException e) {
					// an unreadable strand may hold the fan, so it cancels the check like any read failure
					throw new CoreException(Status.error(e.getMessage(), e));
				}
			}

			return true;

		};


		iproject.accept(visitor, IResource.NONE);


		return strands;
	}


	/**
	 * Shown when the strands could not be read; the exception message is appended as technical
	 * detail.
	 */
	static void showNullError(String fanName, CoreException e) {
		MessageDialog.openError(
				PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				new StringBuilder("Es trat ein Fehler beim Löschen des Geräts (")
					.append(fanName)
					.append(") auf.")
					.toString(),
				new StringBuilder("Es trat ein unbekannter Fehler beim Löschen des Geräts (")
					.append(fanName)
					.append(") auf.\n")
					.append("Technische Details:\n")
					.append(e.getMessage())
					.toString());
	}

	/**
	 * Lists each strand holding the fan on its own bulleted line.
	 */
	static void showIsInUseError(String fanName, List<String> strandsWithFan) {
		final StringBuilder sb = new StringBuilder();
		sb.append("Das ausgewählte Gerät (");
		sb.append(fanName);
		sb.append(") kann nicht gelöscht werden.");
		sb.append("\n");
		sb.append("Das Gerät wird in folgenden Strängen verwendet:\n");
		for (String strand : strandsWithFan) {
			sb.append("\t* ");
			sb.append(strand);
			sb.append("\n");
		}
		sb.append("\n");
		sb.append("Bite entfernen Sie erst das Gerät aus allen Strängen und löschen es danach.");

		MessageDialog.openError(
				PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				new StringBuilder("Das ausgewählte Gerät (")
					.append(fanName)
					.append(") kann nicht gelöscht werden.")
					.toString(),
					sb.toString());
	}
}
