package de.alsavan.limodor2.app.bundle;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Hashtable;

import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.osgi.internal.service.security.KeyStoreTrustEngine;
import org.eclipse.osgi.internal.signedcontent.SignedBundleHook;
import org.eclipse.osgi.service.security.TrustEngine;
import org.eclipse.osgi.signedcontent.SignedContentFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.log.LogService;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Der vom System zu instanzierende Bundle-Aktivator für das "Haupt-Bundle" der
 * Applikation.
 *
 */

public class AppBundlePlugin implements BundleActivator{

	/**
	 * Die Bundle-Kennung.
	 */
	public static final String PLUGIN_ID = "de.alsavan.limodor2.app.bundle"; //$NON-NLS-1$

	/**
	 * Kontext dieses Bundles.
	 */
	private static BundleContext context;

	/**
	 * this.context Getter.
	 *
	 * @return context, welcher das Bundle repräsentiert
	 */
	public static BundleContext getContext() {
		return context;
	}

	/**
	 * Speichert den Kontext dieses Bundles in eine statische Variable und
	 * initialisiert Hilfsklassen (PerspectiveService).
	 */
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		// The context must be stored first, because replaceLogService and replaceTrustEngine read
		// it through the static field.
		AppBundlePlugin.context = bundleContext;
		replaceLogService();

		// Runs before the DI bindings and only if the bundle is installed; a start failure
		// propagates out of this activator's start.
		startPersistencePlugin();

		IInjector injector = InjectorFactory.getDefault();
		setupDI(injector);
	}

	/**
	 * Richte die Dependency-Injection ein. Damit Klienten angeforderte Objekte
	 * bekommen können, sollten diese hier beim DI-Framework registriert
	 * werden.
	 *
	 * @param injector Injektor welcher eingerichtet werden muss
	 */
	private static void setupDI(IInjector injector) {
		injector.addBinding(PerspectiveService.class).implementedBy(PerspectiveService.class);
		injector.addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);
	}

	/**
	 * Ersetzt den Standard-LogService durch den Decorator, der mit höherem
	 * Service-Ranking registriert wird.
	 */
	private static void replaceLogService() {
		ServiceTracker<LogService, LogService> logServiceTracker = new ServiceTracker<>(
				AppBundlePlugin.context, LogService.class.getName(), null);
		logServiceTracker.open();
		// The current service is fetched before the decorator is registered, so the decorator
		// wraps the previous LogService and not itself; if none is registered yet, it receives
		// null.
		LogService logService = logServiceTracker.getService();
		Hashtable<String, Object> map = new Hashtable<String, Object>();
		// Ranking 1 beats the default ranking of 0, so LogService lookups prefer the decorator
		// over a service registered without a ranking.
		map.put("service.ranking", 1);
        AppBundlePlugin.context.registerService(LogService.class.getName(),
				new LogServiceErrorDecorator(logService), map);
	}

	/**
	 * Ersetzt die TrustEngine der OSGi-Signaturprüfung durch eine, die den
	 * Zertifikatsspeicher "trusted_certificates.jks" verwendet.
	 */
	public static void replaceTrustEngine() {
		// Valid only between start and stop; outside that window the context is null.
		BundleContext context = AppBundlePlugin.getContext();
		ResourceHelper resourceHelper = ContextInjectionFactory.make(ResourceHelper.class, null);
		Path path = resourceHelper.getAbsolutePath("trusted_certificates.jks");
		// The framework registers its signed bundle hook as the SignedContentFactory service.
		SignedBundleHook hook = (SignedBundleHook) context.getService(
				context.getServiceReference(SignedContentFactory.class));
		final KeyStoreTrustEngine trustEngine = new KeyStoreTrustEngine(path.toString(),
				"JKS", null, "osgi.framework.keystore", hook);
		ServiceRegistration<TrustEngine> registration =
				context.registerService(TrustEngine.class, trustEngine, new Hashtable());
		ServiceReference<TrustEngine> reference = registration.getReference();
		// This tracker is never opened; getServices is overridden to always return exactly this
		// engine, whatever the tracking state.
		ServiceTracker<TrustEngine, TrustEngine> tracker =
				new ServiceTracker<TrustEngine, TrustEngine>(context, reference, null) {
			@Override
			public Object[] getServices() {
				return new Object[]{ trustEngine };
			}
		};

		try {
			// Replaces the tracker that the SignedBundleHook keeps in its private field; any
			// reflection failure becomes an unchecked RuntimeException.
			AppBundlePlugin.setFieldViaReflection(hook, "trustEngineTracker", tracker);
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Startet das Persistenz-Plugin vorzeitig, falls es vorhanden ist.
	 */
	private static void startPersistencePlugin() throws BundleException {
		Bundle bundle = Platform.getBundle("de.alsavan.limodor2.persistence");
		if (bundle != null) {
			bundle.start();
		}
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// After stop, getContext returns null.
		AppBundlePlugin.context = null;
	}

	/**
	 * Ändert den Wert eines privaten Feldes, obwohl einem jeglicher Zugriff durch die Java-Regeln
	 * verwehrt wird.
	 *
	 * @param <Result> Typ des Feldes
	 * @param target Objekt, in dessen Klasse das Feld gesucht werden soll
	 * @param fieldName Name des Feldes
	 * @param fieldValue Wert welchem das Feld gesetzt werden soll
	 * @throws NoSuchFieldException Wenn das Feld nicht existiert
	 * @throws SecurityException Wenn das Feld nicht zugänglich gemacht werden konnte
	 * @throws IllegalArgumentException Falsche Argumente
	 * @throws IllegalAccessException Wenn der setter nicht trotz freigeschaltetem Feld
	 *                                nicht gefunden wird/richtig funktioniert.
	 */
	private static <Result> void setFieldViaReflection(Object target,
			String fieldName, Result fieldValue) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		Field field = target.getClass().getDeclaredField(fieldName);
		field.setAccessible(true);
		field.set(target, fieldValue);
	}
}
