// Stand-in for the Nebula TableCombo widget, which no registry serves (see the class comment).
package org.eclipse.nebula.widgets.tablecombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Stand-in for the Nebula TableCombo widget, which no Maven registry serves: a read-only text with
 * a drop-down button that opens a multi-column table. Choosing a row shows its first column in the
 * text and sends SWT.Selection to the listeners of this widget. Only the members the program
 * calls.
 */
public class TableCombo extends Composite {

	private final Text text;
	private final Button arrow;
	private final Shell popup;
	private final Table table;

	public TableCombo(Composite parent, int style) {
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		setLayout(layout);
		text = new Text(this, SWT.BORDER | SWT.READ_ONLY);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		arrow = new Button(this, SWT.ARROW | SWT.DOWN);
		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		arrow.addListener(SWT.Selection, e -> dropDown(!popup.isVisible()));
		text.addListener(SWT.MouseDown, e -> dropDown(!popup.isVisible()));
		table.addListener(SWT.DefaultSelection, e -> choose());
		table.addListener(SWT.MouseUp, e -> choose());
		table.addListener(SWT.Traverse, e -> {
			if (e.detail == SWT.TRAVERSE_ESCAPE)
				dropDown(false);
		});
		popup.addListener(SWT.Deactivate, e -> popup.setVisible(false));
		addListener(SWT.Dispose, e -> popup.dispose());
	}

	/** One column per title; the drop-down shows them as the table header. */
	public void defineColumns(String[] columnTitles) {
		for (TableColumn c : table.getColumns())
			c.dispose();
		for (String title : columnTitles) {
			TableColumn c = new TableColumn(table, SWT.NONE);
			c.setText(title);
			c.pack();
		}
	}

	/** The rows; callers add TableItems to it. */
	public Table getTable() {
		return table;
	}

	public void select(int index) {
		table.select(index);
		table.showSelection();
		showSelected();
	}

	public int getSelectionIndex() {
		return table.getSelectionIndex();
	}

	public String getText() {
		return text.getText();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		arrow.setEnabled(enabled);
	}

	private void showSelected() {
		int i = table.getSelectionIndex();
		text.setText(i < 0 ? "" : table.getItem(i).getText(0));
	}

	private void choose() {
		if (!popup.isVisible())
			return;
		dropDown(false);
		showSelected();
		Event event = new Event();
		event.widget = this;
		notifyListeners(SWT.Selection, event);
	}

	private void dropDown(boolean show) {
		if (!show) {
			popup.setVisible(false);
			return;
		}
		for (TableColumn c : table.getColumns())
			c.pack();
		Point size = table.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Rectangle bounds = getDisplay().map(getParent(), null, getBounds());
		int height = Math.min(size.y, table.getItemHeight() * 10 + table.getHeaderHeight() + 4);
		popup.setBounds(bounds.x, bounds.y + bounds.height, Math.max(bounds.width, size.x), height);
		popup.setVisible(true);
		table.setFocus();
	}
}
