/*
 * Static helpers for SWT and JFace forms laid out with GridLayout. Each create method builds a
 * widget under the given parent, sets its GridData and returns it. Combo viewers are created empty
 * and filled later through createComboViewerInput or setComboViewerInput, and selections are read
 * back by index from the viewer's input. Spinner helpers convert between doubles and the spinner's
 * integer selection, which is scaled by its digits. The dialog helpers center a shell over its
 * top-level ancestor and can run a nested event loop until that shell is disposed.
 */
package de.alsavan.limodor2.app.bundle.ui.util;

import de.alsavan.limodor2.projectdata.CalculationParameter;

import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class SWTHelper {

	/**
	 * Plain GridData without grab, so the button keeps its preferred size and centers in its cell.
	 */
	public static Button createButton(Composite parent, String text) {
		Button button = new Button(parent, SWT.NONE);
		GridData gd = new GridData();
		gd.verticalAlignment = SWT.CENTER;
		gd.horizontalAlignment = SWT.CENTER;
		button.setLayoutData(gd);
		button.setText(text);
		return button;
	}

	public static TableViewerColumn[] createColumns(TableViewer viewer,
			final String[] headers, final ColumnLabelProvider[] labelProvider,
			final Integer[] columnWidth) {
		// columnWidth is optional and may hold null entries to keep a column's packed width; when
		// given, it is indexed like headers, so it must be at least as long.
		if (headers.length != labelProvider.length)
			throw new IllegalArgumentException(
					"Table headers and column providers must have same size!");
		TableViewerColumn[] columns = new TableViewerColumn[headers.length];
		for (int i = 0; i < headers.length; i++) {
			columns[i] = createTableViewerColumn(viewer, headers[i]);
			columns[i].setLabelProvider(labelProvider[i]);
			if (columnWidth != null && columnWidth[i] != null)
				columns[i].getColumn().setWidth(columnWidth[i]);
		}
		return columns;
	}

	public static ComboViewer createComboViewer(Composite parent,
			int horizontalSpan, boolean editable) {
		// SWT.DEFAULT as width hint lets the combo keep its preferred width.
		return createComboViewer(parent, horizontalSpan, editable, SWT.DEFAULT);
	}

	/**
	 * The combo fills its row horizontally across horizontalSpan columns; width becomes the width
	 * hint.
	 */
	public static ComboViewer createComboViewer(Composite parent,
			int horizontalSpan, boolean editable, int width) {
		final ComboViewer comboViewer = new ComboViewer(parent);
		final GridData gridData = new GridData(GridData.FILL,
				SWT.CENTER, true, false, horizontalSpan, 1);
		gridData.widthHint = width;
		comboViewer.getCombo().setLayoutData(gridData);
		// Input values, content provider and default selected value is set
		// afterwards
		comboViewer.getCombo().setEnabled(editable);
		return comboViewer;
	}

	public static void createComboViewerInput(ComboViewer cv,
			Object inputValues, ArrayContentProvider arrayContentProvider,
			Object selectedValue, boolean enabled) {

		// Reset existing input
		cv.getCombo().removeAll();

		// A null input goes to the else branch. An empty collection ignores the given provider,
		// selection and enabled flag and instead shows a single disabled, preselected placeholder
		// item.
		if (inputValues != null // Collection with empty input
				&& inputValues instanceof Collection
				&& ((Collection<?>) inputValues).isEmpty()) {
			cv.setContentProvider(new ArrayContentProvider());
			String noChoice = "Keine Auswahl";
			cv.setInput(new String[] { noChoice });
			cv.setSelection(new StructuredSelection(noChoice));
			cv.getControl().setEnabled(false);
		} else {
			cv.setContentProvider(arrayContentProvider);
			cv.setInput(inputValues);
			cv.getControl().setEnabled(enabled);
			// Without a selected value, the combo is left with no selection.
			if (selectedValue != null)
				cv.setSelection(new StructuredSelection(selectedValue));
		}
	}

	/**
	 * A null text makes createLabel skip setText, so the label keeps its default empty text.
	 */
	public static Label createEmptyLabel(Composite parent) {
		return createLabel(parent, null, 1);
	}

	public static Label createEmptyLabel(Composite parent, int horizontalSpan) {
		return createLabel(parent, null, horizontalSpan);
	}

	public static Button createImageButton(final Composite parent,
			final Image image) {
		return createImageButton(parent, image, SWT.NONE);
	}

	public static Button createImageButton(final Composite parent,
			final Image image, final int style) {
		final Button button = new Button(parent, style);
		button.setLayoutData(
				new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button.setImage(image);
		return button;
	}

	public static Label createImageLabel(Composite parent,
			ImageData imageData) {
		Label imageLabel = new Label(parent, SWT.NONE);
		ImageDescriptor imageDescriptor = ImageDescriptor
				.createFromImageData(imageData);
		final Image image = imageDescriptor.createImage();
		imageLabel.setImage(image);
		// The image is created here, so the label owns it and it is disposed together with the
		// label.
		imageLabel.addDisposeListener(e -> image.dispose());
		GridData gd = new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1);
		gd.horizontalAlignment = GridData.CENTER;
		gd.verticalAlignment = GridData.CENTER;
		imageLabel.setLayoutData(gd);
		return imageLabel;
	}

	public static Label createLabel(Composite parent, String textOfLabel) {
		return createLabel(parent, textOfLabel, 1);
	}

	public static Label createLabel(Composite parent, String textOfLabel,
			int horizontalSpan) {
		Label label = new Label(parent, SWT.NONE);
		label.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true,
				false, horizontalSpan, 1));
		// Null or empty text leaves the label text untouched.
		if (textOfLabel != null && !textOfLabel.isEmpty())
			label.setText(textOfLabel);
		return label;
	}

	public static Button createRadioButton(Composite parent, String text) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(text);
		return button;
	}

	/**
	 * The group divides its width into numColumns equal columns, and disabling it disables its
	 * children too.
	 */
	public static Group createRadioButtonGroup(Composite parent, int numColumns,
			int horizontalSpan, boolean editable) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(numColumns, true));
		group.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true,
				false, horizontalSpan, 1));
		group.setEnabled(editable);
		return group;
	}

	/**
	 * Adds two or three cells to the parent: the label, the spinner and, only for a non-empty
	 * unit, a unit label. The parent's column count must allow for this.
	 */
	public static Spinner createSpinner(Composite parent, String label,
			String unit) {
		// Label
		createLabel(parent, label);
		// Spinner
		Spinner spinner = new Spinner(parent, SWT.BORDER);
		spinner.setLayoutData(
				new GridData(GridData.FILL, SWT.CENTER, true, false));
		// Unit
		if (unit != null && !unit.isEmpty())
			createLabel(parent, unit);
		return spinner;
	}

	public static void createSpinnerInput(Spinner spinner, int digits,
			int minValue, int maxValue, int selectedValue, int increment,
			int pageIncrement, boolean enabled) {
		// All at once, so a new minimum is not ignored for lying above the old maximum; the
		// selection is clamped to the new range.
		spinner.setValues(selectedValue, minValue, maxValue, digits,
				increment, pageIncrement);
		spinner.setEnabled(enabled);
	}

	/**
	 * value is already the scaled integer selection, not the displayed number; the parameter
	 * supplies the digits, range and steps.
	 */
	public static void createSpinnerInput(Spinner spinner,
			CalculationParameter parameter, int value, boolean enabled) {
		createSpinnerInput(spinner, parameter.getDigits(), parameter.getMin(),
				parameter.getMax(), value, parameter.getSingleStep(),
				parameter.getMultiStep(), enabled);
	}

	public static TableViewer createTableViewer(Composite composite,
			int horizontalSpan) {
		// Zero headers and providers pass the length check and create a table with no columns.
		return createTableViewer(composite, new String[0],
				new ColumnLabelProvider[0], null, horizontalSpan);
	}

	public static TableViewer createTableViewer(Composite parent,
			String[] header, ColumnLabelProvider[] contentProvider) {
		return createTableViewer(parent, header, contentProvider, null, 1);
	}

	public static TableViewer createTableViewer(Composite parent,
			String[] header, ColumnLabelProvider[] contentProvider,
			Integer[] columnWidth, int horizontalSpan) {
		TableViewer viewer = new TableViewer(parent,
				SWT.V_SCROLL | SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION
						| SWT.H_SCROLL);
		createColumns(viewer, header, contentProvider, columnWidth);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.getTable().setLayoutData(new GridData(GridData.FILL,
				GridData.FILL, true, true, horizontalSpan, 1));
		// Packing sets the table to its preferred size.
		viewer.getTable().pack();
		return viewer;
	}

	/**
	 * Each column is resizable, can be dragged to another position, and is packed to fit its
	 * header text.
	 */
	private static TableViewerColumn createTableViewerColumn(
			TableViewer viewer, String title) {
		TableViewerColumn viewerColumn = new TableViewerColumn(viewer,
				SWT.NONE);
		TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setResizable(true);
		column.setMoveable(true);
		column.pack();
		return viewerColumn;
	}

	public static Text createTextField(Composite parent, boolean editable) {
		return createTextField(parent, 1, editable);
	}

	public static Text createTextField(Composite parent, int horizontalSpan,
			boolean editable) {
		// Passes 0 rather than SWT.DEFAULT as the width hint, unlike the combo helper.
		return createTextField(parent, horizontalSpan, editable, 0);
	}

	public static Text createTextField(Composite parent, int horizontalSpan,
			boolean editable, int width) {
		Text textfield = new Text(parent, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL, SWT.BOTTOM,
				true, false, horizontalSpan, 1);
		gridData.widthHint = width;
		textfield.setLayoutData(gridData);
		textfield.setEditable(editable);
		// Read-only fields take the widget background color so they look different from input
		// fields.
		if (!editable)
			textfield.setBackground(
					textfield.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		return textfield;
	}

	/**
	 * data and buttons are paired by index, and the first selected button decides the result. For
	 * example, with data {A, B, C} and only the second button selected, the result is B. If no
	 * button is selected, it throws.
	 */
	public static <T extends Object> T getComboBoxSelection(T[] data,
			Button... comboBoxes) {
		if (data.length != comboBoxes.length)
			throw new IllegalArgumentException(
					"data[] and comboBoxes must have the same number of elements");
		for (int i = 0; i < data.length; i++) {
			if (comboBoxes[i].getSelection())
				return data[i];
		}
		throw new IllegalStateException("no combo box is selected");
	}

	/**
	 * Returns null for a null viewer or when nothing is selected. The combo index is mapped back
	 * into the input (collection order from toArray, then array, else the item text), so
	 * name-producing providers still yield the model object. The index only lines up if the
	 * provider keeps the input's order and count, and a wrong type makes the cast throw
	 * ClassCastException.
	 */
	public static <T extends Object> T getComboViewerSelection(
			ComboViewer comboViewer, Class<T> type) {
		T value = null;
		if (comboViewer == null)
			return value;
		Combo combo = comboViewer.getCombo();
		int selectionIndex = combo.getSelectionIndex();
		if (selectionIndex != -1) {
			if (comboViewer.getInput() instanceof Collection) {
				Collection<?> input = (Collection<?>) comboViewer.getInput();
				value = type.cast(input.toArray()[selectionIndex]);
			} else if (comboViewer.getInput() instanceof Object[]) {
				Object[] input = (Object[]) comboViewer.getInput();
				value = type.cast(input[selectionIndex]);
			} else {
				value = type.cast(combo.getItem(selectionIndex));
			}
		}
		return value;
	}

	/**
	 * path is resolved relative to this class; the caller owns the returned image and must dispose
	 * it.
	 */
	public static Image getImage(String path) {
		ImageDescriptor imageDescriptor = ImageDescriptor
				.createFromFile(SWTHelper.class, path);
		return imageDescriptor.createImage();
	}

	/**
	 * This function works fine within the range of a double data type.
	 *
	 * @param spinner
	 *            SWT spinner to work with.
	 * @return double value of the spinner.
	 */
	public static double getSpinnerValue(Spinner spinner) {
		// Reads the displayed text, turns commas into dots and removes every dot except the last,
		// which becomes the decimal point. For example, "1.234,5" becomes "1.234.5" and then
		// "1234.5". Empty text gives 0, and other unparseable text makes parseDouble throw.
		String value = spinner.getText();
		value = value.replaceAll(",", ".");
		if (value.isEmpty())
			return 0;
		int lastIdx = value.lastIndexOf('.');
		// Loops while the first dot is not the last one, dropping the last dot each round.
		while (value.indexOf('.') != lastIdx) {
			value = value.substring(0, lastIdx)
					+ value.substring(lastIdx + 1, value.length());
			lastIdx = value.lastIndexOf('.');
		}
		return Double.parseDouble(value);
	}

	/**
	 * Null or empty input returns defaultValue unscaled. Otherwise, for example, "1.5" with digits
	 * 1 gives 15.
	 */
	public static int getValueForSpinnerFromRawString(String value,
			int digits, int defaultValue) {
		if (value == null || value.isEmpty())
			return defaultValue;
		final double db = Double.parseDouble(value);
		return getValueForSpinner(db, digits);
	}

	/**
	 * Scales by 10^digits and rounds, e.g. 2.55 with digits 2 gives 255 (truncating would give 254).
	 */
	public static int getValueForSpinner(double d, int digits) {
		d *= Math.pow(10d, digits);
		// Math.round returns a long, which is narrowed to int, so the scaled value must fit in an
		// int.
		return (int) Math.round(d);
	}

	/**
	 * Uses the spinner's own digits; for example, 3.14 with 2 digits selects 314, and Spinner
	 * adjusts values outside its minimum and maximum.
	 */
	public static void setValueForSpinner(final Spinner s, double d) {
		final int digits = s.getDigits();
		d *= Math.pow(10d, digits);
		s.setSelection((int) Math.round(d));
	}

	/**
	 * Only the first selected row is read, even in multi-select tables; its item data is the
	 * viewer element.
	 */
	public static <T extends Object> T getTableViewerSelection(
			TableViewer tableViewer, final Class<T> type) {
		T value = null;
		if (tableViewer == null)
			return value;
		Table table = tableViewer.getTable();
		int selectionIndex = table.getSelectionIndex();
		if (selectionIndex != -1) {
			TableItem item = table.getItem(selectionIndex);
			value = type.cast(item.getData());
		}
		return value;
	}

	/**
	 * Opens the shell centered to its top-level parent and blocks until it is
	 * disposed.
	 *
	 * @param shell
	 *            shell to be opened.
	 * @see {@link SWTHelper#openCenteredModalDialog(Shell)}.
	 */
	public static void openCenteredModalDialogAndRunEventLoop(
			final Shell shell) {
		// The shell is opened first so that the loop has a visible shell to wait on.
		openCenteredModalDialog(shell);
		runEventLoop(shell);
	}

	/**
	 * Opens the shell centered to its top-level parent.
	 *
	 * @param shell
	 *            shell to be opened.
	 * @see {@link SWTHelper#openCenteredModalDialogAndRunEventLoop(Shell)}.
	 */
	public static void openCenteredModalDialog(final Shell shell) {
		// Walks up to the top-level ancestor, so the shell must have a parent. For example, a
		// parent at x 100 with width 800 and a shell 400 wide gives x = 100 + 200 = 300.
		Composite parent = shell.getParent();
		while (parent.getParent() != null) {
			parent = parent.getParent();
		}
		final Rectangle parentBounds = parent.getBounds();
		final Point size = shell.getSize();
		final int x = parentBounds.x + (parentBounds.width - size.x) / 2;
		final int y = parentBounds.y + (parentBounds.height - size.y) / 2;
		shell.setLocation(x, y);
		shell.open();
	}

	/**
	 * This method blocks until the dialog is closed.<br>
	 * Define a return value by adding a {@link org.eclipse.swt.widgets.Listener
	 * Listener} before calling this method using
	 * {@link #openCenteredModalDialog(Shell)}
	 */
	public static void runEventLoop(final Shell shell) {
		// Display.getCurrent only returns the display on the UI thread, so this must be called
		// there. The loop sleeps whenever no event is pending.
		final Display display = Display.getCurrent();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * Resizes every column to fit its current header and cell content.
	 */
	public static void packTable(final Table tbl) {
		for (final TableColumn tc : tbl.getColumns()) {
			tc.pack();
		}
	}

	public static void setColumnEditingSupport(
			final TableViewerColumn[] tableViewerColumns,
			final EditingSupport[] editingSupport) {
		// Pairs columns and editing supports by index up to the shorter array; extra entries are
		// ignored.
		for (int i = 0; i < tableViewerColumns.length
				&& i < editingSupport.length; i++) {
			tableViewerColumns[i].setEditingSupport(editingSupport[i]);
		}
	}

	/**
	 * Sets the data of the given collection on the combo viewer and selects the
	 * first value, if any, as default value.
	 */
	public static void setComboViewerInput(ComboViewer comboViewer, Collection<?> data) {
		// data must not be null, since isEmpty is called on it; selecting on the Combo widget
		// picks the first displayed item.
		comboViewer.setInput(data);
		if (!data.isEmpty()) {
			comboViewer.getCombo().select(0);
		}
	}

}
