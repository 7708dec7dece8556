/*
 * Registers the EMF packages, binds the persistence service interfaces to their implementations in
 * an e4 injector, makes a PersistenceLayerImpl there and has it load the master data. Stopping the
 * bundle closes that layer. The activator runs this on the default injector after
 * AbstractResourceHelper.setupDI. The static start and bind can run on any injector that already
 * has its ResourceHelper bound. The order matters: packages first, then bindings, then making the
 * layer, then loading.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.AdminCalculationParameterDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignedComponentFilter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.masterdata.model.interfaces.UpdateUrlDAO;
import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.projectdata.ProjectdataPackage;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.persistence.resource.AbstractResourceHelper;
import de.alsavan.limodor2.persistence.xml.XMIStreamer;
import de.alsavan.limodor2.persistence.xml.XMIStreamerImpl;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Binds the persistence services in the default injector and loads the master data; the
 * application bundle starts this bundle before its own bindings.
 */
public class PersistencePlugin implements BundleActivator {

	/**
	 * Set at the end of start; it stays null before start or when the static start threw, which is
	 * why stop checks it.
	 */
	private PersistenceLayerImpl persistenceLayer;

	@Override
	public void start(BundleContext context) throws Exception {
		IInjector di = InjectorFactory.getDefault();
		// Must run before the static start, which expects the ResourceHelper to be bound already.
		AbstractResourceHelper.setupDI(di);
		persistenceLayer = start(di);
	}

	/**
	 * Binds the services in an injector whose ResourceHelper is bound and loads the master data.
	 */
	static PersistenceLayerImpl start(IInjector di) {
		// registers the packages before any file is read
		MasterDataPackage.eINSTANCE.eClass();
		InfoMenuPackage.eINSTANCE.eClass();
		StranddataPackage.eINSTANCE.eClass();
		ProjectdataPackage.eINSTANCE.eClass();

		// The bindings must be in place before any object is made from this injector, because make
		// resolves injected interfaces through them.
		bind(di);
		PersistenceLayerImpl persistenceLayer = di.make(PersistenceLayerImpl.class, null);
		// Loading happens here, once per start, before the layer is returned to the activator.
		persistenceLayer.loadMasterData();
		return persistenceLayer;
	}

	/**
	 * Binds every service interface and the shared named objects.
	 */
	static void bind(IInjector di) {
		// Adds the named shared maps and the master data resource set that the DAOs inject by
		// name.
		SharedObjects.bind(di);
		di.addBinding(XMIStreamer.class).implementedBy(XMIStreamerImpl.class);
		di.addBinding(PersistenceLayer.class).implementedBy(PersistenceLayerImpl.class);
		di.addBinding(ComponentDAO.class).implementedBy(ComponentDAOImpl.class);
		di.addBinding(AssignmentDAO.class).implementedBy(AssignmentDAOImpl.class);
		di.addBinding(AssignedComponentFilter.class).implementedBy(AssignedComponentFilterImpl.class);
		di.addBinding(ImageDAO.class).implementedBy(ImageDAOImpl.class);
		di.addBinding(InfoMenuDAO.class).implementedBy(InfoMenuDAOImpl.class);
		di.addBinding(ReportSettingsDAO.class).implementedBy(ReportSettingsDAOImpl.class);
		di.addBinding(ProjectDAO.class).implementedBy(ProjectDAOImpl.class);
		di.addBinding(ProjectFanDAO.class).implementedBy(ProjectFanDAOImpl.class);
		di.addBinding(IDMappingDAO.class).implementedBy(IDMappingDAOImpl.class);
		di.addBinding(StrandSerializer.class).implementedBy(StrandSerializerImpl.class);
		di.addBinding(StandardComponentDAO.class).implementedBy(StandardComponentDAOImpl.class);
		di.addBinding(UpdateUrlDAO.class).implementedBy(UpdateUrlDAOImpl.class);
		di.addBinding(AdminCalculationParameterDAO.class).implementedBy(AdminCalculationParameterDAOImpl.class);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// drops unsaved changes and the working copy
		if (persistenceLayer != null)
			persistenceLayer.close();
	}
}
