/*
 * Builds a ProjectBuiltinParts by filling its component slots with the standard component
 * currently selected for the matching ComponentDescriptor. For each slot, get asks the
 * standard-component DAO for the selected id and then fetches that component from the component
 * DAO by the descriptor's class and id. load then casts the result to the slot's type. The static
 * load constructs a loader and calls load once. The loader holds no state besides the two DAOs, so
 * load can be called again for a fresh object.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;

import java.util.UUID;

/**
 * Lädt die ausgewählten Standardkomponenten in ein {@link ProjectBuiltinParts}
 */
public final class ProjectBuiltinPartsLoader {

	public static ProjectBuiltinParts load(StandardComponentDAO standardComponentDao,
			ComponentDAO componentDao) {
		return new ProjectBuiltinPartsLoader(standardComponentDao, componentDao).load();
	}

	private final StandardComponentDAO scDao;
	private final ComponentDAO cDao;

	public ProjectBuiltinPartsLoader(StandardComponentDAO scDao, ComponentDAO cDao) {
		this.scDao = scDao;
		this.cDao = cDao;
	}

	public ProjectBuiltinParts load() {
		// Each call returns a new object that reflects the selection at the moment of the call.
		final ProjectBuiltinParts parts = new ProjectBuiltinParts();
		// Each cast must match the type the component DAO returns for that descriptor's class;
		// otherwise load fails with ClassCastException.
		parts.setBlowOut_airVital((BlowOut) get(ComponentDescriptor.BlowOut_airvital));
		parts.setBlowOut_fan((BlowOut) get(ComponentDescriptor.BlowOut_fan));
		parts.setBlowOut_hPipe((BlowOut) get(ComponentDescriptor.BlowOut_hPipe));
		parts.setBlowOut_vPipe((BlowOut) get(ComponentDescriptor.BlowOut_vPipe));
		parts.setCap((Cap) get(ComponentDescriptor.Cap));
		parts.setFanConnection((FanConnection) get(ComponentDescriptor.FanConnection));
		parts.setValveConnection((FanConnection) get(ComponentDescriptor.ValveConnection));
		parts.setFireProtectionCeiling((FireProtectionElement) get(ComponentDescriptor.FireProtectionCeiling));
		parts.setFireProtectionWall((FireProtectionElement) get(ComponentDescriptor.FireProtectionWall));
		parts.setHeatExchanger_dz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_dz));
		parts.setHeatExchanger_zk((CompactDevice) get(ComponentDescriptor.HeatExchanger_zk));
		parts.setHeatExchanger_zz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_zz));
		parts.setHeatPump((HeatPump) get(ComponentDescriptor.HeatPump));
		parts.setSilencer((TubeBuiltInPart) get(ComponentDescriptor.Silencer));
		parts.setSinglePipeFanWall((SinglePipeFan) get(ComponentDescriptor.SinglePipeFanWall));
		parts.setTpiece((TPiece) get(ComponentDescriptor.TPiece));
		parts.setTubing((Tubing) get(ComponentDescriptor.Tubing));

		parts.setOutletValve((Valve) get(ComponentDescriptor.OutletValve));
		parts.setInletValve((Valve) get(ComponentDescriptor.InletValve));
		parts.setWallBuiltInPart((WallBuiltInPart) get(ComponentDescriptor.WallBuiltInPart));

		return parts;
	}

	private Component get(ComponentDescriptor cd) {
		// The selection map is read again for every slot. A descriptor with no selection gives a
		// null id, which is passed to the component DAO unchanged.
		final UUID id = scDao.getSelectedStandardComponents().get(cd);
		// cd.clazz tells the component DAO which component type to load the id as.
		return cDao.get(cd.clazz, id);
	}
}
