/*
 * Base of the built-in part controllers. It swaps in a general info controller for built-in parts,
 * shows a fixed unit and fills a table with the tubings assigned to the shown part. Its combo rows
 * have two columns: the name, then the manufacturer.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.ui.composite.BuiltInPartComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.BuiltInPartGeneralInfoCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.GeneralInfoCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Tubing;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

/**
 * Built-in parts: manufacturer instead of article number, the unit and the tubings the part is
 * assigned to.
 */
public abstract class BuiltInPartCompositeController<T extends BuiltInPart, C extends BuiltInPartComposite>
		extends AbstractComponentCompositeTemplateController<T, C> {

	@Inject
	protected AssignmentDAO assignmentDAO;

	/**
	 * Made on the first show and reused for every later one.
	 */
	private TableCompositeController<AssignedTubesTableComposite> tubesTable;

	protected BuiltInPartCompositeController(Class<T> clazz, C composite) {
		super(clazz, composite);
	}

	@Override
	protected GeneralInfoCompositeController createGeneralInfoCompositeController() {
		return new BuiltInPartGeneralInfoCompositeController(composite.getGeneralInfoComposite());
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		// The same fixed unit text is used for every built-in part.
		composite.getUnit().setText("Stück");
		if (tubesTable == null)
			tubesTable = new TableCompositeController<>(composite.getAssociatedTubesTable());
		tubesTable.setData(getAssignedTubings());
	}

	private List<Tubing> getAssignedTubings() {
		List<Tubing> tubings = new ArrayList<>();
		// Takes the ids assigned to the shown part. Ids with no stored component, and components
		// that are not tubings, are skipped. The rest keep the DAO's order.
		for (UUID id : assignmentDAO.get(selected.getId())) {
			if (componentDAO.exists(id)) {
				Component c = componentDAO.get(Component.class, id);
				if (c instanceof Tubing)
					tubings.add((Tubing) c);
			}
		}
		return tubings;
	}

	@Override
	protected void fillTableItem(TableItem item, T component) {
		// Two cells: the name, then the manufacturer.
		setTexts(item, component.getName(), component.getManufacturer());
	}
}
