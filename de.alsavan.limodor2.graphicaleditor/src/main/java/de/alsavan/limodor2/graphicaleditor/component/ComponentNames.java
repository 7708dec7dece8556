/*
 * Maps element types to German display names, looked up by the EClass name without its trailing
 * Element. Types missing from the table show that stripped name instead.
 */
package de.alsavan.limodor2.graphicaleditor.component;

import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * German names of the element types.
 */
public class ComponentNames {

	/**
	 * Keyed by the type name without the Element suffix.
	 */
	private static final Map<String, String> SINGULAR = new HashMap<>();

	static {
		// The array holds pairs: an even index is a key and the next entry is its name. The count
		// must stay even, or the loop reads past the end. Two keys may share a name, as both
		// single-pipe fan keys do.
		String[] names = { "Adapter", "Reduzierstück", "AirCooler", "Luftkühler", "AirDiffuserCap", "Luftverteilerverschluss",
				"AirDiffuserIn", "Zuluftverteiler", "AirDiffuserNull", "Doppelanschluss", "AirDiffuserOut", "Abluftverteiler",
				"AirDiffuserTPiece", "Verteiler-T-Stück", "AirFilterBox", "Filterbox", "AirHeater", "Lufterhitzer",
				"AircleanSinglePipeFan", "Luftreiniger", "Arc45", "Bogen 45°", "Arc90", "Bogen 90°", "ArcConnectionTubing",
				"Anschlussbogen", "ArcConnectionTubingDouble", "Doppelanschlussbogen", "BarrierCeiling", "Brandschutzdecke",
				"BarrierWall", "Brandschutzwand", "BlowOut", "Ausblasung", "Blower", "Zentralgerät", "Cleanout", "Reinigungsöffnung",
				"ColdSmokeBlocker", "Kaltrauchsperre", "CompactDevice", "Kompaktgerät", "ConnectionTubing", "Anschlussrohr",
				"DoubleConnectionTubing", "Doppelanschlussrohr", "Evaporator", "Verdampfer", "ExhaustHood", "Dunstabzugshaube",
				"FanConnection", "Lüfteranschluss", "FloorCeiling", "Geschossdecke", "HeatExchangerCentralCentral",
				"Wärmetauscher zentral/zentral", "HeatExchangerDecentralCentral", "Wärmetauscher dezentral/zentral", "HeatPump",
				"Wärmepumpe", "InletCap", "Zuluftverschluss", "InletValve", "Abluftventil", "Nipple", "Nippel", "OutletCap",
				"Verschluss", "OutletValve", "Zuluftventil", "OutsideVentIn", "Außenluftansaugung", "OverflowDevice",
				"Überströmer", "ProjectBlower", "Projekt-Zentralgerät", "ProjectExhaustHood", "Projekt-Dunstabzugshaube",
				"ProjectSinglePipeFan", "Einrohrlüfter", "Silencer", "Schalldämpfer", "SinglePipeFan", "Einrohrlüfter",
				"SupplyAir", "Zuluft", "TPiece", "T-Stück", "Text", "Text", "Tubing", "Rohr", "WallBuiltInPart", "Wandeinbauteil" };
		for (int i = 0; i < names.length; i += 2)
			SINGULAR.put(names[i], names[i + 1]);
	}

	private ComponentNames() {
	}

	public static String singular(BaseElement element) {
		return singular(element.eClass());
	}

	public static String singular(EClass eClass) {
		// replaceFirst with Element$ strips only a trailing suffix. TubingElement gives Tubing,
		// which maps to Rohr; a name without the suffix is used as it is.
		String key = eClass.getName().replaceFirst("Element$", "");
		String name = SINGULAR.get(key);
		// Unknown keys fall back to the stripped name instead of null.
		return name == null ? key : name;
	}
}
