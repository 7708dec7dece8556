package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.model.masterdata.AirCooler;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * The master data categories: one per concrete component type, each kept in its own file
 * masterdata/&lt;SimpleName&gt;.masterdata.
 */
@Creatable
@Singleton
public class ComponentCategorizer {

	/**
	 * The categories in the order of the master data tree.
	 */
	public final List<Class<?>> classes = Collections.unmodifiableList(Arrays.<Class<?>>asList(
			SinglePipeFan.class, ExhaustHood.class, Blower.class, HeatExchanger.class, CompactDevice.class,
			WallBuiltInPart.class, Tubing.class, TPiece.class, Valve.class, Cap.class, BlowOut.class,
			FanConnection.class, TubeBuiltInPart.class, FireProtectionElement.class, AirDiffuser.class,
			HeatPump.class, AirCooler.class, Evaporator.class, Supplies.class, ExternalControl.class));

	/**
	 * Returns the most special category the class belongs to (TubingImpl gives Tubing,
	 * ExternalControl stays ExternalControl), or the class itself if it is in none.
	 */
	public Class<?> categorize(Class<?> clazz) {
		Class<?> best = null;
		for (Class<?> category : classes) {
			if (category.isAssignableFrom(clazz) && (best == null || best.isAssignableFrom(category)))
				best = category;
		}
		return best == null ? clazz : best;
	}
}
