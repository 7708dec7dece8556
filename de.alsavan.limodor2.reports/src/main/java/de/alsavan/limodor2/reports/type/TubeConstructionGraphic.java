/*
 * Renders each strand's drawing into a numbered PNG, writes an XML file that pairs strand names
 * with those images, and turns that XML through a stylesheet into FO and then into PDF and RTF.
 * prepare must run before build, because build reads the XML and the images it points to. close
 * then deletes the XML, the FO and every PNG recorded in images, and leaves only the PDF and RTF.
 */
package de.alsavan.limodor2.reports.type;

import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Per strand the drawing of the editor, laid out and painted by VirtualGEF into a PNG. Needs
 * the UI thread (SWT).
 */
public class TubeConstructionGraphic extends Report {

	final Path xmlFile = Paths.get("tubeConstructionGraphic.xml");
	final Path foFile = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/TubeConstructionGraphic.xsl";

	/**
	 * Holds the images that prepare wrote, so close can delete them. Clearing the list restarts
	 * the numbering at strand1.png.
	 */
	private final List<Path> images = new ArrayList<>();

	@Override
	public String getName() {
		return "Rohrnetz Grafik";
	}

	@Override
	public void close() {
		deleteIfExists(xmlFile);
		deleteIfExists(foFile);
		for (Path image : images)
			deleteIfExists(image);
		images.clear();
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {
		Element root = new Element("tubeConstructionGraphic");
		root.setAttribute("name", projectName);
		root.setAttribute("config", CONFIG);
		for (Map.Entry<String, Strand> e : strands.entrySet()) {
			// The number comes from the list size, so two strands give strand1.png and
			// strand2.png.
			Path image = Paths.get("strand" + (images.size() + 1) + ".png");
			images.add(image);
			writeImage(e.getValue(), resolve(image));
			Element strandEl = new Element("strand");
			strandEl.setAttribute("name", e.getKey());
			// The image is referenced by the absolute file URI of the same resolved path the PNG
			// was written to.
			strandEl.setAttribute("image", resolve(image).toUri().toString());
			root.addContent(strandEl);
		}
		serializeTo(xmlFile, new Document(root));
	}

	private static void writeImage(Strand strand, Path file) {
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			Image image = vgef.renderIntoBitmap();
			try {
				ImageLoader loader = new ImageLoader();
				loader.data = new ImageData[] { image.getImageData() };
				loader.save(file.toString(), SWT.IMAGE_PNG);
			} finally {
				// SWT images hold native resources, so the bitmap is disposed even when saving
				// fails. The try-with-resources around it closes the VirtualGEF as well.
				image.dispose();
			}
		}
	}

	@Override
	public void build() {
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}
}
