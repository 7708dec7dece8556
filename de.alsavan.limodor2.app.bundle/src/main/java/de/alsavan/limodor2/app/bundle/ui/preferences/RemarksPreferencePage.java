/*
 * Preference page with one multi-line text field for general remarks. initController makes a
 * RemarksPreferencePageController from a fresh Eclipse context that holds this page.
 * createContents builds the field and then calls the controller's initValues, which loads the
 * stored text into it.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class RemarksPreferencePage extends AbstractPreferencePage{

	/** Text field holding general remarks. */
	private Text textRemarks;
	
	public RemarksPreferencePage() {
		super(Messages.RemarkPreferencePage_remarkPageTitle);
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// relevant injection context
		final IEclipseContext context = EclipseContextFactory.create();
		// The controller's constructor receives the page through this class key.
		context.set(RemarksPreferencePage.class, this);
		return ContextInjectionFactory.make(
				RemarksPreferencePageController.class, context);
	}

	@Override
	public Control createContents(final Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		textRemarks = new Text(parent, SWT.BORDER | SWT.MULTI);
		textRemarks.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Must run after textRemarks is created, because initValues calls setText on it.
		controller.initValues();
		return parent;
	}
	
	
	/**
	 * @return the textRemarks
	 */
	public Text getTextRemarks() {
		return textRemarks;
	}

	@Override
	protected Point doComputeSize() {
		// Fixed size scaled by the inherited scaleFactor; for example, a factor of 2 gives 800 by
		// 800.
		return new Point(400*scaleFactor, 400*scaleFactor);
	}
}
