/*
 * Builds the shared layout of the fan preference pages. On the left is a list of configured fans
 * with add, delete and copy buttons. On the right are a name field, a fan combo, six combo rows
 * that each have a filter toggle, and three groups that each hold a combo, up/down buttons and a
 * list. createContents creates these widgets only when the controller reports it is enabled, and
 * then calls the controller's initValues. The public getters hand the widgets out, and subclasses
 * supply the controller through initController.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePage;
import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Diese Klasse dient als Grundlage für alle Freie Ventilatorauslegung
 * Komponenten, die in den Einstellungen konfiguriert werden können.
 * </p>
 * Die Methode <code>getTitle()</code> gibt zurück, welche Komponente
 * konfiguriert wird, also z.B. "Dachventilatoren".
 * </p>
 * Zum Zugriff auf die Daten muss <code>getController()</code>
 * verwendet werden.
 */
public abstract class AbstractFanPreferencePage extends AbstractPreferencePage {

	/**
	 * Loaded once when the class is initialised and shared by every page instance; the filter icon
	 * goes on each filter toggle button and the arrows on the up/down buttons of the three lower
	 * groups.
	 */
	public static final Image IMAGE_FILTER = SWTHelper.getImage("/icons/buttonFilter.gif");
	public static final Image IMAGE_ARROW_UP = SWTHelper.getImage("/icons/buttonUp.gif");
	public static final Image IMAGE_ARROW_DOWN = SWTHelper.getImage("/icons/buttonDown.gif");
	
	/**
	 * Width and height hint in pixels for every filter toggle button, so each icon button in the
	 * filter rows gets the same 25 by 25 preferred size.
	 */
	private static final int FILTER_ICON_SIZE = 25;
	
	/** Über diese <code>List</code> werden die bereits eingestellten Standardventilatoren ausgewählt. */
	private List fanList;
	/**
	 * Row of buttons under the fan list; this class attaches no listeners to them and only exposes
	 * them through getters.
	 */
	private Button newButton;
	private Button deleteButton;
	private Button copyButton;
	
	private Text fanName;
	
	/** Lüfter in diese <code>ComboViewer</code> auswählen, um einen Standardventilator zu erstellen */
	private ComboViewer fanComboViewer;
	
	/**
	 * Each ComboViewer/Button pair below comes from one createFilterComboViewer call, and the
	 * button toggles the combo's enabled state.
	 */
	private ComboViewer motorComboViewer;
	private Button motorFilterButton;
	
	private ComboViewer installationTypeComboViewer;
	private Button installationTypeFilterButton;
	
	private ComboViewer fireSecurityComboViewer;
	private Button fireSecurityFilterButton;

	private ComboViewer volumeComboViewer;
	private Button volumeFilterButton;
	
	private ComboViewer blowOutDmComboViewer;
	private Button blowOutDmFilterButton;
	
	private ComboViewer secondaryConnectionComboViewer;
	private Button secondaryConnectionFilterButton;
	
	/**
	 * Each of the three lower groups contributes a combo, an up button, a down button and a list,
	 * all created by one createFilterGroup call.
	 */
	private ComboViewer controllerComboViewer;
	private Button controllerUpButton;
	private Button controllerDownButton;
	/** Zeigt die bereits hinzugefügten Einträge. */
	private List controllerControllerList;
	
	private ComboViewer suppliesComboViewer;
	private Button suppliesUpButton;
	private Button suppliesDownButton;
	/** Zeigt die bereits hinzugefügten Einträge. */
	private List suppliesControllerList;
	
	private ComboViewer replacementComboViewer;
	private Button replacementUpButton;
	private Button replacementDownButton;
	/** Zeigt die bereits hinzugefügten Einträge. */
	private List replacementControllerList;
	
	private Button restoreDefaultsButton;

	public AbstractFanPreferencePage() {
		super("");
	}
	
	/**
	 * Wird automatisch aufgerufen, sicherzustellen, dass der Controller
	 * initialiert ist, bevor eine der Eigenschaften mit <code>getXXX()</code>
	 * abgefragt werden.
	 * 
	 * @return Der Controller, der nun mit den UI Widgets belegt  ist.
	 */
	protected abstract AbstractPreferencePageController initController();
	
	@Override
	protected Control createContents(Composite parent) {
		// The inherited controller must be an AbstractFanPreferencePageController here, otherwise
		// this cast throws a ClassCastException.
		AbstractFanPreferencePageController myController = (AbstractFanPreferencePageController)controller;
		
		// In the disabled branch no widget field is assigned, so every getter keeps returning
		// null.
		if(myController.isEnabled()) {
			
			// Two columns: the fan list group on the left and the properties group on the right.
			parent.setLayout(new GridLayout(2, false));
			
			createStandardFanGroup(parent);
			createPropertiesGroup(parent);
			
			// The empty label fills the left cell of the last row, so the restore button lands in
			// the right column below the properties group.
			SWTHelper.createEmptyLabel(parent);
			restoreDefaultsButton = SWTHelper.createButton(parent, "Standard wiederherstellen");
			restoreDefaultsButton.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false));
			
			// Runs only after every widget exists, so whatever initValues reaches through the
			// getters is a created widget rather than null.
			controller.initValues();
		}
		else {
			parent.setLayout(new GridLayout(1, false));
			
			SWTHelper.createLabel(parent, "Dieses Bauteil ist nicht in den Stammdaten enthalten.");
		}
		
		// Returns the parent itself, because all widgets were added directly to it rather than to
		// a new child composite.
		return parent;
	}
	
	@Override
	public AbstractFanPreferencePageController<?,?> getController() {
		// Narrows the inherited controller to the fan-specific type with the same cast that
		// createContents uses.
		return (AbstractFanPreferencePageController)controller;
	}
	
	@Override
	protected Point doComputeSize() {
		// Fixed preferred page size of 600 by 550 pixels, independent of the content.
		return new Point(600, 550);
	}
	
	private void createStandardFanGroup(Composite standardFanComp) {
		Group standardFanGroup = new Group(standardFanComp, SWT.NONE);
		// The caption is the page title, so each subclass's component name heads the fan list.
		standardFanGroup.setText(this.getTitle());
		standardFanGroup.setLayout(new GridLayout());
		// Does not grab horizontal space, so this column stays at its preferred width while the
		// properties group, which does grab, takes the rest.
		standardFanGroup.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, true));
		
		fanList = new List(standardFanGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		fanList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite editFanComp = new Composite(standardFanGroup, SWT.NONE);
		GridLayout editFanCompGLayout = new GridLayout();
		// Three columns put the +, - and Kopieren buttons side by side in one row under the list.
		editFanCompGLayout.numColumns = 3;
		editFanComp.setLayout(editFanCompGLayout);
		

		newButton = SWTHelper.createButton(editFanComp, "+");
		deleteButton = SWTHelper.createButton(editFanComp, "-");
		copyButton = SWTHelper.createButton(editFanComp, "Kopieren");
	}
	
	private void createPropertiesGroup(Composite standardFanComp) {
		Group propertiesGroup = new Group(standardFanComp, SWT.NONE);
		propertiesGroup.setLayout(new GridLayout());
		propertiesGroup.setText("Eigenschaften");
		propertiesGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite properties = new Composite(propertiesGroup, SWT.NONE);
		// Three columns per row: a label, a text field or combo, and, in the filter rows, the
		// filter toggle button.
		properties.setLayout(new GridLayout(3, false));
		properties.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		createFanComboComp(properties);
		
		Composite filterGroupsComposite = new Composite(propertiesGroup, SWT.NONE);
		// Equal-width columns, so Steuerung, Zubehör and Ersatzteile sit side by side at the same
		// width.
		filterGroupsComposite.setLayout(new GridLayout(3, true));
		filterGroupsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// One holder variable is reused for all three groups, so its widgets must be copied into
		// the fields before the next call replaces it.
		FilterGroupReturnValue value = createFilterGroup(filterGroupsComposite, "Steuerung");
		controllerComboViewer = value.comboViewer;
		controllerUpButton = value.upButton;
		controllerDownButton = value.downButton;
		controllerControllerList = value.controllerList;
		
		value = createFilterGroup(filterGroupsComposite, "Zubehör");
		suppliesComboViewer = value.comboViewer;
		suppliesUpButton = value.upButton;
		suppliesDownButton = value.downButton;
		suppliesControllerList = value.controllerList;
		
		value = createFilterGroup(filterGroupsComposite, "Ersatzteile");
		replacementComboViewer = value.comboViewer;
		replacementUpButton = value.upButton;
		replacementDownButton = value.downButton;
		replacementControllerList = value.controllerList;
	}
	
	private void createFanComboComp(Composite parent) {
		Label label = SWTHelper.createLabel(parent, "Name");
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		fanName = SWTHelper.createTextField(parent, 2, true);
		
		label = SWTHelper.createLabel(parent, "Lüfter");
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		fanComboViewer = SWTHelper.createComboViewer(parent, 2, true);
		
		// Six filter rows follow in this order: motor, installation type, fire protection, volume
		// flow, blow-out nominal width and secondary connection.
		FilterReturnValue values = createFilterComboViewer(parent, "Motorausführung");
		motorComboViewer = values.comboViewer;
		motorFilterButton = values.filterButton;
		
		values = createFilterComboViewer(parent, "Montageart");
		installationTypeComboViewer = values.comboViewer;
		installationTypeFilterButton = values.filterButton;
		
		values = createFilterComboViewer(parent, "Brandschutz");
		fireSecurityComboViewer = values.comboViewer;
		fireSecurityFilterButton = values.filterButton;
		
		values = createFilterComboViewer(parent, "Planmäßiger Volumenstrom");
		volumeComboViewer = values.comboViewer;
		volumeFilterButton = values.filterButton;
		
		values = createFilterComboViewer(parent, "Ausblaßvarianten Nennweite");
		blowOutDmComboViewer = values.comboViewer;
		blowOutDmFilterButton = values.filterButton;
		
		values = createFilterComboViewer(parent, "Zweitraumanschluss");
		secondaryConnectionComboViewer = values.comboViewer;
		secondaryConnectionFilterButton = values.filterButton;
	}
	
	/**
	 * Static because it touches only its arguments and constants; the anonymous listener captures
	 * comboViewer, filterButton and labelText.
	 */
	private static FilterReturnValue createFilterComboViewer(Composite propertiesGroup, String labelText) {
		Label label = SWTHelper.createLabel(propertiesGroup, labelText);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		ComboViewer comboViewer = SWTHelper.createComboViewer(propertiesGroup, 1, false);
		
		Button filterButton = SWTHelper.createImageButton(propertiesGroup, IMAGE_FILTER, 2);
		filterButton.setToolTipText("Filter für "+labelText+" aktivieren");
		GridData filterButtonGData = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		filterButtonGData.widthHint = FILTER_ICON_SIZE;
		filterButtonGData.heightHint = FILTER_ICON_SIZE;
		filterButton.setLayoutData(filterButtonGData);
		// Both plain and default selection run the same toggle, so a default selection behaves
		// like a click.
		filterButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				filterModeChanged();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				filterModeChanged();
			}
			
			private void filterModeChanged() {
				Combo combo = comboViewer.getCombo();
				// Each selection flips the enabled state, so two selections return the combo to
				// where it started.
				combo.setEnabled(!combo.getEnabled());
				// Reads the new state back to pick the wording: for the Montageart row, an enabled
				// combo yields "Filter für Montageart deaktivieren" and a disabled one "Filter für
				// Montageart aktivieren".
				filterButton.setToolTipText("Filter für "+labelText+(combo.getEnabled()?" de":" ")+"aktivieren");
			}
		});
		
		return new FilterReturnValue(comboViewer, filterButton);
	}
	
	/**
	 * Builds one titled group on a four-column, equal-width grid holding a combo, a row with the
	 * arrow buttons, and a list that fills the rest.
	 */
	private FilterGroupReturnValue createFilterGroup(Composite parent, String title) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout(4, true));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		ComboViewer comboViewer = SWTHelper.createComboViewer(group, 4, true);
		// Reads back the layout data that SWTHelper.createComboViewer set on the combo; the cast
		// requires it to be a GridData, and a width hint of 50 stops long entries from widening
		// the group.
		GridData gridData = (GridData)comboViewer.getCombo().getLayoutData();
		gridData.widthHint = 50;
		// Together with the blank label after the down button, this puts the two arrow buttons in
		// the middle two of the four columns whenever the combo fills the first row.
		SWTHelper.createEmptyLabel(group);

		Button upButton = SWTHelper.createImageButton(group, IMAGE_ARROW_UP);
		
		Button downButton = SWTHelper.createImageButton(group, IMAGE_ARROW_DOWN);
	
		
		SWTHelper.createEmptyLabel(group);
		
		List controllerList = new List(group, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Spans all four columns and grabs space both ways, so the list takes the remaining
		// height; widthHint 50 keeps its preferred width small so long entries do not stretch the
		// group.
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
		gridData.widthHint = 50;
		controllerList.setLayoutData(gridData);
		// The tooltip text embeds the page title.
		controllerList.setToolTipText("Diese Steuerungen sind dem "+getTitle()+" bereits hinzufügt");
		
		return new FilterGroupReturnValue(comboViewer, upButton, downButton, controllerList);
	}
	
	/**
	 * Lets createFilterComboViewer return both widgets it creates in one value; the fields are
	 * final and set once in the constructor.
	 */
	private static class FilterReturnValue {
		public final ComboViewer comboViewer;
		public final Button filterButton;
		
		public FilterReturnValue(ComboViewer comboViewer, Button filterButton) {
			this.comboViewer = comboViewer;
			this.filterButton = filterButton;
		}
	}
	
	/**
	 * Lets createFilterGroup return its four widgets in one value, with each field set once.
	 */
	private static class FilterGroupReturnValue {
		public final ComboViewer comboViewer;
		public final Button upButton;
		public final Button downButton;
		public final List controllerList;
		
		public FilterGroupReturnValue(ComboViewer comboViewer, Button upButton,
				Button downButton, List controllerList) {
			this.comboViewer = comboViewer;
			this.upButton = upButton;
			this.downButton = downButton;
			this.controllerList = controllerList;
		}
	}

	/**
	 * Like every getter below, returns null until createContents has run with an enabled
	 * controller, and stays null when the controller is disabled.
	 */
	public List getFanList() {
		return fanList;
	}

	public Button getNewButton() {
		return newButton;
	}

	public Button getDeleteButton() {
		return deleteButton;
	}

	public Button getCopyButton() {
		return copyButton;
	}

	public Text getFanName() {
		return fanName;
	}

	public ComboViewer getFanComboViewer() {
		return fanComboViewer;
	}

	public ComboViewer getMotorComboViewer() {
		return motorComboViewer;
	}

	public Button getMotorFilterButton() {
		return motorFilterButton;
	}

	public ComboViewer getInstallationTypeComboViewer() {
		return installationTypeComboViewer;
	}

	public Button getInstallationTypeFilterButton() {
		return installationTypeFilterButton;
	}

	public ComboViewer getFireSecurityComboViewer() {
		return fireSecurityComboViewer;
	}

	public Button getFireSecurityFilterButton() {
		return fireSecurityFilterButton;
	}

	public ComboViewer getVolumeComboViewer() {
		return volumeComboViewer;
	}

	public Button getVolumeFilterButton() {
		return volumeFilterButton;
	}

	public ComboViewer getBlowOutDmComboViewer() {
		return blowOutDmComboViewer;
	}

	public Button getBlowOutDmFilterButton() {
		return blowOutDmFilterButton;
	}

	public ComboViewer getSecondaryConnectionComboViewer() {
		return secondaryConnectionComboViewer;
	}

	public Button getSecondaryConnectionFilterButton() {
		return secondaryConnectionFilterButton;
	}

	public ComboViewer getControllerComboViewer() {
		return controllerComboViewer;
	}

	public Button getControllerUpButton() {
		return controllerUpButton;
	}

	public Button getControllerDownButton() {
		return controllerDownButton;
	}

	public List getControllerControllerList() {
		return controllerControllerList;
	}

	public ComboViewer getSuppliesComboViewer() {
		return suppliesComboViewer;
	}

	public Button getSuppliesUpButton() {
		return suppliesUpButton;
	}

	public Button getSuppliesDownButton() {
		return suppliesDownButton;
	}

	public List getSuppliesControllerList() {
		return suppliesControllerList;
	}

	public ComboViewer getReplacementComboViewer() {
		return replacementComboViewer;
	}

	public Button getReplacementUpButton() {
		return replacementUpButton;
	}

	public Button getReplacementDownButton() {
		return replacementDownButton;
	}

	public List getReplacementControllerList() {
		return replacementControllerList;
	}

	public Button getRestoreDefaultsButton() {
		return restoreDefaultsButton;
	}
}
