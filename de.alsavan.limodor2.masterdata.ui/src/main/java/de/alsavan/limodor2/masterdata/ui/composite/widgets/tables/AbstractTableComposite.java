package de.alsavan.limodor2.masterdata.ui.composite.widgets.tables;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Read-only table of one row per element of the input collection. Subclasses give the columns;
 * a column whose title is empty is hidden.
 */
public abstract class AbstractTableComposite extends Composite {

	protected TableViewer viewer;

	public AbstractTableComposite(Composite parent) {
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = layout.marginHeight = 0;
		setLayout(layout);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer = SWTHelper.createTableViewer(this, initTitles(), initColumns());
		refreshColumns();
	}

	protected abstract ColumnLabelProvider[] initColumns();

	protected abstract String[] initTitles();

	/**
	 * Applies the current titles, e.g. after a column was made visible.
	 */
	public void refreshColumns() {
		String[] titles = initTitles();
		TableColumn[] columns = viewer.getTable().getColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].setText(titles[i]);
			columns[i].setResizable(!titles[i].isEmpty());
			if (titles[i].isEmpty())
				columns[i].setWidth(0);
			else
				columns[i].pack();
		}
		viewer.refresh();
	}

	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * A label provider for one column of the given element type.
	 */
	protected static <E> ColumnLabelProvider column(Class<E> type, java.util.function.Function<E, Object> value) {
		return new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return String.valueOf(value.apply(type.cast(element)));
			}
		};
	}
}
