/*
 * Imports a project saved as an .lmt XML file by the older product into a new Eclipse workspace
 * project. execute asks for the file, parses it, copies the root attributes into a new Project,
 * creates and opens a workspace project with that name, and then calls load. load reads the fans
 * and built-in parts and returns the tubes node list without processing it, so loadStrands always
 * runs after every fan is known. Old numeric ids become components through IDMappingDAO and
 * ComponentDAO, and parts that are no longer available are reported in German dialogs and skipped.
 * The shell and the fan map are per-import state on a singleton, so they are reused by every
 * import.
 */
package de.alsavan.limodor2.persistence.limodor1importer;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.persistence.IDMappingDAO;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Creatable
@Singleton
public class Lim1ProjectImporter {
	
	/**
	 * These fields are filled by field injection, so the methods only work on an instance built by
	 * the injector and not on one created with new.
	 */
	@Inject private ProjectDAO projectDAO;
	@Inject private IDMappingDAO idMappingDAO;
	@Inject private ComponentDAO componentDAO;
	@Inject private StandardComponentDAO standardComponents;
	@Inject private StrandSerializer strandSerializer;
	@Inject private ProjectFanDAO projectFanDAO;
	
	/**
	 * Set at the start of each execute call and used as the dialog parent by the instance methods,
	 * such as load, loadFans, parseFanExtension and loadStrands.
	 */
	private Shell shell;
	
	/**
	 * Maps the project-local fan "id" from the file to the fan created for it. load clears it for
	 * each import and only loadFans fills it, and the strand importer reads it, so fans must be
	 * loaded before any strand.
	 */
	private final Map<Integer, ProjectSinglePipeFan> idToProjectFan = new HashMap<>();
	
	// read project
	@Execute
	public void execute(@Named("activeShell") Shell shell) {
		this.shell = shell;
		Element root;
		
		FileDialog dialog = new FileDialog(shell);
		dialog.setFilterNames(new String[] {"Limodor professional 1 Projekt (*.lmt)"});
		dialog.setFilterExtensions(new String[] {"*.lmt"});
		String filename = dialog.open();
		IProject project = null;
		// FileDialog.open returns null when the user cancels, and then the method ends without
		// showing any message.
		if(filename != null && !filename.isEmpty()) {
			try {
				// A parse failure ends the import before anything is created in the workspace, so
				// there is nothing to delete here.
				root = XMLReader.readProject(filename);
			} catch (IOException|ParserConfigurationException|SAXException e) {
				printExceptionCause(e);
				showErrorDialog(shell, "Projekt konnte nicht importiert werden!",
						"Wir bedauern es sehr, aber Ihr Projket konnte nicht importiert werden.\n"
						+ "Bitte überprüfen Sie den Dateipfad, die Leserechte und stellen sicher, dass noch genügend freier Festplattenspeicher zur Verfügung steht.");
				return;
			}
			
			Project p = ProjectdataFactory.eINSTANCE.createProject();
			
			String projectName = getProject(root, p);
			
			IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
			project = workspace.getProject(projectName);
			
			// An existing workspace project is never overwritten, and the import stops before it
			// creates anything.
			if(project.exists()) {
				showErrorDialog(this.shell, "Fehler beim Laden des Projektes", String.format("Ein Projekt mit dem Namen '%s' existiert bereits.", projectName));
				return;
			}
			
			IProgressMonitor progressMonitor = new NullProgressMonitor();
			
			// From here on, any exception sends control to the catch below, including runtime ones
			// such as NumberFormatException or the IllegalArgumentException thrown by loadFans and
			// loadParts. That catch deletes the half-built workspace project.
			try {
				project.create(progressMonitor);
				project.open(progressMonitor);
				
				// Supplies (fire...) which were replaced
				Map<String, Supplies> errors = new HashMap<>();
				
				NodeList strands = load(root, p, projectName);
				
				// strands is null when the file has no tubes element. The second save is then
				// skipped, because load has already saved the project once without strands.
				if(strands != null) {
					loadStrands(strands, filename, p, project, errors);
					
					// store project (actually just update because strands are already contained)
					projectDAO.saveProject(projectName, p);
				}
				
				// Because the keys are names, a part that was replaced in several strands produces
				// only one dialog.
				for(String error : errors.keySet()) {
					Supplies s = errors.get(error);
					String title = "Fehler in den Komponenten";
					String messagePrefix = new StringBuilder().append("Das Etagenzubehörteil \"")
							.append(error)
							.append("\" aus Limodor professional 1.0 ist in Limodor professional 2.0 nicht mehr enthalten.\n")
							.toString();
					if (s != null) {
						showInfoDialog(shell, title,
							new StringBuilder().append(messagePrefix)
							.append("Stattdessen wird das neue Bauteil \"").append(s.getDescription())
							.append("\" verwendet.").toString());
					}
					else {
						showErrorDialog(shell, title,
							new StringBuilder().append(messagePrefix)
							.append("Dieses Bauteil wurde daher nicht importiert.").toString());
					}
				}
			} catch(Exception e) {
				if(project.exists()) {
					try {
						// force=true deletes the project even if the workspace and the file system
						// are out of sync. A failed delete is only printed, so the user still sees
						// the import error.
						project.delete(true, progressMonitor);
					} catch (CoreException e1) {
						printExceptionCause(e1);
					}
				}
				showErrorDialog(shell, "Projekt konnte nicht importiert werden!",
						new StringBuilder().append("Ihr Projket (").append(projectName).append(") konnte nicht importiert werden.\n")
						.append("Bitte überprüfen Sie die Leserechte und stellen sicher, dass noch genügend freier Festplattenspeicher zur Verfügung steht.")
						.toString());
				printExceptionCause(e);
			}
		}
	}
	
	/**
	 * Follows the getCause chain to the innermost throwable and prints only that stack trace, not
	 * the outer wrappers.
	 */
	private static void printExceptionCause(Throwable e) {
		while(e.getCause() != null) 
		{
			e = e.getCause();
		}
		e.printStackTrace();
	}
	
	/**
	 * Each attribute read here must be present, because getNamedItem returns null for a missing
	 * one and getNodeValue then throws. The three numeric values must parse as doubles. The return
	 * value is the name used for the workspace project.
	 */
	private static String getProject(Element root, Project p) {
		NamedNodeMap attr = root.getAttributes();
		p.setDescription(attr.getNamedItem("comments").getNodeValue());
		
		Client c = ProjectdataFactory.eINSTANCE.createClient();
		c.setCompany1(attr.getNamedItem("name1").getNodeValue());
		c.setCompany2(attr.getNamedItem("name2").getNodeValue());
		c.setStreet(attr.getNamedItem("street").getNodeValue());
		c.setZipCode(attr.getNamedItem("plz").getNodeValue());
		c.setLocality(attr.getNamedItem("city").getNodeValue());
		p.setClient(c);
		
		CalculationParameters cp = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		cp.setDensity(Double.parseDouble(attr.getNamedItem("airDensity").getNodeValue()));
		cp.setFloorHeight(Double.parseDouble(attr.getNamedItem("floorHeight").getNodeValue()));
		cp.setMaxFlowSpeed(Double.parseDouble(attr.getNamedItem("airFlow").getNodeValue()));
		p.setCalcParam(cp);
		
		return attr.getNamedItem("projectName").getNodeValue();
	}
	
	/**
	 * The fan map is cleared first so that fans from a previous import on this singleton cannot be
	 * matched by this file's strands.
	 */
	private NodeList load(Element root, Project p, String projectName) throws IOException, CoreException {
		NodeList strands = null;
		idToProjectFan.clear();
		NodeList children = root.getChildNodes();
		for(int i=0; i<children.getLength(); ++i) {
			Node projectElement = children.item(i);
			String name = projectElement.getNodeName();
			NodeList childNodes = projectElement.getChildNodes();
			// If tubes appears more than once, the last one wins. Its position among the children
			// does not matter, because strands are only read after this loop has finished.
			switch(name) {
			case "fans":
				loadFans(childNodes, p.getProjectFans());
				break;
			case "tubes":
				strands = childNodes;
				break;
			case "buildPart-IDs":
				p.setBuiltInParts(loadParts(childNodes));
				break;
			default:
					// An unknown group only shows a dialog, and the loop goes on with the next
					// child.
					showErrorDialog(shell, "Unbekanntes Bauelement",
						new StringBuilder("Beim einlesen Ihres Projekts ist die Bauteilgruppe (").append(name).append(") gefunden worden.\n")
						.append("Dies war nicht erwartet und kann nicht behandelt werden.\n")
						.append("Diese Bauteilgruppe wird daher nicht eingelesen").toString());
				break;
			}
		}
		// get final blower
		Collection<Component> projectBlower = projectFanDAO.getAdminComponents(ComponentDescriptor.projectBlower);
		for(Component component : projectBlower) {
			if(component instanceof ProjectBlower) {
				p.getProjectBlower().add((ProjectBlower) component);
			}
		}
		
		// store project
		projectDAO.saveProject(projectName, p);
		return strands;
	}
	
	/**
	 * Each child is one fan element. Its "fan" attribute is the old component id that is resolved
	 * to a SinglePipeFan, and "id" is the number strands use to refer to it. A fan whose component
	 * is gone is reported, and it is neither added nor put into the map, so strands referring to
	 * it find no entry.
	 */
	private void loadFans(NodeList nodeList, EList<ProjectSinglePipeFan> projectFans) throws IOException {
		for(int i=0; i<nodeList.getLength(); ++i) {
			Node currentFanElement = nodeList.item(i);
			NamedNodeMap attributes = currentFanElement.getAttributes();
			String name = attributes.getNamedItem("name").getNodeValue();
			
			// get fan (type of SinglePipeFan)
			int projectFanId = Integer.parseInt(attributes.getNamedItem("fan").getNodeValue());
			// get associated id (for import in strand)
			int fanId = Integer.parseInt(attributes.getNamedItem("id").getNodeValue());
			
			ProjectSinglePipeFan projectFan = getExistingSinglePipeFan(projectFanId);
			
			if(projectFan != null) {
				projectFan.setName(name);
				
				NodeList children = currentFanElement.getChildNodes();
				
				for(int j=0; j<children.getLength(); ++j) {
					Node element = children.item(j);
					String child = element.getNodeName();
					
					// All three child kinds end up as counted supplies of the same fan. Any other
					// child throws, and that aborts the whole import through execute's catch.
					switch(child) {
					case "controller":
					case "supply":
					case "replacement":
						parseFanExtension(element, projectFan.getSupplies());
						break;
					default:
						throw new IllegalArgumentException(new StringBuilder().append("unknown fan child ").append(child).toString());
					}	
				}
				
				projectFans.add(projectFan);
				// If two fans share an id, both are added to the project but the map keeps only
				// the later one.
				idToProjectFan.put(fanId, projectFan);
			} else {
				showErrorDialog(shell, "Fehler beim Einlesen eines Lüfters",
						new StringBuilder()
						.append("Ein in Ihrem Projekt verwendeter Lüfter existiert nicht mehr in LIMODOR professional 2.0.\n")
						.append("Es wird nun versucht den Rest des Projekts einzulesen.").toString());
			}
		}
	}
	
	/**
	 * Returns null when the mapped UUID is not a known component. Otherwise it wraps the fan in a
	 * new ProjectSinglePipeFan with a random id on every call, so two file entries for the same
	 * component give two separate project fans.
	 */
	private ProjectSinglePipeFan getExistingSinglePipeFan(int id) throws IOException{
		
		UUID fanUUID = idMappingDAO.getFanUUIDfromOldId(id);
		
		if (componentDAO.exists(fanUUID)) {
			ProjectSinglePipeFan pf = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
			
			pf.setFan(componentDAO.get(SinglePipeFan.class, fanUUID));
			pf.setId(UUID.randomUUID());
			
			return pf;
		} else {
			return null;
		}
	}
	
	/**
	 * Resolves the old supply id to a Supplies component and counts how often it occurs for this
	 * fan. A name that differs from the new description triggers an info dialog on each
	 * occurrence, while an unknown part only shows an error and is not counted.
	 */
	private void parseFanExtension(Node element, EMap<Supplies, Integer> fanSupplies) throws IOException {
		NamedNodeMap attrList = element.getAttributes();
		int id = Integer.parseInt(attrList.getNamedItem("id").getNodeValue());
		String name = attrList.getNamedItem("name").getNodeValue();
		
		UUID suppliesUUID = idMappingDAO.getSuppliesUUIDfromOldId(id);
		
		Supplies s = Lim1ProjectImporter.getExistingProjectSupplies(suppliesUUID, componentDAO);
		
		if (s != null) {
			if (!name.equals(s.getDescription())) {
				showInfoDialog(shell, "Fehler in den Komponenten",
						new StringBuilder().append("Das Bauteil \"").append(name)
						.append("\" aus Limodor professional 1.0 ist nicht mehr in Limodor professional 2.0 enthalten.\n")
						.append("Stattdessen wird das neue Bauteil \"").append(s.getDescription()).append("\" verwendet.").toString());
			}
			
			// Example: two supply elements that map to the same Supplies give put(s, 1) and then
			// put(s, 2).
			Integer amount = fanSupplies.get(s);
			if(amount == null) { amount = 1; }
			else { ++amount; }
			fanSupplies.put(s, amount);
		} else {
			showErrorDialog(shell, "Fehler beim Einlesen eines Zubehörteils",
					new StringBuilder()
					.append("Ein in Ihrem Projekt verwendetes Zubehörteil ist nicht mehr in LIMODOR professional 2.0 enthalten.\n")
					.append("Es wird nun versucht den Rest des Projekts einzulesen.").toString());
		}
	}
	
	/**
	 * Returns null instead of failing when the UUID is unknown to the DAO, and callers treat null
	 * as a part that no longer exists.
	 */
	public static Supplies getExistingProjectSupplies(UUID suppliesUUID, ComponentDAO componentDAO) {
		if(componentDAO.exists(suppliesUUID)) {
			return componentDAO.get(Supplies.class, suppliesUUID);
		} else {
			return null;
		}
	}
	
	/**
	 * Every slot with a standard default is filled first from the selected standard components,
	 * and the file may then override some of them. Slots without a default, such as tubing, cap or
	 * fan connection, are only set when the file names them.
	 */
	private ProjectBuiltinParts loadParts(NodeList nodeList) throws IOException {
		ProjectBuiltinParts bip = ProjectdataFactory.eINSTANCE.createProjectBuiltinParts();
		
		// set all defaults
		Map<ComponentDescriptor, UUID> defaults = standardComponents.getSelectedStandardComponents();
		bip.setBlowOut_airVital(getBIP(defaults, ComponentDescriptor.BlowOut_airvital, BlowOut.class));
		bip.setBlowOut_fan(getBIP(defaults, ComponentDescriptor.BlowOut_fan, BlowOut.class));
		bip.setBlowOut_hPipe(getBIP(defaults, ComponentDescriptor.BlowOut_hPipe, BlowOut.class));
		bip.setHeatExchanger_dz(getBIP(defaults, ComponentDescriptor.HeatExchanger_dz, HeatExchanger.class));
		bip.setHeatExchanger_zk(getBIP(defaults, ComponentDescriptor.HeatExchanger_zk, CompactDevice.class));
		bip.setHeatExchanger_zz(getBIP(defaults, ComponentDescriptor.HeatExchanger_zz, HeatExchanger.class));
		bip.setInletValve(getBIP(defaults, ComponentDescriptor.InletValve, Valve.class));
		bip.setOutletValve(getBIP(defaults, ComponentDescriptor.OutletValve, Valve.class));
		bip.setSinglePipeFanWall(getBIP(defaults, ComponentDescriptor.SinglePipeFanWall, SinglePipeFan.class));
		bip.setValveConnection(getBIP(defaults, ComponentDescriptor.ValveConnection, FanConnection.class));
		bip.setWallBuiltInPart(getBIP(defaults, ComponentDescriptor.WallBuiltInPart, WallBuiltInPart.class));
		
		// read file contents
		for(int i=0; i<nodeList.getLength(); ++i) {
			Node currentElement = nodeList.item(i);
			String name = currentElement.getNodeName();
			// The text is parsed before the switch, so even ignored elements must contain an
			// integer, or a NumberFormatException aborts the import.
			int id = Integer.parseInt(currentElement.getTextContent());
			switch(name) {
			// builtInParts
			case "NIPPLE_PROP":
				// IGNORE
				break;
			case "TUBE_PROP": // Rohr
				// Tubing is the only part looked up through the tubing mapping. Every other part
				// uses the built-in-part mapping.
				bip.setTubing(componentDAO.get(Tubing.class, idMappingDAO.getTubingUUIDfromOldId(id)));
				break;
			case "EXTENSION_PROP": // Verlängerung
				// IGNORE
				break;
			case "ENDCOVER_PROP": // Kappe
				bip.setCap(componentDAO.get(Cap.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "ENDTUBE_PROP": // Abgangsbogen
				bip.setFanConnection(componentDAO.get(FanConnection.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "EXHAUSTDUCT_PROP": // Abluftschacht
				bip.setBlowOut_vPipe(componentDAO.get(BlowOut.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "BARRIERWALL_PROP": // Brandschutzwand
				bip.setFireProtectionWall(componentDAO.get(FireProtectionElement.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "BARRIERCEILING_PROP": // Brandschutzdecke
				bip.setFireProtectionCeiling(componentDAO.get(FireProtectionElement.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "HEATPUMP_PROP": // Wärmepumpe
				bip.setHeatPump(componentDAO.get(HeatPump.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "SILENCER_PROP": // Schalldämpfer
				bip.setSilencer(componentDAO.get(TubeBuiltInPart.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "TPIECE_PROP": // T-Stück
				bip.setTpiece(componentDAO.get(TPiece.class, idMappingDAO.getBuiltInPartUUIDfromOldId(id)));
				break;
			case "CLEANING_PROP":
				// IGNORE
				break;
			case "ARC90_PROP": // Bogen 90° IGNORE
				break;
			case "ARC45_PROP": // Bogen 45° IGNORE
				break;
			// An unrecognised element throws, and execute's catch then removes the new workspace
			// project.
			default:
				throw new IllegalArgumentException(new StringBuilder().append("unknown builtPart-ID ").append(name).toString());
			}
		}
		
		return bip;
	}
	
	/**
	 * Looks up the UUID the standard components assign to the descriptor and loads that component
	 * typed as clazz.
	 */
	private <T extends Component> T getBIP(Map<ComponentDescriptor, UUID> defaults, ComponentDescriptor descriptor, Class<T> clazz) {
		return componentDAO.get(clazz, defaults.get(descriptor));
	}
	
	/**
	 * Each strand is handled on its own, so a read or parse failure in one only shows a dialog and
	 * the loop goes on. A CoreException from creating the file is not caught here and aborts the
	 * whole import.
	 */
	private void loadStrands(NodeList nodeList, String pathAndName, Project p, IProject project, Map<String, Supplies> errors) throws CoreException {
		for(int i=0; i<nodeList.getLength(); ++i) {
			Node currentElement = nodeList.item(i);
			String strandName = currentElement.getAttributes().getNamedItem("name").getNodeValue();
			try{
				// The strand importer gets the file path instead of the parsed node, along with
				// the fan map built by loadFans and the shared replacement map. A null result is
				// skipped without a message.
				Strand strand = Lim1StrandImporter.getStrand(pathAndName, strandName, p, idToProjectFan, idMappingDAO, componentDAO, errors, shell);
				
				if(strand != null) {
					p.getStrands().add(strand);
					// The file name is the strand name plus ".gef", for example "Strang 1" gives
					// "Strang 1.gef".
					IFile file = project.getFile(new StringBuilder(strandName).append(".gef").toString());
					IProgressMonitor progressMonitor = new NullProgressMonitor();
					
					byte[] data = strandSerializer.serialize(strand);
					// With force=false, creation fails if the file already exists, so two strands
					// with the same name end the import at the second one.
					file.create(new ByteArrayInputStream(data), false, progressMonitor);
				}
			} catch (IOException |ParserConfigurationException|SAXException|IllegalArgumentException  e) {
				e.printStackTrace();
				showErrorDialog(shell, "Fehler beim Einlesen eines Strangs",
						new StringBuilder("Ein in Ihrem Projekt verwendetes Bauteil enthält Fehler.\n")
						.append("Der entsprechende Strang (").append(strandName).append(") konnte nicht eingelesen werden.\n")
						.append("Technische Details: ").append(e.getLocalizedMessage()).toString());
			}
		}
	}
	
	// ////////////////////////////
	// UTIL
	// ////////////////////////////
	static void showErrorDialog(final Shell shell, final String title, final String message) {
		// Both helpers are static and take the shell explicitly. MessageDialog opens a modal box,
		// and the import continues only after the user closes it.
		MessageDialog.openError(shell, title, message);
	}
	
	/**
	 * Shows a modal information box that, like the error box, holds up the import until it is
	 * dismissed.
	 */
	static void showInfoDialog(final Shell shell, final String title, final String message) {
		MessageDialog.openInformation(shell, title, message);
	}
}
