/*
 * Builds master-data composites and their controllers through an Eclipse context, as show does,
 * over FakeComponentDAO and an image stub, and then reads the resulting SWT tables. One test
 * checks that a tube roughness is printed as stored, and one that a T-piece with many sizes still
 * lays out its two assigned tubes where they can be seen. The third checks the integer and double
 * string validators directly, without any widgets.
 */
package de.alsavan.limodor2.masterdata.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.ui.composite.TPieceComposite;
import de.alsavan.limodor2.masterdata.ui.composite.TubingComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.TPieceCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.TubingCompositeController;
import de.alsavan.limodor2.masterdata.ui.validator.DoubleStringValidator;
import de.alsavan.limodor2.masterdata.ui.validator.EmptyValidator;
import de.alsavan.limodor2.masterdata.ui.validator.IntegerStringValidator;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;

import java.io.InputStream;
import java.nio.file.Path;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MBasicFactory;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.Test;

/** The master data viewer shows the numbers of its tables as the data hold them and a T-piece's tubes, and takes only whole numbers. */
public class MasterDataViewerTest {

	@Test
	public void showsTheRoughnessAsTheDataHoldIt() {
		FakeComponentDAO dao = new FakeComponentDAO();
		Tubing tubing = dao.add(MasterDataFactory.eINSTANCE.createTubing(), "Wickelfalzrohr");
		TubeData size = MasterDataFactory.eINSTANCE.createTubeData();
		// One size row whose roughness, 0.022, must come back as the text "0.022".
		size.setDiameter(100);
		size.setInnerDiameter(100);
		size.setRoughness(0.022);
		tubing.getTubeData().add(size);
		Shell shell = new Shell(Display.getDefault());
		try {
			TubingComposite composite = show(shell, TubingComposite.class, TubingCompositeController.class, dao, null);
			Table table = composite.getTubingTechData().getTubeDataTable().getViewer().getTable();
			// Column 2 of the tube data table holds the roughness.
			assertEquals("0.022", table.getItem(0).getText(2));
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void showsTheAssignedTubesOfATPieceBesideItsManySizes() {
		FakeComponentDAO dao = new FakeComponentDAO();
		TPiece tPiece = dao.add(MasterDataFactory.eINSTANCE.createTPiece(), "T-Stück 45°");
		// Diameters 80 to 400 in steps of 10 give 33 sizes, so the size data is long.
		for (int d = 80; d <= 400; d += 10) {
			TPieceCommonData size = MasterDataFactory.eINSTANCE.createTPieceCommonData();
			size.setDiameter(d);
			tPiece.getData().add(size);
		}
		// The ids of these two tubings are what the assignment stub returns for the T-piece.
		List<UUID> tubes = List.of(dao.add(MasterDataFactory.eINSTANCE.createTubing(), "Kunststoffrohr").getId(),
				dao.add(MasterDataFactory.eINSTANCE.createTubing(), "Wickelfalzrohr").getId());
		Shell shell = new Shell(Display.getDefault());
		try {
			// the part's place in the window
			shell.setLayout(new FillLayout());
			// A fixed shell size gives the filled layout a definite height to share among the
			// controls.
			shell.setSize(760, 650);
			TPieceComposite composite = show(shell, TPieceComposite.class, TPieceCompositeController.class, dao,
					new AssignmentDAO() {
						@Override
						public Collection<UUID> get(UUID id) {
							// Only the T-piece id has assignments; every other id gets an empty
							// list.
							return id.equals(tPiece.getId()) ? tubes : List.of();
						}

						@Override
						public boolean isPossiblyCompatibleWith(UUID id, UUID otherId) {
							return false;
						}

						@Override
						public Collection<UUID> getRequires(UUID id) {
							return List.of();
						}
					});
			// Lays out every descendant before the table's size is measured.
			shell.layout(true, true);
			Table table = composite.getAssociatedTubesTable().getViewer().getTable();
			assertEquals(2, table.getItemCount());
			// the header and both rows are to be seen
			assertTrue(table.getSize().y >= table.getHeaderHeight() + 2 * table.getItemHeight());
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void takesOnlyTextThatIsWhollyANumber() {
		// Builds "2.5" with the default locale's decimal separator, for example "2,5" under a
		// German locale, so the check on the double validator works in any locale.
		String twoPointFive = "2" + DecimalFormatSymbols.getInstance().getDecimalSeparator() + "5";
		EmptyValidator notEmpty = new EmptyValidator(IStatus.ERROR);
		assertTrue(new IntegerStringValidator(notEmpty).validate("12").isOK());
		// A number followed by letters fails, so a leading number is not enough.
		assertFalse(new IntegerStringValidator(notEmpty).validate("12abc").isOK());
		// A decimal number is refused by the integer validator but taken by the double validator.
		assertFalse(new IntegerStringValidator(notEmpty).validate(twoPointFive).isOK());
		assertTrue(new DoubleStringValidator(notEmpty).validate(twoPointFive).isOK());
		assertFalse(new DoubleStringValidator(notEmpty).validate("12abc").isOK());
	}

	/** Makes the composite and its controller as the details part does and shows the first component. */
	private static <C extends Composite> C show(Shell shell, Class<C> compositeClass, Class<?> controllerClass,
			FakeComponentDAO dao, AssignmentDAO assignments) {
		// Order matters: the composite is made from a context that holds the shell as parent and a
		// part as MDirtyable, and is then put in the context under its own class so the controller
		// can have it injected. The DAOs go in next, and the controller is made inside the
		// display's default realm so the data binding observables it creates have a realm.
		IEclipseContext context = EclipseContextFactory.create();
		context.set(Composite.class, shell);
		context.set(MDirtyable.class, MBasicFactory.INSTANCE.createPart());
		C composite = ContextInjectionFactory.make(compositeClass, context);
		context.set(compositeClass, composite);
		context.set(ComponentDAO.class, dao);
		context.set(ImageDAO.class, new NoImages());
		// The key is set even though its value is null.
		context.set(PersistenceLayer.class, null);
		context.set(AssignmentDAO.class, assignments);
		Realm.runWithDefault(DisplayRealm.getRealm(shell.getDisplay()),
				() -> ContextInjectionFactory.make(controllerClass, context));
		return composite;
	}

	/**
	 * Answers every image request with one small placeholder image; getPath and addImage give null
	 * and delete does nothing.
	 */
	private static class NoImages implements ImageDAO {
		@Override
		public ImageData getImage(Image image) {
			return getNoImage();
		}

		@Override
		public ImageData getNoImage() {
			// A 1 by 1 pixel image of depth 24 with a direct palette using red, green and blue
			// masks.
			return new ImageData(1, 1, 24, new PaletteData(0xff0000, 0xff00, 0xff));
		}

		@Override
		public Path getPath(Image image) {
			return null;
		}

		@Override
		public Image addImage(Component component, InputStream data, String description) {
			return null;
		}

		@Override
		public void delete(Component component, Image image) {
		}
	}
}
