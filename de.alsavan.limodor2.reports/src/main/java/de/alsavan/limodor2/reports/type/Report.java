package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.reports.ReportException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.FopFactoryBuilder;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Base of all reports: prepare() writes the report's XML, build() turns it through an XSL
 * stylesheet of the master data (reports/*.xsl) into XSL-FO and that into PDF/RTF. File names
 * the subclasses give are relative to the output folder.
 */
public abstract class Report {

	static final String CONFIG = "config.xml";

	@Inject
	protected ReportSettingsDAO reportSettingsDAO;

	@Inject
	protected ResourceHelper resourceHelper;

	private Path outputFolder;

	public abstract String getName();

	public abstract void prepare(String projectName, Project project, Map<String, Strand> strands);

	public abstract void build();

	/**
	 * Deletes the intermediate files.
	 */
	public abstract void close();

	public void setOutputFolder(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	protected Path resolve(Path file) {
		return outputFolder == null ? file : outputFolder.resolve(file);
	}

	/**
	 * Deletes everything in the folder, the folder itself stays.
	 */
	public static void cleanFolder(Path folder) throws IOException {
		try (Stream<Path> files = Files.walk(folder)) {
			for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
				if (!p.equals(folder))
					Files.delete(p);
			}
		}
	}

	/**
	 * config.xml, read by every stylesheet through the config attribute of its XML: date, logo
	 * (file URI, only if there is one) and the project client.
	 */
	public static void writeConfig(Path folder, Project project, ReportSettingsDAO reportSettingsDAO) throws IOException {
		Element config = new Element("config");
		config.setAttribute("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
		Path logo = reportSettingsDAO == null ? null : reportSettingsDAO.getLogoPath();
		if (logo != null && Files.isRegularFile(logo))
			config.setAttribute("logo", logo.toUri().toString());
		config.setAttribute("description", str(project.getDescription()));
		Client client = project.getClient();
		if (client != null) {
			config.setAttribute("client", String.join(" ", str(client.getCompany1()), str(client.getCompany2())).trim());
			config.setAttribute("locality", String.join(" ", str(client.getZipCode()), str(client.getLocality())).trim());
		}
		write(folder.resolve(CONFIG), new Document(config));
	}

	public static void deleteConfig(Path folder) throws IOException {
		Files.deleteIfExists(folder.resolve(CONFIG));
	}

	protected void serializeTo(Path file, Document document) {
		try {
			write(resolve(file), document);
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	private static void write(Path file, Document document) throws IOException {
		try (OutputStream out = Files.newOutputStream(file)) {
			new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).output(document, out);
		}
	}

	protected void deleteIfExists(Path file) {
		try {
			Files.deleteIfExists(resolve(file));
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	/**
	 * XML file through the stylesheet (a master data path like reports/Mass.xsl) into the FO
	 * file. Relative hrefs of the stylesheet resolve beside it, document() of a node beside the
	 * XML.
	 */
	protected void transform(Path xmlFile, String xslResource, Path foFile) {
		try (InputStream xsl = resourceHelper.read(xslResource)) {
			StreamSource xslSource = new StreamSource(xsl, resourceHelper.getAbsolutePath(xslResource).toUri().toString());
			Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer(xslSource);
			transformer.transform(new StreamSource(resolve(xmlFile).toFile()), new StreamResult(resolve(foFile).toFile()));
		} catch (IOException | TransformerException e) {
			throw new ReportException(e);
		}
	}

	/**
	 * Renders the FO file with Apache FOP; mime is "application/pdf" or "application/rtf".
	 */
	protected void build(Path foFile, String mime, Path outFile) {
		Thread thread = Thread.currentThread();
		ClassLoader old = thread.getContextClassLoader();
		// FOP and its helpers look up services through the context class loader as well
		thread.setContextClassLoader(Report.class.getClassLoader());
		try (OutputStream out = new BufferedOutputStream(Files.newOutputStream(resolve(outFile)))) {
			Fop fop = FopHolder.FACTORY.newFop(mime, out);
			Transformer identity = TransformerFactory.newDefaultInstance().newTransformer();
			// the reports are built by parallel jobs, and FOP's RTF renderer keeps its colour table
			// in a single shared instance: one rendering at a time
			synchronized (FopHolder.class) {
				identity.transform(new StreamSource(resolve(foFile).toFile()), new SAXResult(fop.getDefaultHandler()));
			}
		} catch (IOException | TransformerException | FOPException e) {
			throw new ReportException(e);
		} finally {
			thread.setContextClassLoader(old);
		}
	}

	private static final class FopHolder {
		static final FopFactory FACTORY = new FopFactoryBuilder(Path.of(".").toUri()).build();
	}

	/**
	 * The stylesheets use the PDF base font Helvetica, which word processors on Windows lack;
	 * the RTF's font table names Arial, its usual stand-in, instead.
	 */
	protected void postProcessRTF(Path rtfFile) throws IOException {
		Path file = resolve(rtfFile);
		String rtf = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
		Files.write(file, rtf.replace("Helvetica;}", "Arial;}").getBytes(StandardCharsets.ISO_8859_1));
	}

	/**
	 * One row per line, one cell per tab-separated part.
	 */
	protected static Element textToXmlTable(String text) {
		Element table = new Element("table");
		if (text == null)
			return table;
		for (String line : text.split("\r?\n", -1)) {
			Element row = new Element("row");
			for (String cell : line.split("\t", -1))
				row.addContent(new Element("cell").setText(cell));
			table.addContent(row);
		}
		return table;
	}

	protected static void addTenderTextTo(Element element, String text) {
		element.addContent(textToXmlTable(text));
	}

	/**
	 * textGeneral@id with the component's general tender text.
	 */
	protected static void addGeneralTenderTextTo(Element root, Component component) {
		Element el = new Element("textGeneral");
		el.setAttribute("id", component.getId().toString());
		addTenderTextTo(el, component.getTenderTextGeneral() == null ? null : component.getTenderTextGeneral().getText());
		root.addContent(el);
	}

	protected static String formatAirflow(Fan fan) {
		return formatModes(fan, OperatingMode::getAirFlow, " m³/h");
	}

	protected static String formatNoise(Fan fan) {
		return formatModes(fan, OperatingMode::getNoise, " dB(A)");
	}

	protected static String formatPower(Fan fan) {
		return formatModes(fan, OperatingMode::getPowerInput, " W");
	}

	/**
	 * The values of all operating modes, e.g. "30 / 45 / 60 m³/h"; "" without modes.
	 */
	private static String formatModes(Fan fan, Function<OperatingMode, Integer> value, String unit) {
		List<String> values = new ArrayList<>();
		for (OperatingMode mode : fan.getOperatingMode())
			values.add(str(value.apply(mode)));
		return values.isEmpty() ? "" : String.join(" / ", values) + unit;
	}

	protected static String str(int i) {
		return Integer.toString(i);
	}

	protected static String str(Integer i) {
		return i == null ? "" : i.toString();
	}

	/**
	 * German notation with at most two decimals, e.g. 5,5.
	 */
	protected static String str(double d) {
		return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.GERMANY)).format(d);
	}

	protected static String str(Double d) {
		return d == null ? "" : str(d.doubleValue());
	}

	protected static String str(String s) {
		return s == null ? "" : s;
	}

	/**
	 * The diameters of an element: its diameter, and the second one of T-pieces (branch),
	 * adapters and fan connections (outlet).
	 */
	protected static List<Integer> getDiameters(BaseElement element) {
		if (element instanceof TPieceElement)
			return Arrays.asList(element.getInnerDiameter(), ((TPieceElement) element).getBranchInnerDiameter());
		if (element instanceof AdapterElement)
			return Arrays.asList(element.getInnerDiameter(), ((AdapterElement) element).getInnerDiameterOut());
		if (element instanceof FanConnectionElement)
			return Arrays.asList(element.getInnerDiameter(), ((FanConnectionElement) element).getInnerDiameterOut());
		return Arrays.asList(element.getInnerDiameter());
	}

	/**
	 * The inner map under key, created on first use.
	 */
	protected static <K, V, W> Map<V, W> getMap(K key, Map<K, Map<V, W>> map) {
		return map.computeIfAbsent(key, k -> new LinkedHashMap<V, W>());
	}

	protected static <K> void incrementDoubleInMap(double amount, Map<K, Double> map, K key) {
		map.merge(key, amount, Double::sum);
	}

	protected static <K> void incrementDoubleInMap(K key, double amount, Map<K, Double> map) {
		incrementDoubleInMap(amount, map, key);
	}
}
