/*
 * Bundle activator that keeps its own instance in a static field while the bundle runs. On start
 * it binds each of the seven report types to itself in the default Eclipse injector. Each binding
 * tells that injector to build the requested report type from exactly that class.
 */
package de.alsavan.limodor2.reports;

import de.alsavan.limodor2.reports.type.BidInvitation;
import de.alsavan.limodor2.reports.type.DataSheetFan;
import de.alsavan.limodor2.reports.type.DataSheetSupplies;
import de.alsavan.limodor2.reports.type.Mass;
import de.alsavan.limodor2.reports.type.ProjectDescription;
import de.alsavan.limodor2.reports.type.TubeConstructionGraphic;
import de.alsavan.limodor2.reports.type.TubeConstructionTable;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ReportsPlugin implements BundleActivator {

	// The plug-in ID
	public static final String PLUGIN_ID = "de.alsavan.limodor2.reports";

	// The shared instance
	private static ReportsPlugin plugin;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		// Assigned first, so getDefault returns this instance while the bindings below are being
		// registered.
		plugin = this;
		IInjector di = InjectorFactory.getDefault();
		di.addBinding(DataSheetFan.class).implementedBy(DataSheetFan.class);
		di.addBinding(DataSheetSupplies.class).implementedBy(DataSheetSupplies.class);
		di.addBinding(ProjectDescription.class).implementedBy(ProjectDescription.class);
		di.addBinding(Mass.class).implementedBy(Mass.class);
		di.addBinding(TubeConstructionTable.class).implementedBy(TubeConstructionTable.class);
		di.addBinding(TubeConstructionGraphic.class).implementedBy(TubeConstructionGraphic.class);
		di.addBinding(BidInvitation.class).implementedBy(BidInvitation.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// After stop, getDefault returns null until the bundle starts again.
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ReportsPlugin getDefault() {
		// Null before the first start, so callers must handle a missing instance.
		return plugin;
	}

}
