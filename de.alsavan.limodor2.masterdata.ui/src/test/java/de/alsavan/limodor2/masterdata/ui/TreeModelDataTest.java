package de.alsavan.limodor2.masterdata.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.ui.parts.AbstractTreeViewer;
import de.alsavan.limodor2.masterdata.ui.parts.tree.AbstractTreeModelData;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeEntry;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeModelData;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.junit.Test;

/** The tree lists groups and one entry per component type of the master data, and its viewer selects one. */
public class TreeModelDataTest {

	@Test
	public void listsTheTypesOfTheMasterDataInGroups() {
		FakeComponentDAO dao = new FakeComponentDAO();
		MasterDataFactory f = MasterDataFactory.eINSTANCE;
		dao.add(f.createSinglePipeFan(), "ER 100");
		Component first = dao.add(f.createSinglePipeFan(), "ER 60");
		dao.add(f.createTubing(), "Rohr");
		dao.add(f.createExternalControl(), "Fernbedienung");

		TreeModelData model = new TreeModelData(dao);

		assertEquals("[Lüftungsgeräte, Zubehör, Rohrmaterial]", model.getEntries().toString());
		TreeEntry<Component> fans = model.getEntries().get(0);
		assertNull(fans.getEntry());
		// the exact class counts: ExternalControl is listed, Supplies (its supertype) is not
		assertEquals("[Externe Steuerungen]", model.getEntries().get(1).getSubentries().toString());
		// a type entry stands for its components by its first one by name ("ER 100" < "ER 60")
		assertEquals("ER 100", fans.getSubentries().get(0).getEntry().getName());
		assertTrue(first != fans.getSubentries().get(0).getEntry());
		// a model read again from the same data is equal, so the tree keeps its selection
		TreeModelData again = new TreeModelData(dao);
		assertEquals(model, again);
		assertTrue(again.contains(fans.getSubentries().get(0)));
	}

	@Test
	public void selectsAnEntryOfATreeThatWasEmptyOrHasCollapsedEntries() {
		MasterDataFactory f = MasterDataFactory.eINSTANCE;
		TreeEntry<Component> tubes = new TreeEntry<>("Rohre", f.createTubing());
		TreeEntry<Component> caps = new TreeEntry<>("Kappen", f.createCap());
		caps.getSubentries().add(new TreeEntry<>("Kappe", f.createCap()));
		Shell shell = new Shell(Display.getDefault());
		try {
			List<String> shown = new ArrayList<>();
			var viewer = new AbstractTreeViewer(shell, model()) {
				@Override
				protected void updateDetails(String component) {
					shown.add(component);
				}

				void show(AbstractTreeModelData model) {
					updateTree(model);
				}
			};
			viewer.show(model(group("Rohrmaterial", tubes)));
			assertEquals(List.of("Tubing"), shown);
			// the collapsed caps entry, searched before the tubes, holds a child without data
			viewer.show(model(group("Einbauteile", caps), group("Rohrmaterial", tubes)));
			assertEquals("Rohre", ((Tree) shell.getChildren()[0]).getSelection()[0].getText());
		} finally {
			shell.dispose();
		}
	}

	@SafeVarargs
	private static TreeEntry<Component> group(String label, TreeEntry<Component>... subentries) {
		TreeEntry<Component> group = new TreeEntry<>(label, null);
		group.getSubentries().addAll(List.of(subentries));
		return group;
	}

	@SafeVarargs
	private static AbstractTreeModelData model(TreeEntry<Component>... groups) {
		return new AbstractTreeModelData() {
			{
				entries.addAll(List.of(groups));
			}
		};
	}
}
