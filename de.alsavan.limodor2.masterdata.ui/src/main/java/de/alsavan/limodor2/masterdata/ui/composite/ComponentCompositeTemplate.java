/*
 * Base SWT editor for one master-data component. After construction, init stacks a bold title, a
 * table combo, a general-info block and a tab folder in a one-column grid. The folder starts with
 * technical-description, picture and tender-text tabs, each a ScrollableComposite registered under
 * its title, and subclasses fill them through abstract factory methods. Subclasses can override
 * init, call super.init and then add tabs with createTabItem or createCCurve. Saving goes to a
 * single listener and the dirty flag to the injected MDirtyable.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.Messages;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.GeneralInfoComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ImageComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ScrollableComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TableComboComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TenderTextComposite;
import de.alsavan.limodor2.masterdata.ui.helper.TitleHelper;

import java.util.HashMap;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.e4.ui.di.Persist;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

@SuppressWarnings("javadoc")
public abstract class ComponentCompositeTemplate extends Composite {
    /**
     * Null until setRefreshCallback is called; refresh runs it without a null check, so it must be
     * set first.
     */
    private Runnable refreshCallback;

    @Persist
    public void save() {
        // Called by the E4 framework on save. With no listener registered nothing happens;
        // otherwise the listener receives an empty Event.
        if (saveListener != null) {
            saveListener.handleEvent(new Event());
        }
    }
	
	/**
	 * Injected into the field after the constructor runs, so isDirty, setDirty and getDirtyable
	 * work only once injection is done.
	 */
	@Inject
	private MDirtyable dirtyable;
	
	private Listener saveListener;

	/**
	 * Tab titles also serve as keys of the tabs map, so getTabItem must be called with the same
	 * localized string.
	 */
	private static final String TENDER_TEXT_TAB = Messages.ComponentCompositeTemplate_TenderText;
	public static final String PICTURE_TAB = Messages.ComponentCompositeTemplate_Picture;
	private static final String TECH_DESCRIPTION_TAB = Messages.ComponentCompositeTemplate_TechDescription;

	private TabFolder grpTabs;
	/**
	 * Maps each tab title to its scrolling container. A second tab with a title already in use
	 * replaces the earlier entry, so getTabItem finds only the later one.
	 */
	private final HashMap<String, ScrollableComposite> tabs = new HashMap<>();
	
	
	protected TableComboComposite tableComboComposite;
	private GeneralInfoComposite generalInfoComposite;
	private TenderTextComposite tenderTextComposite;
	private ImageComposite imagesComposite;

	
	public ComponentCompositeTemplate(Composite parent) {
		super(parent, SWT.NONE);
	}


	@PostConstruct
	protected void init() {
		setLayout(new GridLayout(1, false));

		Label title = new Label(this, SWT.NONE);
		title.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false, 1, 1));
		setFontStyle(title, 16, SWT.BOLD);
		title.setText(TitleHelper.getTitleByClass(this.getClass()));

		// The order of steps sets the order on screen, because GridLayout places children in
		// creation order. initTabs must run before the three fill steps, which look up their tabs
		// by title.
		initTableCombo();
		
		initGeneralInfo();
		initTabs();
		initTechnicalDescription();
		initImages();
		initTenderText();

		
	}


	
	private static void setFontStyle(Control control, int size, int style) {
		// Builds a new font from the control's current face name with the given size and style; an
		// SWT font holds native resources, so the dispose listener frees it together with the
		// control.
		Font font = new Font(control.getFont().getDevice() , control.getFont().getFontData() [0].getName(), size, style);
		control.setFont(font);
		control.addListener(SWT.Dispose, e -> font.dispose());
	}

	
	private void initTabs() {
		grpTabs = new TabFolder(this, SWT.NONE);
		GridData gd_grpTabs = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_grpTabs.heightHint = 166;
		grpTabs.setLayoutData(gd_grpTabs);
		
		// Created in this order, so these three are always the first tabs; tabs added later by
		// subclasses follow them.
		createTabItem(TECH_DESCRIPTION_TAB);
		createTabItem(PICTURE_TAB);
		createTabItem(TENDER_TEXT_TAB);
	}

	protected void initGeneralInfo() {
		generalInfoComposite = createGeneralInfoComposite();
	}


	protected abstract GeneralInfoComposite createGeneralInfoComposite();


	protected void initTableCombo() {
		tableComboComposite = new TableComboComposite(this);
		tableComboComposite.getTableCombo().defineColumns(getTableComboColumns());
	}

	protected abstract String[] getTableComboColumns();


	protected ScrollableComposite createTabItem(String nameOfTab, String toolTip) {
		
		ScrollableComposite outer = new ScrollableComposite(grpTabs, SWT.V_SCROLL | SWT.H_SCROLL);
		outer.init();
		TabItem tab =new TabItem(grpTabs, SWT.NONE);
		tab.setControl(outer);
		tab.setText(nameOfTab);
		// The tooltip is set only for a non-empty string; a null toolTip would throw here, which
		// is why the one-argument overload passes an empty string.
		if(!toolTip.isEmpty()) {
			tab.setToolTipText(toolTip);
		}
		tabs.put(nameOfTab, outer);
		
		return outer;
		
	}
	
	protected ScrollableComposite createTabItem(String nameOfTab){
		return createTabItem(nameOfTab, "");
	}
	
	 /**
	  * Creates a new tab holding a CCurveComposite in a one-column grid and calls setMinSize once
	  * the curve is in place.
	  */
	 protected  CCurveComposite createCCurve(String tabText) {
		 ScrollableComposite outer = createTabItem(tabText);
		 Composite inner = outer.getContent();
		 inner.setLayout(new GridLayout(1,true));
		 CCurveComposite ccurveComposite = new CCurveComposite(inner);
		 outer.setMinSize();
		 return ccurveComposite;
	 }


	private void initTechnicalDescription() {
		ScrollableComposite comp = getTabItem(TECH_DESCRIPTION_TAB);
		setTechnicalDescription(comp.getContent());
		comp.setMinSize();
	}


	protected abstract void setTechnicalDescription(Composite composite);


	private void initTenderText() {
		ScrollableComposite comp = getTabItem(TENDER_TEXT_TAB);
		tenderTextComposite = createTenderTextComposite(comp.getContent());
		comp.setMinSize();
	}


	protected abstract TenderTextComposite createTenderTextComposite(
			Composite composite);


	private void initImages() {
		ScrollableComposite comp = getTabItem(PICTURE_TAB);
		 imagesComposite = createImageComposite(comp.getContent());
		 comp.setMinSize();
	}


	protected abstract ImageComposite createImageComposite(Composite composite);


	/**
	 * Returns null for any title that was never passed to createTabItem.
	 */
	public ScrollableComposite getTabItem(String nameOfTab) {
		return tabs.get(nameOfTab);
	}
	
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}


	public GeneralInfoComposite getGeneralInfoComposite() {
		return generalInfoComposite;
	}


	public TenderTextComposite getTenderTextComposite() {
		return tenderTextComposite;
	}


	public ImageComposite getImagesComposite() {
		return imagesComposite;
	}


	public MDirtyable getDirtyable() {
		return dirtyable;
	}
	
	public boolean isDirty() {
		return dirtyable.isDirty();
	}
	
	public void setDirty(boolean dirty) {
		dirtyable.setDirty(dirty);
	}


	public void addSaveListener(Listener saveListener) {
		this.saveListener = saveListener;
	}

	/**
	 * Clears only when the given listener equals the stored one, so removing a stale listener
	 * leaves the current one in place.
	 */
	public void removeSaveListener(Listener saveListener) {
		if (this.saveListener != null && this.saveListener.equals(saveListener)) {
			this.saveListener = null;
		}
	}


	public TableComboComposite getTableComboComposite() {
		return tableComboComposite;
	}


    @Override
    public void setVisible(boolean visible) {
        // Changes only the tab folder's visibility; the title, table combo and general-info block
        // stay as they are.
        grpTabs.setVisible(visible);
    }

    public void refresh() {
    	refreshCallback.run();
    }


	public void setRefreshCallback(Runnable refreshCallback) {
		this.refreshCallback = refreshCallback;
	}

	

}
