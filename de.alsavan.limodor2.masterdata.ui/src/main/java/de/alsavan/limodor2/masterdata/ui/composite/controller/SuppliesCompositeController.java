/*
 * Controller of supplies. It can serve the supplies view directly or act as a base class with its
 * own type. Each shown item is bound to the info text and to a table of assigned fans, which the
 * tech description controller fills through getAssigned. Combo rows hold the name and the article
 * number.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignedComponentFilter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.ui.composite.SuppliesComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.SuppliesTechDescriptionCompositeController;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.Supplies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

/**
 * Supplies: the info text and the fans assigned to them.
 */
public class SuppliesCompositeController<T extends Supplies, C extends SuppliesComposite>
		extends AbstractComponentCompositeTemplateController<T, C> {

	@Inject
	protected AssignmentDAO assignmentDAO;

	private SuppliesTechDescriptionCompositeController techDescriptionController;

	/**
	 * The injected form, used for the plain supplies view. The casts bind T to Supplies and C to
	 * the given composite.
	 */
	@SuppressWarnings("unchecked")
	@Inject
	public SuppliesCompositeController(SuppliesComposite composite) {
		this((Class<T>) Supplies.class, (C) composite);
	}

	protected SuppliesCompositeController(Class<T> clazz, C composite) {
		super(clazz, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		// Made on the first show and reused afterwards. getAssigned is passed in as the filter.
		if (techDescriptionController == null)
			techDescriptionController = new SuppliesTechDescriptionCompositeController(
					composite.getSuppliesTechDescriptionComposite(), this::getAssigned);
		techDescriptionController.bindData(context, selected);
	}

	/**
	 * The assigned components of the class, as an {@link AssignedComponentFilter}.
	 */
	private Collection<Fan> getAssigned(Class<Fan> type, Component component) {
		Collection<Fan> result = new ArrayList<>();
		// Takes the assignment ids of the component. Ids without a stored component, and
		// components not of the given type, are left out. The rest keep the DAO's order.
		for (UUID id : assignmentDAO.get(component.getId())) {
			if (componentDAO.exists(id)) {
				Component c = componentDAO.get(Component.class, id);
				if (type.isInstance(c))
					result.add(type.cast(c));
			}
		}
		return result;
	}

	@Override
	protected void fillTableItem(TableItem item, T component) {
		// Two cells: the name, then the article number.
		setTexts(item, component.getName(), component.getArticleNumber());
	}
}
