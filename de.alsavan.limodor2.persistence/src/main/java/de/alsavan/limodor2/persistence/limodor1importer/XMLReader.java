package de.alsavan.limodor2.persistence.limodor1importer;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads an old-format project file (*.lmt, XML).
 */
final class XMLReader {

	private XMLReader() {
	}

	/**
	 * Returns the root element; only elements and non-blank texts are kept, since the importer
	 * takes every child node for an element.
	 */
	static Element readProject(String file) throws IOException, ParserConfigurationException, SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringComments(true);
		factory.setExpandEntityReferences(false);
		Element root = factory.newDocumentBuilder().parse(new File(file)).getDocumentElement();
		clean(root);
		return root;
	}

	private static void clean(Node node) {
		Node child = node.getFirstChild();
		while (child != null) {
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.ELEMENT_NODE)
				clean(child);
			else if (child.getNodeType() != Node.TEXT_NODE || child.getTextContent().trim().isEmpty())
				node.removeChild(child);
			child = next;
		}
	}
}
