package de.alsavan.limodor2.persistence.limodor1importer;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.persistence.IDMappingDAO;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Converts a strand of an old-format project. Below "tubes", a strand element (attribute name)
 * lists its parts from the blow-out to the end: EXHAUSTDUCT, TUBE (length in m), SILENCER,
 * TPIECE (its branch as child element "branch" with a part chain), ENDTUBE, FAN (attribute fan:
 * the project's local fan id) and ENDCOVER; parts carry their old component id in "id". Children
 * "supply" (id, name) are accessories of the strand.
 */
final class Lim1StrandImporter {

	private static final StranddataFactory F = StranddataFactory.eINSTANCE;

	/** Drawn length of an imported tube, as the editor draws new ones. */
	private static final int DISPLAYED_LENGTH = 50;

	private Lim1StrandImporter() {
	}

	/**
	 * Returns null if the file has no strand of that name. Accessories that no longer exist are
	 * put into errors with their replacement or null.
	 */
	static Strand getStrand(String lmtPath, String strandName, Project project,
			Map<Integer, ProjectSinglePipeFan> idToProjectFan, IDMappingDAO ids, ComponentDAO components,
			Map<String, Supplies> errors, Shell shell) throws IOException, ParserConfigurationException, SAXException {
		Element tube = findStrand(XMLReader.readProject(lmtPath), strandName);
		if (tube == null)
			return null;
		Importer importer = new Importer(idToProjectFan, ids, components);
		Strand strand = new Strand();
		for (Node part = tube.getFirstChild(); part != null; part = part.getNextSibling()) {
			if (part.getNodeName().equals("supply"))
				importer.supply((Element) part, strand.getSupplies(), errors);
		}
		BaseElement first = importer.chain(tube, null);
		if (!(first instanceof BlowOutElement))
			throw new IllegalArgumentException("Strang " + strandName + " beginnt nicht mit einem Ausblas");
		StrandRoot root = new StrandRoot();
		root.setRootElement(first);
		root.setStrandType(StrandType.OUTLET);
		root.setStartDirection(Direction.DOWN);
		root.getElements().addAll(ElementLister.listAll(first));
		strand.getRoots().add(root);
		return strand;
	}

	private static Element findStrand(Element project, String strandName) {
		for (Node group = project.getFirstChild(); group != null; group = group.getNextSibling())
			if (group.getNodeName().equals("tubes"))
				for (Node tube = group.getFirstChild(); tube != null; tube = tube.getNextSibling())
					if (strandName.equals(((Element) tube).getAttribute("name")))
						return (Element) tube;
		return null;
	}

	private static final class Importer {
		final Map<Integer, ProjectSinglePipeFan> idToProjectFan;
		final IDMappingDAO ids;
		final ComponentDAO components;

		Importer(Map<Integer, ProjectSinglePipeFan> idToProjectFan, IDMappingDAO ids, ComponentDAO components) {
			this.idToProjectFan = idToProjectFan;
			this.ids = ids;
			this.components = components;
		}

		/**
		 * Builds the parts of the element one after the other, each the "in" of the one before;
		 * returns the first, whose "out" is from.
		 */
		BaseElement chain(Element parent, BaseElement from) throws IOException {
			BaseElement first = null;
			BaseElement previous = from;
			for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeName().equals("supply") || node.getNodeName().equals("branch"))
					continue;
				if (previous != null && !(previous instanceof InElement))
					throw new IllegalArgumentException("Bauteil nach dem Strangende: " + node.getNodeName());
				BaseElement element = part((Element) node);
				if (previous != null && first != null)
					((InElement) previous).setIn(element);
				if (previous != null)
					((OutElement) element).setOut(previous);
				if (first == null)
					first = element;
				previous = element;
			}
			return first;
		}

		private BaseElement part(Element node) throws IOException {
			String name = node.getNodeName();
			switch (name) {
			case "EXHAUSTDUCT":
				return ref(F.createBlowOutElement(), BlowOut.class, builtInPart(node));
			case "TUBE":
				TubingElement tubing = ref(F.createTubingElement(), Tubing.class, ids.getTubingUUIDfromOldId(id(node)));
				tubing.setLength(Double.parseDouble(node.getAttribute("length")));
				tubing.setDisplayedLength(DISPLAYED_LENGTH);
				return tubing;
			case "SILENCER":
				return ref(F.createSilencerElement(), TubeBuiltInPart.class, builtInPart(node));
			case "TPIECE":
				TPieceElement tpiece = ref(F.createTPieceElement(), TPiece.class, builtInPart(node));
				for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
					if (child.getNodeName().equals("branch"))
						tpiece.getConnections().get(2).setTo(chain((Element) child, tpiece));
				return tpiece;
			case "ENDTUBE":
				return ref(F.createFanConnectionElement(), FanConnection.class, builtInPart(node));
			case "ENDCOVER":
				return ref(F.createOutletCapElement(), Cap.class, builtInPart(node));
			case "FAN":
				ProjectSinglePipeFan fan = idToProjectFan.get(Integer.parseInt(node.getAttribute("fan")));
				if (fan == null)
					throw new IllegalArgumentException("Lüfter " + node.getAttribute("fan") + " fehlt im Projekt");
				ProjectSinglePipeFanElement element = F.createProjectSinglePipeFanElement();
				element.setReference(fan);
				return element;
			default:
				throw new IllegalArgumentException("unbekanntes Bauteil " + name);
			}
		}

		private UUID builtInPart(Element node) throws IOException {
			return ids.getBuiltInPartUUIDfromOldId(id(node));
		}

		private static int id(Element node) {
			return Integer.parseInt(node.getAttribute("id"));
		}

		/** Sets the component of the id; an id that is unknown throws IllegalArgumentException. */
		private <C extends de.alsavan.limodor2.model.masterdata.Component, E extends StrandElement<? super C>> E ref(
				E element, Class<C> clazz, UUID id) {
			if (id == null)
				throw new IllegalArgumentException("Bauteil ohne Zuordnung in der neuen Version");
			element.setReference(components.get(clazz, id));
			return element;
		}

		/** Counts the accessory on the strand; a lost one is reported in errors. */
		void supply(Element node, EMap<Supplies, Integer> supplies, Map<String, Supplies> errors) throws IOException {
			String name = node.getAttribute("name");
			UUID uuid = ids.getSuppliesUUIDfromOldId(id(node));
			Supplies s = uuid == null ? null : Lim1ProjectImporter.getExistingProjectSupplies(uuid, components);
			if (s == null || !name.equals(s.getDescription()))
				errors.put(name, s);
			if (s != null)
				supplies.put(s, supplies.containsKey(s) ? supplies.get(s) + 1 : 1);
		}
	}
}
