/*
 * Starts the persistence layer on a fresh temporary copy of the shipped data bundle and checks
 * what its DAOs answer, what they save and revert, and how they import jars. Each test calls
 * TestData.folder() first, which points the static data location at the new copy. Only then does
 * it build an injector and call PersistencePlugin.start, because the layer reads from that
 * location. Each DAO is fetched from the same injector that started the layer. Tests end with
 * layer.close(). The counts and names checked here are those of the shipped master data.
 */
package de.alsavan.limodor2.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.UpdateUrlDAO;
import de.alsavan.limodor2.model.infomenu.ActionType;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;
import de.alsavan.limodor2.model.infomenu.InfoMenuFactory;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.persistence.resource.FolderResourceHelper;
import de.alsavan.limodor2.persistence.resource.JarResourceHelper;
import de.alsavan.limodor2.persistence.resource.TestData;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.junit.Test;

/**
 * The master data as the persistence bundle loads them from the data bundle at start.
 */
public class MasterDataTest {

	/**
	 * Returns a new injector on every call, so each test or restart gets its own bindings. The
	 * helper class chosen decides whether the data location is read as a folder or as a jar.
	 */
	static IInjector injector(Class<? extends ResourceHelper> helper) {
		IInjector di = InjectorFactory.makeInjector();
		di.addBinding(ResourceHelper.class).implementedBy(helper);
		return di;
	}

	/**
	 * Scans every tubing for an exact name match. If none matches it throws an AssertionError
	 * carrying the name, so a call whose result is ignored still works as an assertion that the
	 * tubing exists.
	 */
	static Tubing tubing(ComponentDAO dao, String name) {
		for (Tubing t : dao.getAll(Tubing.class))
			if (t.getName().equals(name))
				return t;
		throw new AssertionError(name);
	}

	/**
	 * Checks that every category holds at least two components, each with a non-empty general
	 * tender text, and that the other master-data services answer from the loaded bundle.
	 */
	@Test
	public void loadsEveryCategoryAndAnswersTheServices() throws Exception {
		TestData.folder();
		IInjector di = injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		ComponentDAO components = di.make(ComponentDAO.class, null);
		for (Class<?> category : new ComponentCategorizer().classes) {
			// asSubclass throws ClassCastException if a listed category class is not a Component
			// subclass, which fails the test.
			assertTrue(category.getSimpleName(), components.getAll(category.asSubclass(Component.class)).size() >= 2);
			for (Component c : components.getAll(category.asSubclass(Component.class)))
				assertFalse(c.getTenderTextGeneral().getText().isEmpty());
		}
		// a component's own class finds the components of its category
		Tubing pp = tubing(components, "Kunststoffrohr PP");
		assertTrue(components.getAll(pp.getClass()).contains(pp));
		// a standard component of the right class for every built-in part use
		Map<ComponentDescriptor, UUID> standards = di.make(StandardComponentDAO.class, null).getSelectedStandardComponents();
		// The shipped data selects 20 standard components. The loop below does not check its
		// results: any exception from looking up an id under its descriptor's class fails the
		// test.
		assertEquals(20, standards.size());
		for (Map.Entry<ComponentDescriptor, UUID> e : standards.entrySet())
			components.get(e.getKey().clazz, e.getValue());
		ProjectFanDAO fans = di.make(ProjectFanDAO.class, null);
		// a project fan template of each kind, its fan resolved in the master data
		for (ComponentDescriptor cd : ProjectFanDAO.FILE_PATH_MAP.keySet()) {
			// Every descriptor in FILE_PATH_MAP needs at least one template. eIsProxy() returning
			// false shows the EMF reference to the fan was resolved against the loaded master data
			// rather than left as an unresolved proxy.
			assertFalse(cd.name(), fans.getAdminComponents(cd).isEmpty());
			for (Component fan : fans.getAdminComponents(cd))
				assertFalse(((ProjectFan<?>) fan).getFan().eIsProxy());
		}
		assertEquals(2, fans.getComponents(ComponentDescriptor.SinglePipeFanWall).size());
		assertEquals(1, fans.getComponents(ComponentDescriptor.BlowOut_fan).size());
		assertEquals(2, di.make(InfoMenuDAO.class, null).getInfoMenu().getEntries().size());
		assertTrue(di.make(ReportSettingsDAO.class, null).loadPreface().startsWith("Vorbemerkungen"));
		assertEquals(120, di.make(ImageDAO.class, null).getNoImage().width);
		assertEquals("file:stubs/p2-update-site/", di.make(UpdateUrlDAO.class, null).load().toString());
		layer.close();
	}

	/**
	 * Checks that a saved rename survives a restart on the same folder and that revert drops an
	 * unsaved rename.
	 */
	@Test
	public void savedChangeIsReadBackAndRevertRestores() throws Exception {
		TestData.folder();
		IInjector di = injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		tubing(di.make(ComponentDAO.class, null), "Kunststoffrohr PP").setName("Kunststoffrohr PE");
		layer.save();
		layer.close();

		// TestData.folder() is not called again, so the second layer starts on the folder the
		// first one saved into.
		IInjector di2 = injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer2 = PersistencePlugin.start(di2);
		ComponentDAO dao = di2.make(ComponentDAO.class, null);
		tubing(dao, "Kunststoffrohr PE").setName("unsaved");
		// The same dao is used after revert, so the lookup that follows shows the reverted name is
		// visible through DAOs fetched before the revert.
		layer2.revert();
		tubing(dao, "Kunststoffrohr PE");
		layer2.close();
	}

	/**
	 * Checks that an image can be deleted only from the component it belongs to, and that deleting
	 * it leaves the stored file while another component still uses identical bytes.
	 */
	@Test
	public void imageDeletedFromAComponentWithoutItStaysForTheOthers() throws Exception {
		TestData.folder();
		IInjector di = injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		ComponentDAO dao = di.make(ComponentDAO.class, null);
		ImageDAO images = di.make(ImageDAO.class, null);
		Tubing pp = tubing(dao, "Kunststoffrohr PP");
		Tubing other = dao.getAll(Tubing.class).stream().filter(t -> t != pp).findFirst().get();
		Image onPp = images.addImage(pp, new ByteArrayInputStream(new byte[] { 1, 2, 3 }), "Bild");
		images.addImage(other, new ByteArrayInputStream(new byte[] { 1, 2, 3 }), "Bild");
		// onPp belongs to pp, not to other, so deleting it through other is expected to throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> images.delete(other, onPp));
		images.delete(pp, onPp);
		// Both images come from the same three bytes. After pp's image is deleted, the file under
		// images/ named by its hash must remain.
		assertTrue(di.make(ResourceHelper.class, null).exists("images/" + onPp.getHash()));
		layer.close();
	}

	@Test
	public void infoMenuFileFromAFolderWithADotIsCopiedIntoTheMenuFolder() throws Exception {
		Path bundle = TestData.folder();
		IInjector di = injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		InfoMenuDAO dao = di.make(InfoMenuDAO.class, null);
		// createTempDirectory appends a random part to the prefix "hilfe.d", so the source
		// folder's name always contains a dot.
		Path file = Files.createTempDirectory("hilfe.d").resolve("liesmich");
		Files.writeString(file, "Hilfe");
		InfoMenuEntry entry = InfoMenuFactory.eINSTANCE.createInfoMenuEntry();
		entry.setType(ActionType.FILE);
		entry.setAction(file.toString());
		dao.getInfoMenu().getEntries().add(entry);
		dao.save();
		String name = entry.getAction().substring("file://infomenu/".length());
		assertEquals("Hilfe", Files.readString(bundle.resolve("resources/infomenu").resolve(name)));
		layer.close();
	}

	/**
	 * Checks that importing a jar replaces the loaded data and keeps the jar as a local version
	 * beside the data location.
	 */
	@Test
	public void importedJarReplacesTheData() throws Exception {
		Path bundle = TestData.folder();
		// The shipped jar is built before the edit below, so it still holds "Kunststoffrohr PP".
		// The update jar, built after the edit, holds "Kunststoffrohr PVC".
		Path shipped = TestData.jar(bundle, "data.jar");
		Path file = bundle.resolve("resources/masterdata/Tubing.masterdata");
		Files.writeString(file, Files.readString(file).replace("Kunststoffrohr PP", "Kunststoffrohr PVC"));
		Path update = TestData.jar(bundle, "update.jar");
		TestData.use(shipped);

		IInjector di = injector(JarResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		ComponentDAO dao = di.make(ComponentDAO.class, null);
		tubing(dao, "Kunststoffrohr PP");
		layer.importJar(update);
		// The dao fetched before the import already sees the imported data.
		tubing(dao, "Kunststoffrohr PVC");
		// the update is kept as the newest local version of the data jar
		assertTrue(Files.exists(bundle.resolve("data_local0000000001.jar")));
		layer.close();
	}

	/**
	 * Checks that an update jar without Tubing.masterdata is refused and the loaded data stays
	 * unchanged.
	 */
	@Test
	public void importedJarLackingAComponentFileIsRefused() throws Exception {
		Path bundle = TestData.folder();
		Path shipped = TestData.jar(bundle, "data.jar");
		Files.delete(bundle.resolve("resources/masterdata/Tubing.masterdata"));
		Path update = TestData.jar(bundle, "update.jar");
		TestData.use(shipped);

		IInjector di = injector(JarResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		assertThrows(IllegalArgumentException.class, () -> layer.importJar(update));
		// Still finding the PP tubing shows the refused import left the loaded data in place.
		tubing(di.make(ComponentDAO.class, null), "Kunststoffrohr PP");
		layer.close();
	}
}
