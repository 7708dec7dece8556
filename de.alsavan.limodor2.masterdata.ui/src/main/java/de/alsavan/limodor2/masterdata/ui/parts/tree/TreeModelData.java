/*
 * Builds the tree input once, in the constructor, from the ComponentDAO that Eclipse dependency
 * injection passes in. For each row of GROUPS it makes a group node with a null entry and adds one
 * child per listed type that has components. The child's entry is the first component of that
 * type, after sorting by Compare.Components.byName. A group is kept only if at least one child was
 * added.
 */
package de.alsavan.limodor2.masterdata.ui.parts.tree;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.AirCooler;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Evaporator;
import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * The tree of the master data: groups, below them one entry per component type of the master
 * data. Types without components and empty groups are left out.
 */
@Creatable
public class TreeModelData extends AbstractTreeModelData {

	/**
	 * Each row holds the group label first, then the component classes in display order. The
	 * constructor casts element 0 to String and the rest to Class, so every row must keep that
	 * shape.
	 */
	private static final Object[][] GROUPS = {
			{ Messages.Group_Fans, SinglePipeFan.class, WallBuiltInPart.class, CompactDevice.class,
					HeatExchanger.class, Blower.class, ExhaustHood.class },
			{ Messages.Group_Supplies, Supplies.class, ExternalControl.class },
			{ Messages.Group_Tubing, Tubing.class, TPiece.class },
			{ Messages.Group_BuiltInParts, Valve.class, Cap.class, AirDiffuser.class, BlowOut.class,
					TubeBuiltInPart.class, FanConnection.class, FireProtectionElement.class, HeatPump.class,
					AirCooler.class, Evaporator.class } };

	@Inject
	public TreeModelData(ComponentDAO componentDAO) {
		for (Object[] group : GROUPS) {
			TreeEntry<Component> groupEntry = new TreeEntry<>((String) group[0], null);
			// Starts at 1 to skip the group label in element 0.
			for (int i = 1; i < group.length; i++) {
				Class<?> type = (Class<?>) group[i];
				List<Component> ofType = getComponents(componentDAO, type);
				// For example, if Tubing has components named "B" and "A", the Tubing child holds
				// "A" under name order; a type with no components gets no child.
				if (!ofType.isEmpty())
					groupEntry.getSubentries().add(new TreeEntry<>(getLabel(type), ofType.get(0)));
			}
			if (!groupEntry.getSubentries().isEmpty())
				entries.add(groupEntry);
		}
	}

	/**
	 * The components of exactly this type (not of its subtypes), by name.
	 */
	public static List<Component> getComponents(ComponentDAO componentDAO, Class<?> type) {
		List<Component> result = new ArrayList<>();
		// Every call loads all components, so the constructor scans the full list once per listed
		// type.
		for (Component c : componentDAO.getAll(Component.class)) {
			// The comparison is by exact instance class, so a component of a subclass does not
			// count for its superclass.
			if (c.eClass().getInstanceClass() == type)
				result.add(c);
		}
		result.sort(Compare.Components.byName);
		return result;
	}

	/**
	 * The name of a component type, e.g. "Rohre" for Tubing.
	 */
	public static String getLabel(Class<?> type) {
		try {
			// Looks up a public static field of Messages named after the class's simple name; for
			// example, getLabel(Tubing.class) reads Messages.Tubing. A type without such a field
			// throws NoSuchFieldException, which is rethrown as an AssertionError.
			return (String) Messages.class.getField(type.getSimpleName()).get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
