/*
 * Shows a component's images as wrapping rows of cells, each an image label above a description
 * area, or a single white no-image cell when there are none. It expects to sit two levels inside a
 * ScrollableComposite: it listens for that ancestor's resizes and, after each resize or image
 * update, sets the scroller's minimum size so the wrapped rows can scroll vertically. updateImages
 * rebuilds every cell and starts a fresh image-to-text map, which getImageDescriptions exposes.
 * Subclasses change the description area by overriding createConcreteImageDescription.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.ImageCompositeController;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;

import java.util.HashMap;

import javax.inject.Inject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ImageComposite extends Composite {

	protected Composite imageContainerComposite;
	/**
	 * Null until the first updateImages call, and replaced rather than cleared on each later call.
	 */
	protected HashMap<Image, Text> imageDescriptions;

	@Inject
	public ImageComposite(Composite parent) {
		super(parent, SWT.NONE);
		createControls();
	}

	protected void createControls() {
		setLayout(new GridLayout(1, true));

		imageContainerComposite = new Composite(this, SWT.NONE);
		imageContainerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Wrapping with no margins lets cells flow onto new rows, 5 pixels apart, as the width
		// shrinks.
		RowLayout rowLayout = new RowLayout();
		rowLayout.wrap = true;
		rowLayout.pack = true;
		rowLayout.justify = false;
		rowLayout.type = SWT.HORIZONTAL;
		rowLayout.marginLeft = 0;
		rowLayout.marginTop = 0;
		rowLayout.marginRight = 0;
		rowLayout.marginBottom = 0;
		rowLayout.spacing = 5;
		imageContainerComposite.setLayout(rowLayout);
		
		// recompute the minimum size whenever the scrolled composite is resized
		Control scrollableComposite = this.getParent().getParent();
		// The grandparent is read here during construction, so this composite must already be
		// nested at that depth when built, and updateScrollableStartSize later casts the same
		// control to ScrollableComposite.
		scrollableComposite.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				updateScrollableStartSize();
			}
		});	
	}
	
	/**
	 * Takes the wider of the widest cell and the viewport, then asks for the preferred size at
	 * that width. With a widest cell of 300 and a viewport 500 wide, the size is computed for
	 * width 500, so rows wrap to fit and mainly the height grows.
	 */
	private void updateScrollableStartSize() {
		ScrollableComposite scrollableComposite = (ScrollableComposite) this.getParent().getParent();
		Rectangle clientArea = scrollableComposite.getClientArea();
		int width = 0;
		for (Control c : imageContainerComposite.getChildren())
			if (c.getSize().x > width) width = c.getSize().x;
		int minWidth = Math.max(width, clientArea.width);
		Point cs = computeSize(minWidth, SWT.DEFAULT);
		scrollableComposite.setMinSize(cs);
	}

	public void updateImages(ImageDAO imageDAO, Component component, ImageCompositeController icc) {
		// Old cells are disposed before the new map is made, so the map only ever holds texts of
		// the current cells.
		clearComposite(imageContainerComposite);
		imageDescriptions = new HashMap<Image, Text>();
		
		for (Image image : component.getImages()) {
			Composite comp = new Composite(imageContainerComposite, SWT.NONE);
			comp.setLayout(new GridLayout(1, false));
			ImageData imageData = imageDAO.getImage(image);
			SWTHelper.createImageLabel(comp, imageData);

			createImageDescriptionComposite(comp, imageDAO, component, image, icc);
		}
		if (component.getImages().isEmpty()) {
			Composite comp = new Composite(imageContainerComposite, SWT.NONE);
			comp.setLayoutData(new RowData());
			comp.setLayout(new GridLayout(1, true));
			Label label = SWTHelper.createImageLabel(comp, imageDAO.getNoImage());
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
			comp.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		}
		
		// Both layouts run first so the container's size read below reflects the new cells; that
		// size is then pinned as width and height hints on this composite.
		imageContainerComposite.layout();
		layout();


		// this is needed for resizing the scroller when it's already
		// open
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		Point size = imageContainerComposite.getSize();
		gd.widthHint = size.x;
		gd.heightHint = size.y;
		setLayoutData(gd);
		
		
		updateScrollableStartSize();
	}

	/**
	 * Creates a bottom-aligned, horizontally filling cell under the image, lets
	 * createConcreteImageDescription fill it, and returns the cell.
	 */
	protected Composite createImageDescriptionComposite(Composite parent, ImageDAO imageDAO, Component component,
			Image image, ImageCompositeController icc) {
		Composite comp = new Composite(parent, SWT.NONE);
		GridData gd = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
		comp.setLayoutData(gd);
		createConcreteImageDescription(comp, imageDAO, component, image, icc);
		return comp;
	}

	protected static void clearComposite(Composite parent) {
		for (Control control : parent.getChildren()) {
			control.dispose();
		}
	}

	/**
	 * The default description is a single text field created with the editable argument false and
	 * stored in imageDescriptions under its image; an override that should still appear in
	 * getImageDescriptions must add its own entry.
	 */
	protected void createConcreteImageDescription(Composite parent, ImageDAO imageDAO, Component component,
			Image image, ImageCompositeController icc) {
		parent.setLayout(new GridLayout(1, true));
		
		Text textfield = SWTHelper.createTextField(parent, 1, false);
		imageDescriptions.put(image, textfield);
	}

	/**
	 * Returns the live map itself, not a copy.
	 */
	public HashMap<Image, Text> getImageDescriptions() {
		return imageDescriptions;
	}

}
