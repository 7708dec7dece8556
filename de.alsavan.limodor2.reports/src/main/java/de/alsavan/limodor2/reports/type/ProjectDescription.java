/*
 * Produces the project description report. prepare writes one project element to projectEntry.xml;
 * it holds the project name, the CONFIG value and two client elements, first the project's client
 * and then the injected contact data. build then transforms that XML with the XSL stylesheet into
 * an FO file and renders it to PDF and RTF, so prepare must run first. close deletes only the XML
 * and FO intermediates.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.reports.GlobalClientData;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class ProjectDescription extends Report
{
	/**
	 * prepare passes this as a Client for the second block, headed Planungsbüro and Bearbeiter.
	 */
	@Inject
	private final GlobalClientData contactData = null;
	
	
	final Path xmlFile = Paths.get("projectEntry.xml");
	final Path foFile  = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/ProjectDescription.xsl";
	
	
	@Override
	public String getName()
	{ return "Projektbeschreibung"; }

	
	@Override
	public void close()
	{
		deleteIfExists(xmlFile);
		deleteIfExists(foFile);
	}

	
	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands)
	{
		Element projectElement = new Element("project");
		projectElement.setAttribute("config", CONFIG);
		
		projectElement.setAttribute("projectName", projectName);
		
		Element projectClient = newClientElement(project.getClient());
		// The heading attributes tell apart two client elements that are otherwise built the same
		// way. The order of the addContent calls fixes their order in the XML.
		projectClient.setAttribute("heading_company", "Auftraggeber");
		projectClient.setAttribute("heading_contact", "Ansprechpartner");
		projectElement.addContent(projectClient);
			
		Element globalClient = newClientElement(contactData);
		globalClient.setAttribute("heading_company", "Planungsbüro");
		globalClient.setAttribute("heading_contact", "Bearbeiter");
		projectElement.addContent(globalClient);
		
		serializeTo(xmlFile, new Document(projectElement));
	}


	/**
	 * Each value goes through str before setAttribute. The client must be non-null, since its
	 * getters are called directly.
	 */
	private static Element newClientElement(Client client)
	{
		Element element = new Element("client");
		element.setAttribute("name1", str(client.getCompany1()));
		element.setAttribute("name2", str(client.getCompany2()));
		element.setAttribute("street", str(client.getStreet()));
		element.setAttribute("plz", str(client.getZipCode()));
		element.setAttribute("city", str(client.getLocality()));
		element.setAttribute("country", str(client.getCountry()));
		element.setAttribute("agent", str(client.getAgent()));
		element.setAttribute("telephone", str(client.getTelephone()));
		element.setAttribute("fax", str(client.getFax()));
		element.setAttribute("email", str(client.getEmail()));
		element.setAttribute("eanno", str(client.getEanNo()));
		element.setAttribute("companyid", str(client.getCompanyId()));
		
		return element;
	}
	
	
	@Override
	public void build()
	{
		// The FO file must exist before either rendering, and both outputs are rendered from that
		// same FO file.
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}
}
