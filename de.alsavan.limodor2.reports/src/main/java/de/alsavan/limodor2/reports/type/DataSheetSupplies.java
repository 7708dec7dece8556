/*
 * Produces the supplies data sheet ("Datenblatt Zubehör") for each distinct Supplies item
 * referenced anywhere in the project's strands. prepare collects the set from the strands, their
 * floors, their elements and those elements' component references, then writes a tender text XML
 * with each item's general tender text. It also writes a master-data XML that points to the tender
 * text file through secFileName and describes each item with its attributes, special tender text
 * and image paths. build passes the master-data XML through a PDF stylesheet and an RTF stylesheet
 * and renders both; close deletes the XML and FO intermediates.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.reports.LVS;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class DataSheetSupplies extends Report
{
   /**
    * Injected; resolves each image of a supply to a file path.
    */
   @Inject
   private final ImageDAO imageDAO = null;

   @Inject
   private final LVS lvs = null;

   /**
    * Relative paths, resolved against the working directory.
    */
   final Path xmlFile = Paths.get("projectFansMasterdataSupply.xml");
   final Path tenderTextFile = Paths.get("bidInvsProjectSupply.xml");
   final Path foFile = Paths.get(getName() + ".fo");
   final Path foFileRTF = Paths.get(getName() + ".rtf.fo");
   final Path pdfFile = Paths.get(getName() + ".pdf");
   final Path rtfFile = Paths.get(getName() + ".rtf");

   final String xslFile = "reports/DataSheetSupplies.xsl";
   final String xslFileRTF = "reports/DataSheetSuppliesRTF.xsl";

   /**
    * Set by prepare before the master-data XML is written, which reads it.
    */
   private String projectName;

   @Override
   public String getName()
   {
      return "Datenblatt Zubehör";
   }

   @Override
   public void close()
   {
      // Only intermediates are deleted; the PDF and RTF remain.
      deleteIfExists(xmlFile);
      deleteIfExists(tenderTextFile);
      deleteIfExists(foFile);
      deleteIfExists(foFileRTF);
   }

   @Override
   public void prepare(final String projectName, final Project project,
         final Map<String, Strand> strands)
   {
      this.projectName = projectName;

      // One set feeds both files, so the tender texts and the data sheets cover the same items.
      final Set<Supplies> supplies = buildSuppliesList(strands);

      buildTenderTextFile(supplies);
      buildMasterdataSupplyXML(supplies);
   }

   /**
    * Only the kinds of supplies are gathered; quantities are ignored, and the HashSet keeps an
    * item used in many places once.
    */
   static Set<Supplies> buildSuppliesList(final Map<String, Strand> strands)
   {
      final Set<Supplies> supplies = new HashSet<Supplies>();

      for (final Strand strand : strands.values())
      {
         supplies.addAll(getSupplies(strand));

         for (final Floor floor : strand.getFloors())
            supplies.addAll(getSupplies(floor));

         for (final BaseElement element : ElementLister.listAll(strand))
         {
            supplies.addAll(getSupplies(element));
            // The component reference may be null; getSupplies then returns an empty collection.
            supplies.addAll(getSupplies(element.getComponentReference()));
         }
      }

      return supplies;
   }

   @Override
   public void build()
   {
      // The same XML feeds both stylesheets, and each FO file is built just before its output.
      transform(xmlFile, xslFile, foFile);
      build(foFile, "application/pdf", pdfFile);
      transform(xmlFile, xslFileRTF, foFileRTF);
      build(foFileRTF, "application/rtf", rtfFile);
   }

   /**
    * Writes the general tender texts of all supplies to the tender text file.
    */
   private void buildTenderTextFile(final Set<Supplies> supplies)
   {
      // The root element has the same name as the fan sheet's tender text file.
      final Element tenderTextRoot = new Element("bidInvsProjectFans");

      // The document is created first and children are added afterwards; they still end up in the
      // serialised tree, since the root element is part of it.
      final Document bidInvsDocument = new Document(tenderTextRoot);

      for (final Supplies s : supplies)
         addGeneralTenderTextTo(tenderTextRoot, s);

      serializeTo(tenderTextFile, bidInvsDocument);
   }

   private void buildMasterdataSupplyXML(final Set<Supplies> supplies)
   {
      // create the root element
      final Element root = new Element("projectFansMasterdata");
      // Only the file name, so the tender text file has to sit beside this XML.
      root.setAttribute("secFileName", tenderTextFile.getFileName().toString());
      root.setAttribute("config", CONFIG);

      final Element projectElement = new Element("project");
      projectElement.setAttribute("name", projectName);
      root.addContent(projectElement);

      // The container and each item inside it are both named "supplies".
      final Element suppliesElement = new Element("supplies");
      for (final Supplies s : supplies)
      {
         handleSupplies(suppliesElement, s);
      }
      root.addContent(suppliesElement);

      serializeTo(xmlFile, new Document(root));
   }

   private void handleSupplies(final Element parent, final Supplies supply)
   {
      final Element newSupply = new Element("supplies");
      newSupply.setAttribute("id", supply.getId().toString());
      newSupply.setAttribute("name", supply.getName());
      newSupply.setAttribute("lvs", lvs.getLvs(supply));
      newSupply.setAttribute("lvs-bidInv", lvs.getLvs(supply.getTenderTextGeneral()));
      newSupply.setAttribute("articleNumber", String.valueOf(supply.getArticleNumber()));
      newSupply.setAttribute("description", supply.getDescription());
      // tender text of the supply
      final Element tenderText = new Element("bidInv");
      tenderText.addContent(textToXmlTable(supply.getTenderTextSpecial().getText()));
      newSupply.addContent(tenderText);

      // add pictures of supply
      for (int i = 0; i < supply.getImages().size(); i++)
      {
         final Element imageElement = new Element("image" + (i + 1));
         final Path path = imageDAO.getPath(supply.getImages().get(i));
         imageElement.setText(path.toString());
         newSupply.addContent(imageElement);
      }

      // add element to components parent
      parent.addContent(newSupply);
   }

   private static Collection<Supplies> getSupplies(final Object o)
   {
      // Returns the supply kinds, the keys of the item's supply map, without their amounts.
      if ((o != null) && (o instanceof HasSupplies))
      {
         final HasSupplies hasSupplies = (HasSupplies) o;
         return hasSupplies.getSupplies().keySet();
      }

      // Returned for null and for any object without supplies; addAll only reads it.
      return Collections.emptyList();
   }
}
