/*
 * Shows the four global calculation parameters as spinners in one group with a reset button below,
 * and leaves reading and saving them to a controller that the injector builds with this page. The
 * base constructor calls initController before this class's fields are set, so the controller only
 * keeps the page and reaches the spinners through the getters after createContents has made them.
 * createContents therefore has to run before initValues, resetBtnClick or flushValues can touch
 * any spinner.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;

/**
 * Einstellungsseite der globalen Berechnungsparameter.
 */
public class CalculationParameterPreferencePage extends AbstractPreferencePage {

	private Spinner spDensity;
	private Spinner spMaxFlowSpeed;
	private Spinner spMaxFlowSpeedWithHeatPump;
	private Spinner spFloorHeight;

	public CalculationParameterPreferencePage() {
		super("Berechnungsparameter");
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// Only the page goes into this fresh context; the injector resolves the controller's
		// accessor and data access arguments itself, which the test arranges through injector
		// bindings.
		final IEclipseContext context = EclipseContextFactory.create();
		context.set(CalculationParameterPreferencePage.class, this);
		return ContextInjectionFactory.make(CalculationParameterPreferencePageController.class, context);
	}

	@Override
	protected Control createContents(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		final Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		group.setText("Berechnungsparameter");
		spDensity = SWTHelper.createSpinner(group, "Luftdichte", "kg/m³");
		spMaxFlowSpeed = SWTHelper.createSpinner(group, "Max. Strömungsgeschwindigkeit", "m/s");
		spMaxFlowSpeedWithHeatPump = SWTHelper.createSpinner(group, "Max. Strömungsgeschwindigkeit mit Wärmepumpe", "m/s");
		spFloorHeight = SWTHelper.createSpinner(group, "Geschosshöhe", "m");
		final Button btnReset = SWTHelper.createButton(parent, "Standard wiederherstellen");
		btnReset.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		// The reset only refills the spinners with the defaults; nothing reaches the accessor
		// until performOk.
		btnReset.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((CalculationParameterPreferencePageController) controller).resetBtnClick();
			}
		});
		// The spinners must exist before the controller fills them.
		controller.initValues();
		return parent;
	}

	@Override
	protected Point doComputeSize() {
		// scaleFactor is the whole multiple of 96 DPI, at least 1: at 192 DPI the page asks for
		// 800 by 500, at 144 DPI it still asks for 400 by 250.
		return new Point(400 * scaleFactor, 250 * scaleFactor);
	}

	public Spinner getSpDensity() {
		return spDensity;
	}

	public Spinner getSpMaxFlowSpeed() {
		return spMaxFlowSpeed;
	}

	public Spinner getSpMaxFlowSpeedWithHeatPump() {
		return spMaxFlowSpeedWithHeatPump;
	}

	public Spinner getSpFloorHeight() {
		return spFloorHeight;
	}
}
