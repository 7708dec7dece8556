package de.alsavan.limodor2.graphicaleditor.ui.properties.supplies;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Shell;

/**
 * Chooses the supplies of a strand, its floors and its elements in the supplies dialog. The
 * changes of one dialog go onto the editor's command stack as one undoable command.
 */
public class SuppliesController {

	private final ComponentDAO componentDAO;
	private final AssignmentDAO assignmentDAO;
	final List<HasSupplies> holders = new ArrayList<>();

	SuppliesController(ComponentDAO componentDAO, AssignmentDAO assignmentDAO, Strand strand) {
		this.componentDAO = componentDAO;
		this.assignmentDAO = assignmentDAO;
		Set<HasSupplies> set = new LinkedHashSet<>();
		set.add(strand);
		set.addAll(strand.getFloors());
		for (BaseElement e : ElementLister.listAll(strand)) {
			if (e instanceof HasSupplies)
				set.add((HasSupplies) e);
			if (e.getComponentReference() instanceof HasSupplies)
				set.add((HasSupplies) e.getComponentReference());
		}
		holders.addAll(set);
	}

	public static void execute(GraphicalEditor gef, Shell shell, ComponentDAO componentDAO, AssignmentDAO assignmentDAO, Strand strand,
			HasSupplies supplies) {
		if (strand == null)
			return;
		SuppliesController controller = new SuppliesController(componentDAO, assignmentDAO, strand);
		Map<HasSupplies, Map<Supplies, Integer>> before = controller.snapshot();
		new SuppliesDialog(shell, controller, strand, supplies).open();
		Map<HasSupplies, Map<Supplies, Integer>> after = controller.snapshot();
		if (!before.equals(after) && gef != null)
			gef.getCommandStack().execute(new SuppliesCommand(before, after));
	}

	/**
	 * The supplies of the project fans among the objects (a project's cross references, say) by
	 * fan id, as saveProjectFans compares them.
	 */
	public static Map<UUID, Map<Supplies, Integer>> projectFanSupplies(Collection<? extends EObject> objects) {
		Map<UUID, Map<Supplies, Integer>> map = new HashMap<>();
		for (EObject o : objects)
			if (o instanceof ProjectFan)
				map.put(((ProjectFan<?>) o).getId(), new LinkedHashMap<>(((ProjectFan<?>) o).getSupplies().map()));
		return map;
	}

	/**
	 * Writes the supplies of the strand's project fans that differ from saved (as the editor
	 * loaded or last saved its project's fans) into the project as it is saved now, so that those
	 * saved from another strand stay; saved is brought up to date. Without such changes nothing is
	 * written.
	 */
	public static void saveProjectFans(ProjectDAO projectDAO, String projectName, Strand strand, Map<UUID, Map<Supplies, Integer>> saved)
			throws CoreException, IOException {
		List<Component> components = new ArrayList<>();
		for (BaseElement e : ElementLister.listAll(strand))
			components.add(e.getComponentReference());
		Map<UUID, Map<Supplies, Integer>> changed = projectFanSupplies(components);
		changed.entrySet().removeAll(saved.entrySet());
		if (changed.isEmpty())
			return;
		Project project = projectDAO.loadProject(projectName);
		Map<HasSupplies, Map<Supplies, Integer>> state = new LinkedHashMap<>();
		for (EObject fan : project.eCrossReferences())
			if (fan instanceof ProjectFan && changed.containsKey(((ProjectFan<?>) fan).getId()))
				state.put((HasSupplies) fan, changed.get(((ProjectFan<?>) fan).getId()));
		SuppliesCommand.apply(state);
		projectDAO.saveProject(projectName, project);
		saved.putAll(changed);
	}

	/**
	 * Sets the amount of a supply; 0 removes it.
	 */
	public void update(HasSupplies holder, Supplies key, int amount) {
		if (amount == 0)
			holder.getSupplies().removeKey(key);
		else
			holder.getSupplies().put(key, amount);
	}

	/**
	 * Supplies that may be added to the holder: those assigned to its component, or all if none
	 * are; without the ones it has.
	 */
	List<Supplies> available(HasSupplies holder) {
		Collection<Supplies> all = componentDAO.getAll(Supplies.class);
		List<Supplies> list = new ArrayList<>();
		Component c = component(holder);
		Collection<UUID> assigned = c == null || c.getId() == null ? null : assignmentDAO.get(c.getId());
		for (Supplies s : all)
			if ((assigned == null || assigned.isEmpty() || assigned.contains(s.getId())) && !holder.getSupplies().containsKey(s))
				list.add(s);
		return list;
	}

	/**
	 * Whether the holder's component requires the supply.
	 */
	boolean isRequired(HasSupplies holder, Supplies s) {
		Component c = component(holder);
		if (c == null || c.getId() == null)
			return false;
		Collection<UUID> req = assignmentDAO.getRequires(c.getId());
		return req != null && req.contains(s.getId());
	}

	private static Component component(HasSupplies holder) {
		if (holder instanceof ProjectFan)
			return ((ProjectFan<?>) holder).getFan();
		if (holder instanceof BaseElement)
			return ((BaseElement) holder).getComponentReference();
		return null;
	}

	boolean isFloor(Object o) {
		return o instanceof Floor;
	}

	private Map<HasSupplies, Map<Supplies, Integer>> snapshot() {
		Map<HasSupplies, Map<Supplies, Integer>> map = new LinkedHashMap<>();
		for (HasSupplies h : holders)
			map.put(h, new LinkedHashMap<>(h.getSupplies().map()));
		return map;
	}

	/**
	 * Sets the supplies of every holder as after, and back as before.
	 */
	static class SuppliesCommand extends Command {
		private final Map<HasSupplies, Map<Supplies, Integer>> before, after;

		SuppliesCommand(Map<HasSupplies, Map<Supplies, Integer>> before, Map<HasSupplies, Map<Supplies, Integer>> after) {
			super("Zubehör");
			this.before = before;
			this.after = after;
		}

		@Override
		public void execute() {
			apply(after);
		}

		@Override
		public void undo() {
			apply(before);
		}

		private static void apply(Map<HasSupplies, Map<Supplies, Integer>> state) {
			for (Map.Entry<HasSupplies, Map<Supplies, Integer>> e : state.entrySet()) {
				if (e.getKey().getSupplies().map().equals(e.getValue()))
					continue;
				e.getKey().getSupplies().clear();
				e.getKey().getSupplies().putAll(e.getValue());
			}
		}
	}
}
