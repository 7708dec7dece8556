/*
 * Builds the new-strand form next to a live preview and leaves its behaviour to a controller. The
 * constructor lays out a two-column parent. The left side holds the strand settings and a branch
 * list with add, remove and copy buttons, followed by the fields of a branch. The right side holds
 * a white canvas. Last, it creates a child Eclipse context holding the project and this object,
 * makes NewStrandController from it and calls init, so every widget field is assigned before the
 * controller exists. updateStrand renders a strand into an image, which the canvas draws scaled to
 * fit.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * The widgets of the new-strand dialog: the strand's settings and its branches on the left, a
 * preview of the strand on the right. The controller is made through dependency injection.
 */
public class NewStrandUi {

	private final Text nameText;
	private final ComboViewer blowOutComboViewer;
	private final ComboViewer blowOutPositionComboViewer;
	private final Spinner blowOutLength;
	private final ComboViewer fireProtectionComboViewer;
	private final Spinner amountsOfEtages;
	private final List branchList;
	private final Button addBranchBtn;
	private final Button removeBranchBtn;
	private final Button copyBranchBtn;
	private final ComboViewer typeOfBrancheComboViewer;
	private final ComboViewer branchDirectionComboViewer;
	private final ComboViewer projectFanComboViewer;
	private final Spinner fanDistanceToMainPipe;
	private final Spinner amountOfFansPerEtage;
	private final Spinner fanDistanceToNextFan;
	private final Canvas preview;
	/**
	 * The rendered preview, owned here: it is disposed before each new render and when the canvas
	 * is disposed, and null means there is nothing to draw.
	 */
	private Image previewImage;
	private final NewStrandController controller;

	public NewStrandUi(Composite parent, Project project) {
		// The parent's own layout is replaced: the form goes into the first column and the preview
		// into the second.
		parent.setLayout(new GridLayout(2, false));
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite form = new Composite(parent, SWT.NONE);
		form.setLayout(new GridLayout(2, false));
		// The form keeps its natural width, and only the preview grabs the extra space.
		form.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));

		SWTHelper.createLabel(form, "Name des Stranges:");
		nameText = new Text(form, SWT.BORDER);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		SWTHelper.createLabel(form, "Ausblas:");
		blowOutComboViewer = SWTHelper.createComboViewer(form, 1, true);
		SWTHelper.createLabel(form, "Lage des Ausblases:");
		blowOutPositionComboViewer = SWTHelper.createComboViewer(form, 1, true);
		SWTHelper.createLabel(form, "Länge des Ausblasrohres [m]:");
		blowOutLength = new Spinner(form, SWT.BORDER);
		SWTHelper.createLabel(form, "Brandschutz:");
		fireProtectionComboViewer = SWTHelper.createComboViewer(form, 1, true);
		SWTHelper.createLabel(form, "Anzahl der Etagen:");
		amountsOfEtages = new Spinner(form, SWT.BORDER);

		Group branches = new Group(form, SWT.NONE);
		branches.setText("Abzweigungen je Etage");
		branches.setLayout(new GridLayout(2, false));
		// The group spans both columns of the form.
		branches.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		Composite listArea = new Composite(branches, SWT.NONE);
		GridLayout listLayout = new GridLayout(2, false);
		listLayout.marginWidth = 0;
		listArea.setLayout(listLayout);
		listArea.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		// SINGLE lets at most one branch be selected at a time.
		branchList = new List(listArea, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		// The list spans three rows, so the three buttons stack beside it in the second column.
		GridData listData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 3);
		listData.heightHint = 70;
		branchList.setLayoutData(listData);
		addBranchBtn = button(listArea, "&Hinzufügen");
		removeBranchBtn = button(listArea, "&Entfernen");
		copyBranchBtn = button(listArea, "&Kopieren");
		SWTHelper.createLabel(branches, "Art:");
		typeOfBrancheComboViewer = SWTHelper.createComboViewer(branches, 1, false);
		SWTHelper.createLabel(branches, "Richtung:");
		branchDirectionComboViewer = SWTHelper.createComboViewer(branches, 1, false);
		SWTHelper.createLabel(branches, "Lüfter:");
		projectFanComboViewer = SWTHelper.createComboViewer(branches, 1, false);
		SWTHelper.createLabel(branches, "Abstand zum Hauptrohr [m]:");
		fanDistanceToMainPipe = new Spinner(branches, SWT.BORDER);
		SWTHelper.createLabel(branches, "Lüfter je Etage:");
		amountOfFansPerEtage = new Spinner(branches, SWT.BORDER);
		SWTHelper.createLabel(branches, "Abstand zum nächsten Lüfter [m]:");
		fanDistanceToNextFan = new Spinner(branches, SWT.BORDER);

		// DOUBLE_BUFFERED avoids flicker when the canvas is repainted.
		preview = new Canvas(parent, SWT.BORDER | SWT.DOUBLE_BUFFERED);
		GridData previewData = new GridData(SWT.FILL, SWT.FILL, true, true);
		previewData.widthHint = 300;
		previewData.heightHint = 420;
		preview.setLayoutData(previewData);
		preview.setBackground(preview.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		preview.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				paintPreview(e);
			}
		});
		// SWT images are operating-system resources that the garbage collector does not free, so
		// the image is released together with the canvas.
		preview.addListener(SWT.Dispose, event -> disposePreviewImage());

		// As a child of the workbench context, injection still reaches workbench services, while
		// the two values set here give the controller the project and this form.
		IEclipseContext context = PlatformUI.getWorkbench().getService(IEclipseContext.class).createChild();
		context.set(Project.class, project);
		context.set(NewStrandUi.class, this);
		// Made only after every field is set, because from here on the controller can reach the
		// widgets through the getters.
		controller = ContextInjectionFactory.make(NewStrandController.class, context);
		// The child context lives exactly as long as the parent composite.
		parent.addListener(SWT.Dispose, event -> context.dispose());
		// init runs last, when the form is complete.
		controller.init();
	}

	private static Button button(Composite parent, String text) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		return button;
	}

	/**
	 * Draws the strand into the preview; a strand that cannot be drawn leaves it empty.
	 */
	public void updateStrand(Strand strand) {
		// The old image is freed first; if rendering fails, previewImage stays null and the
		// preview is blank.
		disposePreviewImage();
		// try-with-resources closes the VirtualGEF once the bitmap is taken.
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			previewImage = vgef.renderIntoBitmap();
		} catch (RuntimeException | AssertionError e) {
			e.printStackTrace();
		}
		// redraw schedules a paint event, which reaches paintPreview.
		preview.redraw();
	}

	/**
	 * The image scaled to fit, centred.
	 */
	private void paintPreview(PaintEvent e) {
		if (previewImage == null)
			return;
		Rectangle area = preview.getClientArea();
		Rectangle img = previewImage.getBounds();
		// The scale never exceeds 1, so images are shrunk but never enlarged: for an area of
		// 300x420 and an image of 600x400, min(0.5, 1.05) gives 0.5.
		double scale = Math.min(1, Math.min((double) area.width / img.width, (double) area.height / img.height));
		int w = (int) (img.width * scale);
		// Casting truncates; in the example the image is drawn at 300x200, with its top-left
		// corner at (0,110).
		int h = (int) (img.height * scale);
		// Antialiasing and high interpolation smooth the downscaled image.
		e.gc.setAntialias(SWT.ON);
		e.gc.setInterpolation(SWT.HIGH);
		// The whole source image is drawn into the centred target rectangle.
		e.gc.drawImage(previewImage, 0, 0, img.width, img.height, (area.width - w) / 2, (area.height - h) / 2, w, h);
	}

	private void disposePreviewImage() {
		if (previewImage != null) {
			previewImage.dispose();
			previewImage = null;
		}
	}

	/**
	 * Each getter returns the widget itself, so callers change the form directly.
	 */
	public NewStrandController getController() {
		return controller;
	}

	public Text getNameText() {
		return nameText;
	}

	public ComboViewer getBlowOutComboViewer() {
		return blowOutComboViewer;
	}

	public ComboViewer getBlowOutPositionComboViewer() {
		return blowOutPositionComboViewer;
	}

	public Spinner getBlowOutLength() {
		return blowOutLength;
	}

	public ComboViewer getFireProtectionComboViewer() {
		return fireProtectionComboViewer;
	}

	public Spinner getAmountsOfEtages() {
		return amountsOfEtages;
	}

	public List getBranchList() {
		return branchList;
	}

	public Button getAddBranchBtn() {
		return addBranchBtn;
	}

	public Button getRemoveBranchBtn() {
		return removeBranchBtn;
	}

	public Button getCopyBranchBtn() {
		return copyBranchBtn;
	}

	public ComboViewer getTypeOfBrancheComboViewer() {
		return typeOfBrancheComboViewer;
	}

	public ComboViewer getBranchDirectionComboViewer() {
		return branchDirectionComboViewer;
	}

	public ComboViewer getProjectFanComboViewer() {
		return projectFanComboViewer;
	}

	public Spinner getFanDistanceToMainPipe() {
		return fanDistanceToMainPipe;
	}

	public Spinner getAmountOfFansPerEtage() {
		return amountOfFansPerEtage;
	}

	public Spinner getFanDistanceToNextFan() {
		return fanDistanceToNextFan;
	}
}
