/*
 * Builds the tender report ("Projektausschreibung") for a project from its strands. prepare
 * gathers every strand's, floor's and element's components and supplies into a three-level map
 * keyed by general tender text, then component, then diameter list. It writes that map, together
 * with the loaded preface, as an XML document with one bidInvGeneral group per general text and
 * one bidInvs entry per component and diameter combination. build runs that XML through a PDF
 * stylesheet and an RTF stylesheet, renders both outputs and post-processes the RTF. close deletes
 * the XML and FO intermediates, so prepare has to run before build, and close comes last.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.graphicaleditor.editparts.HeatOutputCalculation;
import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.DCZDataElement;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingDoubleElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.reports.LVS;
import de.alsavan.limodor2.reports.ReportException;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class BidInvitation extends Report
{
   /**
    * Maps general tender text to component to diameters to amount.
    */
   static final class MultiMap
         extends
         HashMap<String, Map<Component, Map<List<Integer>, Double>>>
   {
   }

   /**
    * The desired ordering of elements listed in the tender.
    */
   private static final List<Class<?>> ORDERING = Arrays.asList(
         SinglePipeFan.class,
         Blower.class,
         CompactDevice.class,
         WallBuiltInPart.class,
         HeatPump.class,
         HeatExchanger.class,

         Supplies.class,

         Valve.class,
         AirDiffuser.class,
         BuiltInPart.class,

         Tubing.class
   );

   /**
    * A relative path, so it resolves against the process working directory; prepare writes this
    * file and build and close read it by the same path.
    */
   final Path xmlFile = Paths.get("bidInvs.xml");
   /**
    * getName() is called during field initialisation, which works because it returns a constant,
    * giving names such as Projektausschreibung.pdf.fo.
    */
   final Path foFilePDF = Paths.get(getName() + ".pdf.fo");
   final Path foFileRTF = Paths.get(getName() + ".rtf.fo");
   final Path pdfFile = Paths.get(getName() + ".pdf");
   final Path rtfFile = Paths.get(getName() + ".rtf");

   final String xslFile = "reports/BidInvitation.xsl";
   final String xslFileRTF = "reports/BidInvitationRTF.xsl";

   /**
    * Supplies the LVS codes both for general tender texts and for single components.
    */
   final private LVS lvs;

   @Inject
   public BidInvitation(final LVS lvs)
   {
      this.lvs = lvs;
   }

   @Override
   public String getName()
   {
      return "Projektausschreibung";
   }

   /**
    * Only the intermediates are removed; the PDF and RTF outputs stay on disk.
    */
   @Override
   public void close()
   {
      deleteIfExists(xmlFile);
      deleteIfExists(foFilePDF);
      deleteIfExists(foFileRTF);
   }

   /**
    * Returns the position of the given {@link Component} in a list of sorting order of all possible Components.
    */
   private static int getOrderOf(final Component c)
   {
      // The first matching class wins and isInstance also matches subclasses, so a Valve yields 7
      // and a Tubing 10; a component matching none of the listed classes gets Integer.MAX_VALUE.
      for (int i = 0; i < ORDERING.size(); i++)
      {
         final Class<?> clazz = ORDERING.get(i);
         if (clazz.isInstance(c)) { return i; }
      }

      return Integer.MAX_VALUE;
   }

   /**
    * Returns the sorting position of the first {@link Component} of the given entry, or an empty string if it has
    * none.
    */
   private static String getOrderOf(final Map.Entry<String, Map<Component, Map<List<Integer>, Double>>> e1)
   {
      // The key set comes from a HashMap, so when a group holds several components the position is
      // taken from whichever one its iteration returns first.
      final Set<Component> components = e1.getValue().keySet();
      if (components.isEmpty()) { return ""; }
      return str(getOrderOf(components.iterator().next()));
   }

   @Override
   public void prepare(final String projectName, final Project project,
         final Map<String, Strand> strands)
   {
      final String preface;
      try
      {
         // reportSettingsDAO is inherited; an IOException is rethrown as the unchecked
         // ReportException, so no XML is written.
         preface = reportSettingsDAO.loadPreface();
      }
      catch (final IOException e)
      {
         throw new ReportException(e);
      }

      final MultiMap map = buildMap(strands);

      final Element rootEl = new Element("bidInvRoot");
      rootEl.setAttribute("name", projectName);
      rootEl.setAttribute("config", CONFIG);

      final Element prefaceEl = new Element("preface");
      prefaceEl.setAttribute("lvs", "076");
      prefaceEl.addContent(textToXmlTable(preface));

      rootEl.addContent(prefaceEl);

      // The map is a HashMap, so groups are appended in no defined order; the position attribute
      // carries the ordering from ORDERING for later processing.
      for (final Map.Entry<String, Map<Component, Map<List<Integer>, Double>>> e1 : map.entrySet())
      {
         final String generalTenderText = e1.getKey();
         final String generalLvs = lvs.getLvs(generalTenderText);

         final Element generalTenderTextEl = new Element("bidInvGeneral");
         // An empty group gives position "", while a group with a Blower gives "1".
         generalTenderTextEl.setAttribute("position", str(getOrderOf(e1)));
         rootEl.addContent(generalTenderTextEl);

         final Element generalTenderTextDataEl = new Element("textGeneral");
         generalTenderTextEl.addContent(generalTenderTextDataEl);
         generalTenderTextDataEl.setAttribute("lvs", generalLvs);

         addTenderTextTo(generalTenderTextDataEl, generalTenderText);

         for (final Map.Entry<Component, Map<List<Integer>, Double>> e2 : e1.getValue().entrySet())
         {
            final Component component = e2.getKey();
            // Restarted for each component, so the suffixes number only that component's diameter
            // variants.
            int d = 0;
            final int numDifferentDiameters = e2.getValue().size();

            // The sort runs before numbering, so the suffixes follow diameter order: with
            // diameters [75] and [90], [75] gets .001 and [90] gets .002.
            for (final Map.Entry<List<Integer>, Double> e3 : sort(e2.getValue().entrySet()))
            {
               final List<Integer> diameters = e3.getKey();
               final double count = e3.getValue();

               final Element elementEl = new Element("bidInvs");
               generalTenderTextEl.addContent(elementEl);

               String lvs = this.lvs.getLvs(component);
               // Characters 8 to 10 of the code become lvsort1, so every code returned for a
               // component must be at least 11 characters long; a shorter one throws
               // StringIndexOutOfBoundsException.
               final String lvsort1 = lvs.substring(8, 11);
               String lvsort2 = "";
               // A component used with only one diameter keeps its code unchanged and an empty
               // lvsort2.
               if (numDifferentDiameters > 1)
               {
                  lvsort2 = String.format("%03d", ++d);
                  lvs += "." + lvsort2;
               }

               elementEl.setAttribute("lvs", lvs);
               elementEl.setAttribute("lvsort1", lvsort1);
               elementEl.setAttribute("lvsort2", lvsort2);

               elementEl.setAttribute("id", component.getId().toString());

               String type = "";
               // TODO type for others
               if (component instanceof Tubing) type = "tube";

               elementEl.setAttribute("type", type);
               elementEl.setAttribute("count", str(count));
               // Supplies always carry the single diameter 0; entries with two diameters also get
               // diameter2.
               elementEl.setAttribute("diameter", str(diameters.get(0)));

               if (diameters.size() > 1) elementEl.setAttribute("diameter2", str(diameters.get(1)));

               // Components that are DCZDataElement are cast to BuiltInPart, so any such component
               // must also be a BuiltInPart, or a ClassCastException follows; the heating power
               // uses only the first diameter.
               if (component instanceof DCZDataElement)
               {
                  final double power = HeatOutputCalculation.getHeatingPower(diameters.get(0),
                        (BuiltInPart) component);
                  elementEl.setAttribute("power", str(power));
               }

               elementEl.addContent(textToXmlTable(component.getTenderTextSpecial().getText()));
            }
         }
      }

      // The whole tree is written in one go after all groups are built.
      serializeTo(xmlFile, new Document(rootEl));
   }

   /**
    * Sorts the entries by their diameters in ascending order.
    * 
    * @param set
    *           the entries mapping diameters to amounts.
    * @return the sorted list.
    */
   private static List<Map.Entry<List<Integer>, Double>> sort(final Set<Map.Entry<List<Integer>, Double>> set)
   {
      // Copied into a list because a Set cannot be sorted in place.
      final List<Map.Entry<List<Integer>, Double>> list = new ArrayList<>(set);
      Collections.sort(list, new Comparator<Map.Entry<List<Integer>, Double>>()
         {
            @Override
            public int compare(final Map.Entry<List<Integer>, Double> o1, final Map.Entry<List<Integer>, Double> o2)
            {
               // Compare.Diameters.ascendingList decides the order of two diameter lists.
               return Compare.Diameters.ascendingList.compare(o1.getKey(), o2.getKey());
            }
         });
      return list;
   }

   @Override
   public void build()
   {
      // Both stylesheets read the same XML file; each FO file is produced just before the output
      // that is built from it.
      transform(xmlFile, xslFile, foFilePDF);
      build(foFilePDF, "application/pdf", pdfFile);
      transform(xmlFile, xslFileRTF, foFileRTF);
      build(foFileRTF, "application/rtf", rtfFile);

      try
      {
         // The RTF file has to exist before post-processing, so this step follows both builds; an
         // IOException is wrapped in ReportException.
         postProcessRTF(rtfFile);
      }
      catch (final IOException e)
      {
         throw new ReportException(e);
      }
   }

   /**
    * Collects the supplies and elements of all strands, grouped by general tender text, component and diameters.
    * 
    * @param strands
    *           the current strands
    * @return the resolved map
    */
   static MultiMap buildMap(final Map<String, Strand> strands)
   {
      // Each call hands its amount to incrementDoubleInMap under the same three keys, so a
      // component used in several strands with the same diameters ends up in one entry.
      final MultiMap map = new MultiMap();

      for (final Map.Entry<String, Strand> e : strands.entrySet())
      {
         final Strand strand = e.getValue();
         addStrandSupplies(map, strand);
         addFloorSupplies(map, strand);
         addElements(map, strand);
      }

      return map;
   }

   private static void addStrandSupplies(final MultiMap map, final Strand strand)
   {
      // Supplies attached to a strand or a floor are counted once, with multiplier 1.
      addSuppliesToMap(map, strand, 1);
   }

   private static void addFloorSupplies(final MultiMap map, final Strand strand)
   {
      for (final Floor floor : strand.getFloors())
         addSuppliesToMap(map, floor, 1);
   }

   private static void addElements(final MultiMap map, final Strand strand)
   {
      // A ProjectFan is replaced by its master-data fan before the null check, so a ProjectFan
      // without a fan is skipped as well as an element without a component.
      for (final BaseElement element : ElementLister.listAll(strand))
      {
         Component component = element.getComponentReference();
         if (component instanceof ProjectFan) component = ((ProjectFan) component).getFan();
         if (component == null) continue;

         incrementCounterForElement(map, element, component);
      }
   }

   private static void incrementCounterForElement(final MultiMap map, final BaseElement element,
         final Component component)
   {
      final List<Integer> diameters = getDiameters(element);
      final String general = component.getTenderTextGeneral().getText();

      // The element's own amount is booked under its component; its supplies are booked separately
      // below.
      final double amount = amountOf(element);
      incrementDoubleInMap(amount, getMap(component, getMap(general, map)), diameters);

      // For elements that carry a piece count, supplies scale with that count: amount 3 with a
      // supply entry of 2 books 6. The cast truncates, so 2.5 gives 2; tubing keeps multiplier 1
      // whatever its length.
      int multiplier = 1;
      if (element instanceof OverflowDeviceElement || element instanceof SupplyAirElement
            || element instanceof WallBuiltInPartElement)
      {
         multiplier = (int) amount;
      }

      addSuppliesToMap(map, element, multiplier);
      // This uses the raw reference, not the unwrapped fan, so for a ProjectFan it is the
      // ProjectFan's own supplies that are checked.
      addSuppliesToMap(map, element.getComponentReference(), multiplier);

      addBlowOutToMap(map, element, multiplier);
   }

   private static double amountOf(final BaseElement element)
   {
      // Two pipes run side by side, so a length of 3.5 counts as 7.0. These subtype checks come
      // before the AbstractTubingElement case, so their rules take effect first if they are
      // subtypes of it.
      if (element instanceof DoubleConnectionTubingElement)
         return 2 * ((DoubleConnectionTubingElement) element).getLength();

      // An arc connection counts as two pieces regardless of its size.
      if (element instanceof ArcConnectionTubingDoubleElement) return 2;

      if (element instanceof AbstractTubingElement)
         return ((AbstractTubingElement) element).getLength();

      if (element instanceof OverflowDeviceElement) return ((OverflowDeviceElement) element).getAmount();

      if (element instanceof SupplyAirElement) return ((SupplyAirElement) element).getAmount();

      if (element instanceof WallBuiltInPartElement)
         return ((WallBuiltInPartElement) element).getAmount();

      // Any other element counts as one piece.
      return 1;
   }

   private static void addSuppliesToMap(final MultiMap map, final Object obj, final int multiplier)
   {
      // Objects that do not implement HasSupplies, including null, add nothing.
      if (obj instanceof HasSupplies)
      {
         final HasSupplies hasSupplies = (HasSupplies) obj;
         for (final Map.Entry<Supplies, Integer> e : hasSupplies.getSupplies().entrySet())
         {
            final Supplies supplies = e.getKey();
            // The supply's own quantity times the multiplier, for example 2 × 3 = 6.
            final Integer amount = e.getValue() * multiplier;
            // Every supply is filed under the diameter list [0], so all uses of one Supplies item
            // merge into a single entry.
            final List<Integer> diameters = Arrays.asList(0);

            final String general = supplies.getTenderTextGeneral().getText();
            incrementDoubleInMap(amount, getMap(supplies, getMap(general, map)), diameters);
         }
      }
   }

   private static void addBlowOutToMap(final MultiMap map, final BaseElement element, final int multiplier)
   {
      if (element instanceof WallBuiltInPartElement)
      {
         final WallBuiltInPartElement e = (WallBuiltInPartElement) element;
         final Component blowOut = e.getBlowOut().getComponentReference();
         // calcBlowOut is called before the blow-out's diameters are read.
         TubeConstructionTable.calcBlowOut(e, e.getBlowOut());
         final List<Integer> diameters = getDiameters(e.getBlowOut());
         final String general = blowOut.getTenderTextGeneral().getText();
         // The blow-out is counted once per piece of the wall built-in part, under its own general
         // tender text.
         incrementDoubleInMap(e.getAmount(), getMap(blowOut, getMap(general, map)), diameters);
      }
   }
}
