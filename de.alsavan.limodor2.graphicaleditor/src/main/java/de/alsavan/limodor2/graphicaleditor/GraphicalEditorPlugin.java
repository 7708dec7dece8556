package de.alsavan.limodor2.graphicaleditor;

import de.alsavan.limodor2.masterdata.model.interfaces.StrandDumper;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The Activator controls the plug-in life cycle.
 */
public class GraphicalEditorPlugin implements BundleActivator {

	/**
	 * The plugin's ID, as given in manifest.
	 */
	public static final String PLUGIN_ID = "de.alsavan.limodor2.graphicaleditor"; //$NON-NLS-1$

	/**
	 * The shared instance.
	 */
	private static GraphicalEditorPlugin plugin;

	@Override
    public void start(BundleContext context) throws Exception {
		// Kept for getDefault() until stop() clears it again.
		plugin = this;

        final IInjector di = InjectorFactory.getDefault();
		// Anything that asks the default injector for a StrandDumper gets a StrandDumperImpl.
		di.addBinding(StrandDumper.class).implementedBy(StrandDumperImpl.class);
	}

	@Override
    public void stop(BundleContext context) throws Exception {
		plugin = null;
	}

	/**
	 * Returns the shared instance.
	 *
	 * @return the shared instance
	 */
	public static GraphicalEditorPlugin getDefault() {
		return plugin;
	}
}
