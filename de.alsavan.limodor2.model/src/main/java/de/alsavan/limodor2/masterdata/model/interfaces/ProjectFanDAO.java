package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;

/**
 * The components available for each use: master data components, and for the project fan uses the
 * project fans of a project, of the user or of the administrator.
 */
public abstract class ProjectFanDAO {

	/**
	 * File name of the project fan templates of each project fan use; the user's files are in the
	 * workspace project ".settings", the administrator's below "preferences/" in the master data.
	 */
	public static final Map<ComponentDescriptor, String> FILE_PATH_MAP;

	static {
		Map<ComponentDescriptor, String> map = new EnumMap<>(ComponentDescriptor.class);
		for (ComponentDescriptor cd : new ComponentDescriptor[] { ComponentDescriptor.projectSinglePipeFan,
				ComponentDescriptor.projectAircleanSinglePipeFan, ComponentDescriptor.projectExhaustHood,
				ComponentDescriptor.projectBlower })
			map.put(cd, cd.name() + ".xmi");
		FILE_PATH_MAP = Collections.unmodifiableMap(map);
	}

	/**
	 * Each call asks the injection factory for an object, with no context passed.
	 */
	public static ProjectFanDAO getInstance() {
		return ContextInjectionFactory.make(ProjectFanDAO.class, null);
	}

	/**
	 * The components of the use; for a project fan use the fans of the project if one is given,
	 * else the user's templates or, if there are none, the administrator's.
	 */
	public abstract <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Project project, Class<T> clazz);

	public abstract <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project, Class<T> clazz);

	public abstract <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project project, Class<T> clazz);

	public abstract <T extends ProjectFan<?>> void saveUserProjectFans(ComponentDescriptor cd, List<T> fans);

	public abstract <T extends ProjectFan<?>> void saveAdminProjectFans(ComponentDescriptor cd, List<T> fans);

	public abstract Collection<ExternalControl> getCompatibleControllers(Component heatExchanger);

	public abstract Collection<Blower> getCompatibleBlowers(Component heatExchanger, ExternalControl controller);

	public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Class<T> clazz) {
		return getComponents(cd, null, clazz);
	}

	/**
	 * The components of the use, of its class.
	 */
	@SuppressWarnings("unchecked")
	public Collection<Component> getComponents(ComponentDescriptor cd) {
		return (Collection<Component>) (Collection<?>) getComponents(cd, null, cd.clazz);
	}

	@SuppressWarnings("unchecked")
	public Collection<Component> getComponents(ComponentDescriptor cd, Project project) {
		return (Collection<Component>) (Collection<?>) getComponents(cd, project, cd.clazz);
	}

	@SuppressWarnings("unchecked")
	public Collection<Component> getAdminComponents(ComponentDescriptor cd) {
		return (Collection<Component>) (Collection<?>) getAdminComponents(cd, null, cd.clazz);
	}

	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Class<T> clazz) {
		return getUserComponents(cd, null, clazz);
	}

	/**
	 * The highest airflow of the valve's maximum curve.
	 */
	public static double getMaxValveAirflow(Valve valve) {
		return getMaxAirflow(valve.getMaxCurve(), valve.getName());
	}

	/**
	 * The highest airflow of the curve of a heat exchanger or compact device.
	 */
	public double getMaxHeatExchangerAirflow(Component heatExchanger) {
		return getMaxFanAirflow((Fan) heatExchanger);
	}

	public double getMaxFanAirflow(Fan fan) {
		return getMaxAirflow(fan.getCurve(), fan.getName());
	}

	/**
	 * Throws IllegalArgumentException naming the machine if the curve is empty.
	 */
	private static double getMaxAirflow(List<CharacteristicCurve> curve, String machineName) {
		if (curve.isEmpty())
			throw new IllegalArgumentException(machineName + " (Kennlinie)");
		double max = Double.NEGATIVE_INFINITY;
		for (CharacteristicCurve point : curve)
			max = Math.max(max, point.getAirflow());
		return max;
	}
}
