/*
 * Eclipse GEF editor for one strand stored as a .gef file in a workspace project. Eclipse calls
 * setInput before the part's controls exist, so the project and strand are loaded first;
 * initializeGraphicalViewer then shows the strand, and it returns early if loading failed. doSave
 * writes the serialized strand back to the file and then saves the project's fan supplies,
 * comparing them against the snapshot taken at load. A child Eclipse context holds the project
 * getter, a status-line provider and the editor itself, and the palette builder, serializer and
 * edit part factory are made from it. The actions are registered by id and reached through the
 * context menu and KeyHandler.
 */
package de.alsavan.limodor2.graphicaleditor.editor;

import de.alsavan.limodor2.graphicaleditor.actions.CombineInletAction;
import de.alsavan.limodor2.graphicaleditor.actions.CopyAction;
import de.alsavan.limodor2.graphicaleditor.actions.CutAction;
import de.alsavan.limodor2.graphicaleditor.actions.DeleteWithoutDuplicatesAction;
import de.alsavan.limodor2.graphicaleditor.actions.DisableBranchAction;
import de.alsavan.limodor2.graphicaleditor.actions.DisplayArcAsTubingAction;
import de.alsavan.limodor2.graphicaleditor.actions.FlipAction;
import de.alsavan.limodor2.graphicaleditor.actions.PasteAction;
import de.alsavan.limodor2.graphicaleditor.actions.ShowHideProjectExplorerAction;
import de.alsavan.limodor2.graphicaleditor.actions.ShowPropertiesAction;
import de.alsavan.limodor2.graphicaleditor.actions.TichelmannDisableAction;
import de.alsavan.limodor2.graphicaleditor.actions.TichelmannEnable2Action;
import de.alsavan.limodor2.graphicaleditor.actions.TichelmannEnable3Action;
import de.alsavan.limodor2.graphicaleditor.actions.ToggleFireProtectionAction;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editparts.EditPartFactoryImplementation;
import de.alsavan.limodor2.graphicaleditor.editparts.Numbering;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandEditPart;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.palette.PaletteBuilder;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.SuppliesController;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectdataPackage;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.util.ExceptionUtils;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.dnd.TemplateTransferDragSourceListener;
import org.eclipse.gef.dnd.TemplateTransferDropTargetListener;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.SubStatusLineManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.views.properties.IPropertySheetPage;

public class GraphicalEditor extends GraphicalEditorWithFlyoutPalette
{
	//
	// STATIC MEMBERS
	//

	static
	{
		// Touching eINSTANCE initializes both EMF packages and registers them, before any project
		// or strand is deserialized.
		MasterDataPackage.eINSTANCE.toString();
		ProjectdataPackage.eINSTANCE.toString();
	}

	/**
	 * Shared by the three extension helpers below; its length of four drives
	 * removeGEFFileExtension.
	 */
	private static final String GEF_FILE_EXTENSION = ".gef";

	/**
	 * Opens the file in the active page with the workbench's editor for it; PartInitException is
	 * rethrown unchecked.
	 */
	public static void open(IFile file)
	{
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try
		{
			IDE.openEditor(page, file);
		}
		catch (PartInitException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null when no editor is active or the active editor is of another type.
	 */
	public static GraphicalEditor getGraphicalEditor()
	{
		IEditorPart activeEditor = Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (activeEditor != null && activeEditor instanceof GraphicalEditor)
		{
			return (GraphicalEditor) activeEditor;
		}
		return null;
	}

	//
	// MEMBERS
	//

	public final ProjectGetter.Lazy projectGetter = new ProjectGetter.Lazy();
	/**
	 * Kept in a field so the context menu can refresh its checked state each time it opens.
	 */
	private ShowPropertiesAction showPropertiesAction;
	private ShowHideProjectExplorerAction showHideProjectExplorerAction;
	private String strandName;
	private String projectName;
	/**
	 * Null before input is set and after a failed load; initializeGraphicalViewer relies on that
	 * null.
	 */
	private Strand strand;
	/** The supplies of the project's fans as loaded or last saved. */
	private Map<UUID, Map<Supplies, Integer>> savedFanSupplies;
	/**
	 * Child of the workbench context, created in the constructor and disposed in dispose.
	 */
	private final IEclipseContext context;
	private EnumSortPropertySheetPage propertyPage;
	private final PaletteBuilder paletteBuilder;
	private final StrandSerializer strandSerializer;
	private final ResourceTracker resourceTracker = new ResourceTracker(this);
	/**
	 * Null until configureGraphicalViewer runs; it holds the parent of the action bars' sub
	 * manager.
	 */
	private IStatusLineManager statusLineManager;
	/**
	 * True only while doSave runs, and reset in its finally block; volatile, so a read from
	 * another thread sees the current value.
	 */
	volatile boolean isSaving = false;
	/**
	 * Set when the file is out of sync at save time, and cleared only after a successful write, so
	 * a save the user declined asks again next time.
	 */
	private boolean sourceFileChanged = false;

	/**
	 * Reads the field at each get() call, so objects made from the context early still get the
	 * manager once it is set, or null before then.
	 */
	public final class StatusLineManagerProvider implements Provider<IStatusLineManager>
	{
		@Override
		public IStatusLineManager get()
		{
			return statusLineManager;
		}
	}

	/**
	 * Each is a distinct plain Object, so as a key it matches only itself by identity.
	 */
	public static final Object LABEL_LAYER = new Object();
	public static final Object FLOOR_LINE_LAYER = new Object();

	public GraphicalEditor()
	{
		// The context must exist before the palette builder and serializer, because both are
		// injected from it.
		context = createChildContext();
		paletteBuilder = ContextInjectionFactory.make(PaletteBuilder.class, context);
		strandSerializer = ContextInjectionFactory.make(StrandSerializer.class, context);
		// On each tool change, the status line drops its plain message and shows the current
		// strand's warning as the error message.
		setEditDomain(new DefaultEditDomain(this)
		{
			@Override
			public void setActiveTool(Tool tool)
			{
				// set error message -- NOT status message (editor unsaved) -- to currently visible strand
				IStatusLineManager slm = statusLineManager;
				// Both checks skip the update before the viewer is configured or before a strand
				// is shown.
				if (slm != null)
				{
					StrandEditPart sep = getStrandEditPart();
					if (sep != null)
					{
						slm.setMessage(null);
						slm.setErrorMessage(sep.getWarning());
					}
				}

				super.setActiveTool(tool);
			}
		});
	}

	private IEclipseContext createChildContext()
	{
		IWorkbench workbench = PlatformUI.getWorkbench();
		IEclipseContext parentCtx = workbench.getService(IEclipseContext.class);
		// The editor-specific values are set on a child, so the workbench context itself stays
		// untouched.
		IEclipseContext context = parentCtx.createChild();
		context.set(ProjectGetter.class, projectGetter);
		context.set(StatusLineManagerProvider.class, new StatusLineManagerProvider());
		context.set(GraphicalEditor.class, this);
		return context;
	}

	//
	// METHODS
	//

	public Strand getStrand()
	{
		return strand;
	}

	public String getStrandName()
	{
		return strandName;
	}

	public String getProjectName()
	{
		return projectName;
	}

	public Map.Entry<String, Strand> getStrandEntry()
	{
		// Either part may be null before input is set or after a failed load.
		return new AbstractMap.SimpleEntry<String, Strand>(getStrandName(), getStrand());
	}

	public void setActiveTool(Tool tool)
	{
		getEditDomain().setActiveTool(tool);
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class type)
	{
		if (type == IPropertySheetPage.class)
		{
			if (propertyPage == null || propertyPage.getControl() == null)
			{
				// Made anew when the properties view disposed the last page, which leaves it without
				// a control; it uses this editor's command stack, so property edits go onto the same
				// undo history.
				propertyPage = new EnumSortPropertySheetPage(getCommandStack());
			}
			return propertyPage;
		}
		else if (type == ZoomManager.class)
		{
			// ScalableFreeformRootEditPart stores its ZoomManager as a viewer property under this
			// key.
			return getGraphicalViewer().getProperty(ZoomManager.class.toString());
		}

		return super.getAdapter(type);
	}

	public void refreshProperties()
	{
		// Does nothing until the properties view has asked for a page through getAdapter.
		if (propertyPage != null)
		{
			propertyPage.refresh();
		}

	}

	@Override
	protected PaletteViewerProvider createPaletteViewerProvider()
	{
		return new PaletteViewerProvider(getEditDomain())
		{
			@Override
			protected void configurePaletteViewer(PaletteViewer viewer)
			{
				super.configurePaletteViewer(viewer);
				// create a drag source listener for this palette viewer
				// together with an appropriate transfer drop target listener, this will enable
				// model element creation by dragging a CombinatedTemplateCreationEntries
				// from the palette into the editor
				viewer.addDragSourceListener(new TemplateTransferDragSourceListener(viewer));
			}
		};
	}

	@Override
	protected void createActions()
	{
		// Each action is registered as a selection action, so GEF updates its enabled state
		// whenever the selection changes; the ids must match those used in the context menu and in
		// KeyHandler.
		super.createActions();

		addSelectionAction(new DeleteWithoutDuplicatesAction(this));
		addSelectionAction(new CutAction(this));
		addSelectionAction(new CopyAction(this));
		addSelectionAction(new PasteAction(this));
		addSelectionAction(new FlipAction(this));
		addSelectionAction(new DisplayArcAsTubingAction(this));
		addSelectionAction(new DisableBranchAction(this));
		addSelectionAction(new TichelmannDisableAction(this));
		addSelectionAction(new TichelmannEnable2Action(this));
		addSelectionAction(new TichelmannEnable3Action(this));
		addSelectionAction(new ToggleFireProtectionAction(this));
		addSelectionAction(new CombineInletAction(this));

		showPropertiesAction = new ShowPropertiesAction();
		addSelectionAction(showPropertiesAction);

		showHideProjectExplorerAction = new ShowHideProjectExplorerAction();
		addSelectionAction(showHideProjectExplorerAction);
	}

	/**
	 * Both steps are needed: the registry makes the action findable by id, and the id list makes
	 * it follow the selection.
	 */
	private void addSelectionAction(IAction action)
	{
		getActionRegistry().registerAction(action);
		List<String> selectionActions = getSelectionActions();
		selectionActions.add(action.getId());
	}

	@Override
	protected void configureGraphicalViewer()
	{
		super.configureGraphicalViewer();
		// The contributor's status line manager is a SubStatusLineManager; its parent is used so
		// that messages reach the window's real status line.
		EditorActionBarContributor abc = (EditorActionBarContributor) getEditorSite().getActionBarContributor();
		SubStatusLineManager sub = (SubStatusLineManager) abc.getActionBars().getStatusLineManager();
		statusLineManager = (IStatusLineManager) sub.getParent();

		final GraphicalViewer viewer = getGraphicalViewer();
		configureViewer(viewer);

		final ActionRegistry actionRegistry = getActionRegistry();
		// buildContextMenu runs each time the menu is about to show, so the checked state of the
		// two view toggles is read fresh from the views' visibility.
		viewer.setContextMenu(new ContextMenuProvider(viewer)
		{
			@Override
			public void buildContextMenu(IMenuManager menu)
			{
				menu.add(actionRegistry.getAction("limodor2.edit.gef.cut"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.copy"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.paste"));
				menu.add(actionRegistry.getAction(ActionFactory.DELETE.getId()));

				menu.add(actionRegistry.getAction("limodor2.edit.gef.flip"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.disable_branch"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.display_arc_as_tubing"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.tichelmann_disable"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.tichelmann_enable_2"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.tichelmann_enable_3"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.toggle_fireprotection"));
				menu.add(actionRegistry.getAction("limodor2.edit.gef.combine_inlet"));

				GraphicalEditor editor = GraphicalEditor.this;
				menu.add(actionRegistry.getAction("org.eclipse.ui.views.PropertySheet"));
				editor.showPropertiesAction.setChecked(editor.showPropertiesAction.isPropertiesViewVisible());
				menu.add(actionRegistry.getAction("de.alsavan.limodor2.graphicaleditor.projectexplorer"));
				editor.showHideProjectExplorerAction.setChecked(editor.showHideProjectExplorerAction.isProjectExplorerVisible());
			}
		});

		// Single-key shortcuts for the same registered actions.
		viewer.setKeyHandler(new KeyHandler(viewer, this, actionRegistry));

		// Makes the viewer's selection visible to the workbench, for example to the properties
		// view.
		getSite().setSelectionProvider(viewer);
	}

	/**
	 * Runs at first configuration and again on a reload, each time making a new factory and root
	 * edit part. The root must be set before the zoom actions are built, because they take its
	 * ZoomManager.
	 */
	private void configureViewer(GraphicalViewer viewer)
	{
		EditPartFactory factory = ContextInjectionFactory.make(EditPartFactoryImplementation.class, context);
		viewer.setEditPartFactory(factory);
		viewer.setRootEditPart(new BetterScalableFreeformRootEditPart());
		//create grid figure:
		viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, true);

		ActionRegistry ar = getActionRegistry();
		ScalableFreeformRootEditPart rootEditPart = (ScalableFreeformRootEditPart) viewer.getRootEditPart();
		ar.registerAction(new ZoomInAction(rootEditPart.getZoomManager()));
		ar.registerAction(new ZoomOutAction(rootEditPart.getZoomManager()));
		// MOD1 plus the mouse wheel zooms; MOD1 is Ctrl on most platforms.
		viewer.setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1), MouseWheelZoomHandler.SINGLETON);
	}

	void toggleDebug()
	{
		// The flag is static, so it changes the figures of every open editor, while only this
		// editor's strand is repainted.
		BaseElementFigure.enableDebug = !BaseElementFigure.enableDebug;
		getStrandEditPart().refreshVisuals(null);
	}

	protected void closeEditor(boolean save)
	{
		getSite().getPage().closeEditor(this, save);
	}

	/**
	 * The strand's edit part is the root's only child once contents are set; before that the list
	 * is empty and the result is null.
	 */
	private StrandEditPart getStrandEditPart()
	{
		GraphicalViewer viewer = getGraphicalViewer();
		List<EditPart> children = viewer.getRootEditPart().getChildren();
		return children.isEmpty() ? null : (StrandEditPart) children.get(0);
	}

	public Numbering getNumbering()
	{
		StrandEditPart strandEditPart = getStrandEditPart();
		// Null when no strand is shown yet; setNumbering below does nothing in that case.
		return strandEditPart == null ? null : strandEditPart.getNumbering();
	}

	public void setNumbering(Numbering numbering)
	{
		StrandEditPart strandEditPart = getStrandEditPart();
		if (strandEditPart != null)
		{
			strandEditPart.setNumbering(numbering);
		}
	}

	@Override
	protected void initializeGraphicalViewer()
	{
		super.initializeGraphicalViewer();

		// When loading failed, no drop listener and no contents are added, so the editor stays
		// empty.
		if (strand == null)
		{
			return; // load failed, do nothing (error messages already shown in loadData()!)
		}

		GraphicalViewer viewer = getGraphicalViewer();

		// for allowing to paint from the palette
		viewer.addDropTargetListener(new TemplateTransferDropTargetListener(viewer)
		{
			@Override
			protected Command getCommand()
			{
				// Every palette drop is run through the same validation as the creation tool, and
				// the validated command replaces the one GEF built.
				return ValidatingCreationTool.validate((StrandCopyCommand) super.getCommand()).command;
			}
		});

		// Builds the edit part tree; after this the root's first child is the StrandEditPart used
		// below.
		viewer.setContents(strand);

		StrandEditPart strandEditPart = (StrandEditPart) getGraphicalViewer().getRootEditPart().getChildren().get(0);
		strandEditPart.refreshVisuals(null);
	}

	@Override
	public void createPartControl(Composite parent)
	{
		super.createPartControl(parent);
	}

	@Override
	protected PaletteRoot getPaletteRoot()
	{
		// The preferences are set before the palette is built, so it opens pinned, docked to the
		// west and 200 pixels wide.
		setPalettePreferences();
		return paletteBuilder.buildPalette();
	}

	/**
	 * Configures the Palette's preferences.
	 */
	private void setPalettePreferences()
	{
		FlyoutPaletteComposite.FlyoutPreferences preferences = getPalettePreferences();
		preferences.setPaletteState(FlyoutPaletteComposite.STATE_PINNED_OPEN);
		preferences.setDockLocation(PositionConstants.WEST);
		preferences.setPaletteWidth(200);
	}

	@Override
	protected void setInput(IEditorInput input)
	{
		// superSetInput runs first, so getInputFile returns the new file for loading.
		superSetInput(input);
		if (getEditorInput() != null)
		{
			IFile file = getInputFile();
			loadData(file);
			defineStrandName(file);
		}
	}

	/**
	 * Sets the input without loading the strand, re-registers the resource change listener
	 * and defines strandName/projectName from the new file.
	 * @param input the file input
	 */
	void superSetInput(IEditorInput input)
	{
		// Must run before super.setInput, because it finds the workspace through the old input.
		unregisterResourceChangeListener();

		super.setInput(input);

		IFile newFile = getInputFile();
		if (newFile != null)
		{
			newFile.getWorkspace().addResourceChangeListener(resourceTracker);
			defineStrandName(newFile);
		}
	}

	private void defineStrandName(IFile file)
	{
		// For example "Strang1.gef" becomes "Strang1", which also becomes the tab title.
		strandName = removeGEFFileExtension(file.getName());
		projectName = file.getProject().getName();
		setPartName(strandName);
	}

	private void unregisterResourceChangeListener()
	{
		IFile oldFile = getInputFile();
		if (oldFile != null)
		{
			oldFile.getWorkspace().removeResourceChangeListener(resourceTracker);
		}
	}

	private IFile getInputFile()
	{
		IEditorInput editorInput = getEditorInput();
		if (editorInput == null)
		{
			return null;
		}

		// The input is cast to IFileEditorInput, so only file inputs are expected.
		return ((IFileEditorInput) editorInput).getFile();
	}

	/**
	 * Load data into strand/project. In case of exceptions, the message is displayed by
	 * {@link ExceptionUtils} and strand is <code>null</code>.
	 * @param file the strand file to load
	 * @return the strand
	 */
	private Strand loadData(IFile file)
	{
		String projectName = file.getProject().getName();
		// The project name is set before deserializing, so the project getter can resolve it while
		// the strand is built.
		projectGetter.setProjectName(projectName);

		// A non-null strand means this is a reload into a viewer that is already showing one.
		boolean reload = strand != null;

		try
		{
			Project project = ProjectDAO.getInstance().loadProject(projectName);
			strand = strandSerializer.deserialize(project, file.getContents());
			// Attaches the project getter to the new strand as an EMF adapter.
			strand.eAdapters().add(projectGetter);
			// Snapshot of the project's fan supplies as loaded; doSave passes it to
			// saveProjectFans.
			savedFanSupplies = SuppliesController.projectFanSupplies(project.eCrossReferences());

			if (reload)
			{
				// On a reload, the viewer gets a fresh factory and root, then the new strand, and
				// the undo history is flushed because its commands refer to the old model.
				configureViewer(getGraphicalViewer());
				getGraphicalViewer().setContents(strand);
				getStrandEditPart().refresh();
				getCommandStack().flush();
			}
		}
		catch (Throwable t)
		{
			// Any failure leaves strand null; the returned value is not used by setInput.
			strand = null;
			ExceptionUtils.showDialog("beim Öffnen des Stranges", t);
		}

		return strand;
	}

	public static String removeGEFFileExtension(String fileName)
	{
		// The name is expected to end in ".gef"; the last four characters are cut without
		// checking, so "plan.xml" would become "plan".
		return fileName.substring(0, fileName.length() - GEF_FILE_EXTENSION.length());
	}

	public static String addGEFFileExtension(String fileName)
	{
		return fileName + GEF_FILE_EXTENSION;
	}

	public static boolean hasGEFFileExtension(String fileName)
	{
		return fileName.endsWith(GEF_FILE_EXTENSION);
	}

	@Override
	public void doSave(IProgressMonitor monitor)
	{
		// A save must not start while another is still running.
		assert isSaving == false;
		isSaving = true;
		try
		{
			IFile file = getInputFile();

			// strand file was changed outside of this editor
			if (file.isSynchronized(IResource.DEPTH_ZERO) == false)
			{
				sourceFileChanged = true;
			}

			if (sourceFileChanged)
			{
				if (userWantsToCancelSaving())
				{
					return;
				}
			}

			byte[] data;
			try
			{
				// Serialization happens before anything is written, so a failure here leaves the
				// file untouched.
				data = strandSerializer.serialize(strand);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				displayExceptionInDialog(e, "Fehler beim Speichern des Stranges");
				// A cancelled monitor stops a close that waits for this save.
				monitor.setCanceled(true);
				return;
			}

			try
			{
				InputStream stream = new ByteArrayInputStream(data);
				file.setContents(stream, false, false, new NullProgressMonitor());
				// Cleared only after the strand file was written, and before fan supplies are
				// saved.
				sourceFileChanged = false;
				// If this throws, the strand file is already written, but the save location is not
				// marked, so the editor stays dirty.
				SuppliesController.saveProjectFans(ProjectDAO.getInstance(), projectName, strand, savedFanSupplies);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				displayExceptionInDialog(e, "Fehler beim Schreiben des Stranges");
				monitor.setCanceled(true);
				return;
			}

			// Marking the save location makes the editor report itself clean; the property change
			// tells the workbench to recheck.
			getCommandStack().markSaveLocation();
			firePropertyChange(IEditorPart.PROP_DIRTY);
		}
		finally
		{
			isSaving = false;
		}
	}

	private boolean userWantsToCancelSaving()
	{
		String[] labels =
		{ "&Nicht speichern", "Externe Änderungen &überschreiben" };
		String text = "Der Strang wurde von außerhalb des Programmes geändert, möglichweise von einem anderen Nutzer.\n\nSollen diese Änderungen überschrieben werden?";
		MessageDialog dialog = new MessageDialog(getSite().getShell(), "Strangänderung erkannt",
		        null, text, MessageDialog.QUESTION, labels, 0);
		// The default button is index 0, "do not save"; only the second button lets the save go
		// on.
		if (dialog.open() != 1)
		{
			return true;
		}
		return false;
	}

	private static void displayExceptionInDialog(Throwable e, String caption)
	{
		// Shows only the innermost cause's text, under the caption, in a dialog with no parent
		// shell.
		new MessageDialog(null, caption, null, caption + "\n\nTechnische Informationen:\n" + getRootCause(e).toString(),
		        MessageDialog.ERROR, new String[]
		        { "OK" }, 0).open();
	}

	private static Throwable getRootCause(Throwable e)
	{
		// Walks the cause chain to the last Throwable that has no cause.
		while (e.getCause() != null)
		{
			e = e.getCause();
		}
		return e;
	}

	@Override
	public void commandStackChanged(EventObject event)
	{
		// Each command stack change may change the dirty state, so the workbench is told before
		// the superclass updates the actions.
		firePropertyChange(IEditorPart.PROP_DIRTY);
		super.commandStackChanged(event);
	}

	public void clearSelection()
	{
		getGraphicalViewer().setSelection(StructuredSelection.EMPTY);
	}

	@Override
	public CommandStack getCommandStack()
	{
		// Overridden only to make the method public for other classes.
		return super.getCommandStack();
	}

	public IAction getAction(String id)
	{
		return getActionRegistry().getAction(id);
	}

	public IStatusLineManager getStatusLineManager()
	{
		return statusLineManager;
	}

	@Override
	public GraphicalViewer getGraphicalViewer()
	{
		return super.getGraphicalViewer();
	}

	/**
	 * Creates a new {@link EditPart} related to model.
	 * @param newBaseElement related to the edit part to create.
	 * @return the created edit part.
	 */
	public StrandElementEditPart<?, ?> newEditPart(BaseElement newBaseElement)
	{
		EditPartFactory factory = getGraphicalViewer().getEditPartFactory();
		StrandEditPart strandEditPart = getStrandEditPart();
		// The factory gets the strand's edit part as context; setting the parent lets the new part
		// reach the root and viewer before it is added to the tree.
		StrandElementEditPart<?, ?> ep = (StrandElementEditPart<?, ?>) factory.createEditPart(strandEditPart, newBaseElement);
		ep.setParent(strandEditPart);
		return ep;
	}

	public void setSelection(StrandElementEditPart<?, ?> editPart)
	{
		// Replaces the current selection with this one part.
		getGraphicalViewer().getSelectionManager().setSelection(new StructuredSelection(editPart));
	}

	@Override
	public void dispose()
	{
		// Removed while the input is still available, because the listener is found through the
		// input file.
		unregisterResourceChangeListener();

		super.dispose();
		// The context goes last, after the viewer and its parts are disposed.
		context.dispose();
	}
}
