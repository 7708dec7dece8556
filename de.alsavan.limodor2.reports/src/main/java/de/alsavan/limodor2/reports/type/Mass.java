/*
 * Builds the project quantity list report. buildMap walks every strand, its floors and each
 * element listed for it. It sorts each referenced component into one of four categories and sums
 * counts by category, component, diameter list and strand name. prepare turns that nested map into
 * a JDOM tree of category, name, diameter and part elements, where each diameter carries the total
 * of its parts, and writes it to mass.xml. build must run after prepare: it transforms the XML
 * through the XSL stylesheet into an FO file, then renders that FO to PDF and RTF, and close
 * removes only the XML and FO intermediates.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EMap;
import org.jdom2.Document;
import org.jdom2.Element;

public class Mass extends Report
{
	/**
	 * Report grouping for components. No toString override is shown, so the constant names go
	 * verbatim into the XML as the category attribute, and renaming one changes the output.
	 */
	private static enum Category
	{
		Lüftungsgeraete,
		Zubehoer,
		Einbauteile,
		Rohre;

		/**
		 * Returns null only for a null component, which callers treat as skip. Any component that
		 * is not a device, supplies or tubing type falls through to Einbauteile.
		 */
		private static Category classify(Component c)
		{
			if (c == null)
				return null;

			if (c instanceof Fan || c instanceof ProjectFan || c instanceof CompactDevice || c instanceof HeatExchanger)
				return Lüftungsgeraete;
			else if (c instanceof Supplies)
				return Zubehoer;
			else if (c instanceof Tubing)
				return Rohre;

			return Einbauteile;
		}
	}

	
	// category -> component -> diameters -> strand name -> count
	static final class MultiMap extends HashMap<Category, Map<Component, Map<List<Integer>, Map<String, Double>>>> { }
	
	/**
	 * These are relative paths, so every intermediate and output file is resolved against the
	 * process's current working directory.
	 */
	final Path xmlFile = Paths.get("mass.xml");
	final Path foFile  = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/Mass.xsl";
	
	
	@Override
	public String getName()
	{ return "Projektmassenaufstellung"; }

	
	/**
	 * Deletes only the intermediates, so the PDF and RTF outputs remain after close.
	 */
	@Override
	public void close()
	{
		deleteIfExists(xmlFile);
		deleteIfExists(foFile);
	}

	
	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands)
	{
		Element massRoot = new Element("massRoot");
		massRoot.setAttribute("name", projectName);
		massRoot.setAttribute("config", CONFIG);
		
		MultiMap map = buildMap(strands);
		
		// MultiMap is a HashMap, so categories come out in hash order, not in enum declaration
		// order.
		for (Entry<Category, Map<Component, Map<List<Integer>, Map<String, Double>>>> categoryEntry : map.entrySet())
		{
			Category category = categoryEntry.getKey();
			Element categoryEl = new Element("category");
			categoryEl.setAttribute("category", category.toString());
			massRoot.addContent(categoryEl);
			
			for (Entry<Component, Map<List<Integer>, Map<String, Double>>> componentEntry : categoryEntry.getValue().entrySet())
			{
				Component component = componentEntry.getKey();
				Element nameEl = new Element("name");
				nameEl.setAttribute("name", component.getName());
				categoryEl.addContent(nameEl);
				
				for (Entry<List<Integer>, Map<String, Double>> diameterEntry : componentEntry.getValue().entrySet())
				{
					List<Integer> diams = diameterEntry.getKey();
					Element diameterEl = new Element("diameter");
					nameEl.addContent(diameterEl);
					// Each diameter list must hold at least one entry. A second entry, when
					// present, becomes diameter2, and any further entries are ignored.
					diameterEl.setAttribute("diameter", str(diams.get(0)));
					if (diams.size() > 1)
						diameterEl.setAttribute("diameter2", str(diams.get(1)));
					
					// Sums the per-strand counts; for example, 2.0 in one strand and 3.5 in
					// another give count 5.5 on the diameter element.
					double counts = 0D;
					for (Entry<String, Double> strandEntry : diameterEntry.getValue().entrySet())
					{
						String strandName = strandEntry.getKey();
						Double count = strandEntry.getValue();
						
						Element partEl = new Element("part");
						partEl.setAttribute("tube", strandName);
						partEl.setAttribute("count", str(count));
						// Each part carries only the first diameter, even for two-diameter keys.
						partEl.setAttribute("diameter", str(diams.get(0)));
						diameterEl.addContent(partEl);
						counts += count;
					}
					
					diameterEl.setAttribute("count", str(counts));
				}
			}
		}
		
		serializeTo(xmlFile, new Document(massRoot));
	}

	
	@Override
	public void build()
	{
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}

	
	/**
	 * Each strand contributes in three passes: its own supplies, each floor's supplies, then every
	 * listed element. All passes share one map, so equal keys from different sources add up under
	 * the same strand name.
	 */
	static MultiMap buildMap(Map<String, Strand> strands)
	{
		MultiMap map = new MultiMap();

		for (Entry<String, Strand> entry : strands.entrySet())
		{
			String strandName = entry.getKey();
			Strand strand = entry.getValue();
			
			addStrandData(map, strandName, strand);
			addFloorData(map, strandName, strand);
			addElementData(map, strandName, strand);
		}
		
		return map;
	}


	private static void addStrandData(MultiMap map, String strandName, Strand strand)
	{
		handleSupplies(map, strandName, strand);
	}


	private static void addFloorData(MultiMap map, String strandName, Strand strand)
	{
		for (Floor floor : strand.getFloors())
			handleSupplies(map, strandName, floor);
	}


	private static void addElementData(MultiMap map, String strandName, Strand strand)
	{
		for (BaseElement element : ElementLister.listAll(strand))
		{
			Component component = element.getComponentReference();

			// An element without a component reference is skipped entirely, including its own
			// supplies and its blow-out.
			Category category = Category.classify(component);
			if (category == null)
				continue;
			
			List<Integer> diameters = getDiameters(element);
			double count = getCount(element);
			
			increment(map, category, strandName, component, diameters, count);
			
			// Supplies come from both the element and its component, so each source adds its own
			// entries.
			handleSupplies(map, strandName, element);
			handleSupplies(map, strandName, component);
			handleBlowOut(map, strandName, element);
		}
	}

	
	/**
	 * Does nothing unless obj implements HasSupplies. All supplies go to Zubehoer under the single
	 * diameter 0, multiplied by the amount for overflow-device, supply-air and wall built-in
	 * elements and by 1 for anything else. For example, supplies {S: 2} on a supply-air element
	 * with amount 3 add 6 for S.
	 */
	private static void handleSupplies(MultiMap map, String strandName, Object obj)
	{
		if (!(obj instanceof HasSupplies))
			return;
				
		List<Integer> diameters = Arrays.asList(0);
		Category category = Category.Zubehoer;
		int multiplier = 1;
				
		if (obj instanceof OverflowDeviceElement)
			multiplier = ((OverflowDeviceElement) obj).getAmount();
		else if (obj instanceof SupplyAirElement)
			multiplier =((SupplyAirElement) obj).getAmount();
		else if (obj instanceof WallBuiltInPartElement)
			multiplier = ((WallBuiltInPartElement) obj).getAmount();

		EMap<Supplies, Integer> supplies = ((HasSupplies) obj).getSupplies();
		for (Entry<Supplies, Integer> entry : supplies.entrySet())
		{
			Component component = entry.getKey();
			int count = entry.getValue() * multiplier;
			increment(map, category, strandName, component, diameters, count);
		}
	}


	/**
	 * Only wall built-in parts contribute here. calcBlowOut is called on the part and its blow-out
	 * before the blow-out's diameters are read, and the blow-out component is counted with the
	 * wall part's amount.
	 */
	private static void handleBlowOut(MultiMap map, String strandName, BaseElement element)
	{
		if (element instanceof WallBuiltInPartElement)
		{
			WallBuiltInPartElement wallPart = (WallBuiltInPartElement) element;
			Component blowOut = wallPart.getBlowOut().getComponentReference();
			
			TubeConstructionTable.calcBlowOut(wallPart, wallPart.getBlowOut());
			
			Category category = Category.classify(blowOut);
			// a blow-out without a component has nothing to list
			if (category == null)
				return;
			List<Integer> diameters = getDiameters(wallPart.getBlowOut());
			increment(map, category, strandName, blowOut, diameters, wallPart.getAmount());
		}
	}


	/**
	 * Descends by category, component and diameter list, then adds count to the strandName entry
	 * of the innermost map. Diameter lists are map keys, so two lists with equal contents share
	 * one entry.
	 */
	private static void increment(MultiMap map, Category category, String strandName, Component component, List<Integer> diameters, double count)
	{
		incrementDoubleInMap(strandName, count, getMap(diameters, getMap(component, getMap(category, map))));
	}

	
	/**
	 * Tubing is counted by length, so Rohre totals are lengths; for example, segments of 2.5 and
	 * 1.5 give 4.0. The three amount-bearing element types use their amount, and anything else
	 * counts as 1.
	 */
	private static double getCount(BaseElement element)
	{
		if (element instanceof AbstractTubingElement)
			return ((AbstractTubingElement) element).getLength();
		else if (element instanceof OverflowDeviceElement)
			return ((OverflowDeviceElement) element).getAmount();
		else if (element instanceof SupplyAirElement)
			return ((SupplyAirElement) element).getAmount();
		else if (element instanceof WallBuiltInPartElement)
			return ((WallBuiltInPartElement) element).getAmount();
		else
			return 1D;
	}
}
