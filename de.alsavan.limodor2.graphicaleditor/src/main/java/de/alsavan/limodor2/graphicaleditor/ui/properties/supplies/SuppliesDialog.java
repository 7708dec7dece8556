/*
 * A dialog that edits the holders the controller collected, writing each change into them at once
 * through the controller's update. The dialog keeps no pending state of its own: the controller
 * takes a snapshot before and after open and turns the difference into one command. Choosing a
 * holder in the left list calls resetAvailableSupplies, which refills both tables. Adding a supply
 * moves it from the middle table to the right one. The amount column's editing support calls back
 * into the dialog.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.impl.SuppliesAmountImpl;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Supplies of the strand, its floors and elements: the holder on the left, the supplies that can
 * be added in the middle, the chosen supplies with their amounts (0 removes) on the right.
 */
public class SuppliesDialog extends Dialog {

	private final SuppliesController controller;
	private final Strand strand;
	/**
	 * The holder to preselect; it may be null or not among the controller's holders, in which case
	 * the strand is selected instead.
	 */
	private final HasSupplies initial;
	private ListViewer holders;
	private TableViewer available;
	private TableViewer chosen;

	SuppliesDialog(Shell shell, SuppliesController controller, Strand strand, HasSupplies initial) {
		super(shell);
		this.controller = controller;
		this.strand = strand;
		this.initial = initial;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Zubehör");
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// This is the only button, with the OK id and the label "Schließen". Edits are already in
		// the holders by the time it is pressed, so there is nothing to confirm or discard here.
		createButton(parent, IDialogConstants.OK_ID, "Schließen", true);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);
		// Four columns: holder list, available table, add button and chosen table. The headers in
		// the next lines fill the first row in that order.
		c.setLayout(new GridLayout(4, false));
		new Label(c, SWT.NONE).setText("Bauteil");
		new Label(c, SWT.NONE).setText("Verfügbares Zubehör");
		// An empty label keeps the header row aligned over the button column.
		new Label(c, SWT.NONE);
		new Label(c, SWT.NONE).setText("Gewähltes Zubehör");

		holders = new ListViewer(c, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		holders.setContentProvider(ArrayContentProvider.getInstance());
		holders.setLabelProvider(new ComponentViewerLabelProvider(strand));
		// The input is the controller's own list. It shows the strand first, then its floors, then
		// the elements and component references in the order the controller gathered them.
		holders.setInput(controller.holders);
		GridDataFactory.fillDefaults().grab(true, true).hint(220, 300).applyTo(holders.getControl());

		// MULTI lets several supplies be added in one step.
		available = new TableViewer(c, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.FULL_SELECTION);
		available.setContentProvider(ArrayContentProvider.getInstance());
		available.setLabelProvider(new AvailableLabelProvider());
		GridDataFactory.fillDefaults().grab(true, true).hint(220, 300).applyTo(available.getControl());

		Button add = new Button(c, SWT.PUSH);
		add.setText("Hinzufügen >");
		add.addListener(SWT.Selection, e -> addSelected());
		available.addDoubleClickListener(e -> addSelected());

		chosen = new TableViewer(c, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.FULL_SELECTION);
		chosen.setContentProvider(ArrayContentProvider.getInstance());
		chosen.getTable().setHeaderVisible(true);
		TableViewerColumn name = new TableViewerColumn(chosen, SWT.NONE);
		name.getColumn().setText("Zubehör");
		name.getColumn().setWidth(180);
		name.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// The rows come from the entries that resetAvailableSupplies reads from the
				// holder's supplies. This cast relies on those entries being SuppliesAmountImpl
				// instances.
				return ((SuppliesAmountImpl) element).getKey().getName();
			}
		});
		TableViewerColumn amount = new TableViewerColumn(chosen, SWT.NONE);
		amount.getColumn().setText("Anzahl");
		amount.getColumn().setWidth(60);
		amount.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return String.valueOf(((SuppliesAmountImpl) element).getValue());
			}
		});
		// Only this column gets editing support, so only the amount can be changed in place.
		amount.setEditingSupport(new AmountCellEditingSupport(this, controller, chosen));
		GridDataFactory.fillDefaults().grab(true, true).hint(260, 300).applyTo(chosen.getControl());

		// The listener is registered before the selection is set, so the initial selection already
		// fills both tables.
		holders.addSelectionChangedListener(e -> resetAvailableSupplies(getSelectedElement()));
		// The strand is always in the holders, because the controller's constructor adds it first.
		// This makes it a fallback that the list can always select.
		holders.setSelection(new StructuredSelection(initial != null && controller.holders.contains(initial) ? initial : strand));
		return c;
	}

	private void addSelected() {
		HasSupplies holder = getSelectedElement();
		if (holder == null)
			return;
		// Each selected supply is set to amount 1. The available list holds only supplies the
		// holder does not have yet, so no existing amount is overwritten from here.
		for (Object o : ((IStructuredSelection) available.getSelection()).toList())
			controller.update(holder, (Supplies) o, 1);
		// Refreshing both tables drops the added supplies from the middle and shows them on the
		// right.
		resetAvailableSupplies(holder);
	}

	public HasSupplies getSelectedElement() {
		// Returns null when nothing is selected; SINGLE allows at most one selection.
		return (HasSupplies) ((IStructuredSelection) holders.getSelection()).getFirstElement();
	}

	/**
	 * Shows the supplies of the holder (none for null).
	 */
	public void resetAvailableSupplies(HasSupplies holder) {
		// An empty list for null clears the table, so it does not keep the previous holder's rows.
		available.setInput(holder == null ? new ArrayList<>() : controller.available(holder));
		// The entries are copied into a list because ArrayContentProvider takes only arrays and
		// collections.
		ArrayList<Object> entries = new ArrayList<>();
		if (holder != null)
			for (Map.Entry<Supplies, Integer> e : holder.getSupplies())
				entries.add(e);
		chosen.setInput(entries);
	}

	/**
	 * True (after telling the user) where the supply must stay.
	 */
	public boolean showErrorRemoveDialog(SuppliesAmountImpl amount) {
		// The check is made against the selected holder's component. A holder for which the
		// controller finds no component never blocks a removal.
		if (!controller.isRequired(getSelectedElement(), amount.getKey()))
			return false;
		// The error dialog is modal; after the user closes it, true tells the caller to keep the
		// supply.
		MessageDialog.openError(getShell(), "Zubehör", String.format("%s wird vom Bauteil benötigt und kann nicht entfernt werden.",
				amount.getKey().getName()));
		return true;
	}
}
