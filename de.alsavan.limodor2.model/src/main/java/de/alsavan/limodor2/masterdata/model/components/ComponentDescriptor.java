package de.alsavan.limodor2.masterdata.model.components;

import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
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
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The uses of components in a project. Several uses may share a component class; the filter of a
 * use then keeps the components meant for it: a component whose descriptors list is empty fits
 * every use of its class, otherwise only the uses named in that list.
 * The name is the preference key of the use.
 */
public enum ComponentDescriptor {
	BlowOut_airvital(BlowOut.class),
	BlowOut_fan(BlowOut.class),
	BlowOut_hPipe(BlowOut.class),
	BlowOut_pipe(BlowOut.class),
	BlowOut_vPipe(BlowOut.class),
	Blower_tubing(Blower.class),
	Cap(Cap.class),
	ExhaustHood(ExhaustHood.class),
	FanConnection(FanConnection.class),
	FireProtectionCeiling(FireProtectionElement.class),
	FireProtectionWall(FireProtectionElement.class),
	HeatExchanger_dz(HeatExchanger.class),
	HeatExchanger_zk(CompactDevice.class),
	HeatExchanger_zz(HeatExchanger.class),
	HeatPump(HeatPump.class),
	InletValve(Valve.class),
	OutletValve(Valve.class),
	Silencer(TubeBuiltInPart.class),
	SinglePipeFan(SinglePipeFan.class),
	SinglePipeFanAirclean(SinglePipeFan.class),
	SinglePipeFanWall(SinglePipeFan.class),
	TPiece(TPiece.class),
	Tubing(Tubing.class),
	ValveConnection(FanConnection.class),
	WallBuiltInPart(WallBuiltInPart.class),
	externalControlCentralCompact(ExternalControl.class),
	projectAircleanSinglePipeFan(ProjectSinglePipeFan.class),
	projectBlower(ProjectBlower.class),
	projectExhaustHood(ProjectExhaustHood.class),
	projectSinglePipeFan(ProjectSinglePipeFan.class);

	public final Class<? extends Component> clazz;

	public final Filter filter;

	private ComponentDescriptor(Class<? extends Component> clazz) {
		this.clazz = clazz;
		this.filter = new DescriptorFilter(name());
	}

	/**
	 * Keeps the components without descriptors and those that list the given one.
	 */
	private static final class DescriptorFilter implements Filter {

		private final String descriptor;

		DescriptorFilter(String descriptor) {
			this.descriptor = descriptor;
		}

		@Override
		public <T extends Component> Collection<T> filtered(Collection<T> components) {
			List<T> result = new ArrayList<T>(components.size());
			for (T c : components) {
				if (c.getDescriptors().isEmpty() || c.getDescriptors().contains(descriptor))
					result.add(c);
			}
			return result;
		}
	}
}
