/*
 * Reads this bundle's name and version from its manifest and checks them against the local p2
 * fixtures in stubs. The profile's first unit must be this bundle at exactly that version, and the
 * update site's first unit must be the same bundle at a strictly higher version that declares an
 * update of it.
 */
package de.alsavan.limodor2.app.bundle.updating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.osgi.framework.Version;
import org.w3c.dom.Element;
import org.junit.Test;

/**
 * The update check compares the installation's p2 profile with the update site: the stand-ins in
 * stubs/ must hold this bundle at its manifest version, and the site a newer version that updates it.
 */
public class UpdateSiteTest {

	@Test
	public void localSiteOffersNewerVersionOfTheInstalledBundle() throws Exception {
		Manifest manifest;
		try (FileInputStream in = new FileInputStream("META-INF/MANIFEST.MF")) {
			manifest = new Manifest(in);
		}
		// The symbolic name may carry directives after a semicolon, such as singleton:=true; only
		// the name before it is compared.
		String name = manifest.getMainAttributes().getValue("Bundle-SymbolicName").split(";")[0];
		Version installed = Version.parseVersion(manifest.getMainAttributes().getValue("Bundle-Version"));

		File profiles = new File("../stubs/p2-profile/org.eclipse.equinox.p2.engine/profileRegistry/Lueftungsplaner.profile");
		Element profileUnit = unit(profiles.listFiles()[0]);
		assertEquals(name, profileUnit.getAttribute("id"));
		assertEquals(installed, Version.parseVersion(profileUnit.getAttribute("version")));

		Element siteUnit = unit(new File("../stubs/p2-update-site/content.xml"));
		assertEquals(name, siteUnit.getAttribute("id"));
		assertTrue(Version.parseVersion(siteUnit.getAttribute("version")).compareTo(installed) > 0);
		// The site unit's first update element must name the installed bundle, which marks the
		// unit as replacing that id.
		Element update = (Element) siteUnit.getElementsByTagName("update").item(0);
		assertEquals(name, update.getAttribute("id"));
		assertTrue(Files.exists(Paths.get("../stubs/p2-update-site/artifacts.xml")));
	}

	/**
	 * Returns the first unit element of the file, so only the first unit of the profile and of the
	 * site is checked.
	 */
	private static Element unit(File file) throws Exception {
		return (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("unit").item(0);
	}
}
