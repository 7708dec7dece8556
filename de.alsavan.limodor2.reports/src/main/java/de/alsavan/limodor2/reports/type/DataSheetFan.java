/*
 * Produces the fan data sheet ("Datenblatt Lüfter") for every distinct fan found in the project's
 * strands. prepare gathers all elements of all strands and writes two XML files: one with the
 * general tender text of each fan, and one with the master data of each fan that names the first
 * file in its secFileName attribute. build passes the master-data XML through a PDF stylesheet and
 * an RTF stylesheet and renders both outputs; close deletes the XML and FO intermediates. prepare
 * stores projectName in a field that buildProjectFansXML reads, so prepare must run before build.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.impl.FanFinder;
import de.alsavan.limodor2.reports.LVS;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class DataSheetFan extends Report
{
   /**
    * Injected; maps each of a fan's images to a file path for the image elements.
    */
   @Inject
   private final ImageDAO imageDAO = null;

   /**
    * Injected; supplies the LVS codes for each fan and for its general tender text.
    */
   @Inject
   private final LVS lvs = null;

   final Path xmlFile = Paths.get("projectFansMasterdata.xml");
   /**
    * Relative paths, resolved against the working directory; the master-data XML refers to this
    * file by its file name only.
    */
   final Path tenderTextFile = Paths.get("bidInvsProjectFans.xml");
   /**
    * The PDF and the RTF output each have their own FO file, made by their own stylesheet.
    */
   final Path foFile = Paths.get(getName() + ".fo");
   final Path foFileRTF = Paths.get(getName() + ".rtf.fo");
   final Path pdfFile = Paths.get(getName() + ".pdf");
   final Path rtfFile = Paths.get(getName() + ".rtf");

   final String xslFile = "reports/DataSheetFan.xsl";
   final String xslFileRTF = "reports/DataSheetFanRTF.xsl";

   /**
    * Set by prepare and read when the master-data XML is written; it is null before prepare runs.
    */
   private String projectName;

   @Override
   public String getName()
   {
      return "Datenblatt Lüfter";
   }

   @Override
   public void close()
   {
      // The PDF and RTF outputs are left in place.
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

      final List<BaseElement> elements = new ArrayList<BaseElement>();

      // Elements from all strands go into one list, so a fan used in several strands is found once
      // in the set built from it.
      for (final Strand strand : strands.values())
         elements.addAll(ElementLister.listAll(strand));

      // Both steps build the fan set from the same list, so the two files describe the same fans.
      buildTenderTextFile(elements);
      buildProjectFansXML(elements);
   }

   @Override
   public void build()
   {
      // Only the master-data XML is fed to the stylesheets; the tender text file is reached
      // through its secFileName attribute.
      transform(xmlFile, xslFile, foFile);
      build(foFile, "application/pdf", pdfFile);
      transform(xmlFile, xslFileRTF, foFileRTF);
      build(foFileRTF, "application/rtf", rtfFile);
   }

   /**
    * Writes the general tender texts of all fans to the tender text file.
    * 
    * @param elements
    *           the list holding all BaseElements from every {@link Strand}
    */
   private void buildTenderTextFile(final List<BaseElement> elements)
   {
      final Element tenderTextRoot = new Element("bidInvsProjectFans");

      // add each needed fan to file
      final Set<Fan> fans = listAllFans(elements);
      // The set is a HashSet, so the order of the tender texts is not defined.
      for (final Fan fan : fans)
         addGeneralTenderTextTo(tenderTextRoot, fan);

      serializeTo(tenderTextFile, new Document(tenderTextRoot));
   }

   /**
    * Elements for which FanFinder returns null are skipped, and the HashSet keeps a fan used in
    * many places only once, as decided by Fan's equals and hashCode.
    */
   static Set<Fan> listAllFans(final List<BaseElement> elements)
   {
      final Set<Fan> fans = new HashSet<Fan>();
      for (final BaseElement element : elements)
      {
         final Fan fan = FanFinder.fanFrom(element);
         if (fan != null) fans.add(fan);
      }
      return fans;
   }

   private void buildProjectFansXML(final List<BaseElement> elements)
   {
      final Element fansRoot = new Element("projectFansMasterdata");
      // Only the file name is written, so the stylesheet has to find the tender text file next to
      // the master-data XML.
      fansRoot.setAttribute("secFileName", tenderTextFile.getFileName().toString());
      fansRoot.setAttribute("config", CONFIG);

      final Element projectElement = new Element("project");
      projectElement.setAttribute("name", projectName);
      fansRoot.addContent(projectElement);

      final Set<Fan> fanSet = listAllFans(elements);

      final Element fansElement = new Element("fans");
      for (final Fan fan : fanSet)
      {
         final Element newFan = new Element("fan");

         // fan attributes
         newFan.setAttribute("id", fan.getId().toString());
         // Two different codes: one for the fan itself and one for its general tender text.
         newFan.setAttribute("lvs", lvs.getLvs(fan));
         newFan.setAttribute("lvs-bidInv", lvs.getLvs(fan.getTenderTextGeneral()));
         newFan.setAttribute("name", fan.getName());
         newFan.setAttribute("givenName", "TODO " + fan.getName());
         newFan.setAttribute("airFlow", formatAirflow(fan));
         newFan.setAttribute("blowoutPosition", fan.getBlowoutPosition().toString());
         newFan.setAttribute("fireSecurity", fan.getFireSecurity().toString());
         newFan.setAttribute("installationType", fan.getInstallationType().toString());
         newFan.setAttribute("levelType", fan.getLevelType().toString());
         newFan.setAttribute("noise", formatNoise(fan));
         newFan.setAttribute("powerInput", formatPower(fan));
         newFan.setAttribute("secondaryConnection", fan.getSecondaryConnection().toString());
         // String.valueOf turns the article number and the blow-out diameter into attribute text.
         newFan.setAttribute("articleNumber", String.valueOf(fan.getArticleNumber()));
         newFan.setAttribute("blowOutDiameter", String.valueOf(fan.getBlowOutDm()));
         newFan.setAttribute("description", fan.getDescription());

         // tender text of the fan
         final Element tenderText = new Element("bidInv");
         tenderText.addContent(textToXmlTable(fan.getTenderTextSpecial().getText()));
         newFan.addContent(tenderText);

         // empty info element
         final Element info = new Element("info");
         newFan.addContent(info);

         // add pictures of fan
         for (int i = 0; i < fan.getImages().size(); i++)
         {
            final Element imageElement = new Element("image" + (i + 1));
            final Path path = imageDAO.getPath(fan.getImages().get(i));
            imageElement.setText(path.toString());
            newFan.addContent(imageElement);
         }

         fansElement.addContent(newFan);
      }

      fansRoot.addContent(fansElement);
      serializeTo(xmlFile, new Document(fansRoot));
   }
}
