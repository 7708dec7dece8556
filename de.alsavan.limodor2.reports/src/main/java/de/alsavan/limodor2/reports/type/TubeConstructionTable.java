/*
 * Builds an XML table of each strand's elements that have a component, and computes each wall
 * built-in part's blow-out on the way, listing it right after its part. build transforms that XML
 * with a stylesheet into FO and renders the FO as PDF and RTF. prepare writes the XML that build
 * reads, and close removes the XML and FO but leaves the PDF and RTF.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Per strand a table of its calculated elements: number, component, diameters, length,
 * airflow, flow speed and pressure loss.
 */
public class TubeConstructionTable extends Report {

	final Path xmlFile = Paths.get("tubeConstruction.xml");
	final Path foFile = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/TubeConstructionTable.xsl";

	@Override
	public String getName() {
		return "Rohrnetz Tabelle";
	}

	@Override
	public void close() {
		deleteIfExists(xmlFile);
		deleteIfExists(foFile);
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {
		Element root = new Element("tubeConstruction");
		root.setAttribute("name", projectName);
		root.setAttribute("config", CONFIG);
		for (Map.Entry<String, Strand> e : strands.entrySet()) {
			Element strandEl = new Element("strand");
			strandEl.setAttribute("name", e.getKey());
			for (BaseElement element : ElementLister.listAll(e.getValue())) {
				if (element.getComponentReference() == null)
					continue;
				strandEl.addContent(elementOf(element));
				if (element instanceof WallBuiltInPartElement) {
					WallBuiltInPartElement wallPart = (WallBuiltInPartElement) element;
					// calcBlowOut writes airflow, inner diameter and flow speed into the blow-out
					// element itself, so the model keeps these values after the report.
					calcBlowOut(wallPart, wallPart.getBlowOut());
					// The blow-out is added without the component check that the other elements
					// pass, so elementOf writes an empty name for it when it has none.
					strandEl.addContent(elementOf(wallPart.getBlowOut()));
				}
			}
			root.addContent(strandEl);
		}
		serializeTo(xmlFile, new Document(root));
	}

	private static Element elementOf(BaseElement element) {
		Component component = element.getComponentReference();
		Element el = new Element("element");
		el.setAttribute("number", str(element.getNumber()));
		el.setAttribute("name", component == null ? "" : str(component.getName()));
		List<Integer> diameters = getDiameters(element);
		// The first diameter is written for every element. A second one, where getDiameters yields
		// it, goes to diameter2.
		el.setAttribute("diameter", str(diameters.get(0)));
		if (diameters.size() > 1)
			el.setAttribute("diameter2", str(diameters.get(1)));
		// Only tubing elements have a length; every other element gets an empty cell.
		el.setAttribute("length", element instanceof AbstractTubingElement ? str(((AbstractTubingElement) element).getLength()) : "");
		el.setAttribute("airflow", str(element.getAirflow()));
		el.setAttribute("flowSpeed", str(element.getFlowSpeed()));
		el.setAttribute("pressureLoss", str(element.getPressureLoss()));
		return el;
	}

	@Override
	public void build() {
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}

	/**
	 * The calculation leaves wall built-in parts out: their blow-out gets the part's planned
	 * airflow, the smallest of its diameters that holds the part's blow-out diameter (else its
	 * largest) and the flow speed from both.
	 */
	public static void calcBlowOut(WallBuiltInPartElement wallPart, BlowOutElement blowOut) {
		WallBuiltInPart part = wallPart.getReference();
		// With no referenced part, or no blow-out diameter on it, the wanted diameter is 0, and
		// the loop below then takes the first available entry.
		int diameter = part == null || part.getBlowOutDm() == null ? 0 : part.getBlowOutDm();
		int[] available = blowOut.getAvailableInnerDiameters(null);
		if (available != null) {
			// The fallback is the last entry. The loop takes the first entry that is at least the
			// wanted diameter, which is the smallest such entry only if the array is ascending.
			// Example: entries 80, 100 and 125 with a wanted 90 give 100, and a wanted 140 gives
			// 125.
			int chosen = available[available.length - 1];
			for (int d : available) {
				if (d >= diameter) {
					chosen = d;
					break;
				}
			}
			diameter = chosen;
		}
		double airflow = wallPart.getPlannedAirFlow();
		blowOut.setAirflow(airflow);
		blowOut.setInnerDiameter(diameter);
		// m³/h through the cross section of diameter mm, in m/s
		double area = Math.PI * diameter * diameter / 4e6;
		// Example: 45 m³/h through 100 mm is 0.0125 m³/s over 0.007854 m², about 1.59 m/s. A
		// diameter of 0 gives a speed of 0 rather than a division by a zero area.
		blowOut.setFlowSpeed(diameter > 0 ? airflow / 3600 / area : 0);
	}
}
