/*
 * Assembles a GEF palette whose selection tool is the default entry and whose drawers hold one
 * creation entry per element class. Each entry runs a ValidatingCreationTool with a Factory; the
 * factory creates the element from its EClass and, through standardComponent, looks up the
 * injected project to attach the matching component from the project's fans or built-in parts.
 */
package de.alsavan.limodor2.graphicaleditor.palette;

import de.alsavan.limodor2.graphicaleditor.component.ComponentNames;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.requests.CreationFactory;

/**
 * Builds the editor's palette: the selection tools and one drawer per kind of element. An entry
 * is clicked and then placed on an element, or dragged onto it; the project's standard
 * components are set on the new element.
 */
public class PaletteBuilder {

	/**
	 * Shared package instance that supplies the EClass of each element kind.
	 */
	private static final StranddataPackage P = StranddataPackage.eINSTANCE;

	/**
	 * May be null; standardComponent then gives no component.
	 */
	private final ProjectGetter projectGetter;

	@Inject
	public PaletteBuilder(ProjectGetter projectGetter) {
		this.projectGetter = projectGetter;
	}

	public PaletteRoot buildPalette() {
		PaletteRoot root = new PaletteRoot();
		PaletteGroup tools = new PaletteGroup("Werkzeuge");
		SelectionToolEntry selection = new SelectionToolEntry("Auswahl");
		tools.add(selection);
		tools.add(new MarqueeToolEntry("Rahmenauswahl"));
		root.add(tools);
		// Makes the selection tool the active one whenever no other tool is, for example after a
		// creation tool unloads.
		root.setDefaultEntry(selection);
		root.add(drawer("Rohre und Formteile", P.getTubingElement(), P.getArc90Element(), P.getArc45Element(), P.getTPieceElement(),
				P.getNippleElement(), P.getCleanoutElement()));
		root.add(drawer("Einbauteile", P.getSilencerElement(), P.getAirFilterBoxElement(), P.getAirHeaterElement(), P.getAirCoolerElement(),
				P.getColdSmokeBlockerElement(), P.getHeatPumpElement(), P.getFloorCeilingElement(), P.getBarrierCeilingElement(),
				P.getBarrierWallElement()));
		root.add(drawer("Lüfter und Ventile", P.getProjectSinglePipeFanElement(), P.getFanConnectionElement(), P.getInletValveElement(),
				P.getOutletValveElement(), P.getOverflowDeviceElement(), P.getSupplyAirElement()));
		root.add(drawer("Anfang und Ende", P.getBlowOutElement(), P.getOutsideVentInElement(), P.getOutletCapElement(),
				P.getInletCapElement()));
		return root;
	}

	private PaletteDrawer drawer(String label, EClass... classes) {
		PaletteDrawer drawer = new PaletteDrawer(label);
		for (EClass c : classes) {
			// The class's singular name serves as the entry's label and, with " einfügen", as its
			// description; both icons are null.
			String name = ComponentNames.singular(c);
			CombinedTemplateCreationEntry entry = new CombinedTemplateCreationEntry(name, name + " einfügen", new Factory(c), null, null);
			entry.setToolClass(ValidatingCreationTool.class);
			// Unloading when finished returns the palette to its default selection tool after each
			// placement.
			entry.setToolProperty(ValidatingCreationTool.PROPERTY_UNLOAD_WHEN_FINISHED, Boolean.TRUE);
			drawer.add(entry);
		}
		return drawer;
	}

	/**
	 * The project's standard component for a new element, or null.
	 */
	Component standardComponent(EClass c) {
		Project project = projectGetter == null ? null : projectGetter.get();
		if (project == null)
			return null;
		// Fans come from the project's fan list rather than the built-in parts; the first one is
		// used, none if the list is empty.
		if (c == P.getProjectSinglePipeFanElement())
			return project.getProjectFans().isEmpty() ? null : project.getProjectFans().get(0);
		ProjectBuiltinParts parts = project.getBuiltInParts();
		if (parts == null)
			return null;
		if (c == P.getTubingElement())
			return parts.getTubing();
		if (c == P.getTPieceElement())
			return parts.getTpiece();
		// Both cap kinds share one built-in cap component.
		if (c == P.getOutletCapElement() || c == P.getInletCapElement())
			return parts.getCap();
		if (c == P.getFanConnectionElement())
			return parts.getFanConnection();
		if (c == P.getBarrierCeilingElement())
			return parts.getFireProtectionCeiling();
		if (c == P.getBarrierWallElement())
			return parts.getFireProtectionWall();
		if (c == P.getHeatPumpElement())
			return parts.getHeatPump();
		if (c == P.getSilencerElement())
			return parts.getSilencer();
		if (c == P.getInletValveElement())
			return parts.getInletValve();
		if (c == P.getOutletValveElement())
			return parts.getOutletValve();
		// Any class not listed above, such as arcs, nipples or air filter boxes, gets no standard
		// component.
		return null;
	}

	/**
	 * Creation factory for one element class; it makes a new element on every getNewObject call.
	 */
	private class Factory implements CreationFactory {
		private final EClass eClass;

		Factory(EClass eClass) {
			this.eClass = eClass;
		}

		@Override
		public Object getNewObject() {
			BaseElement e = (BaseElement) EcoreUtil.create(eClass);
			// A failing lookup or assignment is swallowed, so the element is still created, only
			// without a component.
			try {
				Component c = standardComponent(eClass);
				if (c != null)
					e.setComponentReference(c);
			} catch (RuntimeException ex) {
				// the element keeps no component
			}
			return e;
		}

		@Override
		public Object getObjectType() {
			// The EClass itself serves as the object type of the creation request.
			return eClass;
		}
	}

}
