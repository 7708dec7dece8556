package de.alsavan.limodor2.app.bundle.updating;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.eclipse.osgi.internal.service.security.KeyStoreTrustEngine;
import org.junit.Test;

/**
 * The tool writes the data bundle's key store from a keytool certificate; the trust engine that
 * AppBundlePlugin.replaceTrustEngine sets up on that file must find the certificate. The tool's
 * fixed paths are used, so the tracked key store and any certificate already there are put back.
 */
public class ExportCertificateTest {

	@Test
	public void trustEngineFindsExportedCertificate() throws Exception {
		Path cert = Paths.get("../de.alsavan.limodor2.cert");
		Path store = Paths.get("../Limodor2.Persistence.Data/resources/trusted_certificates.jks");
		byte[] trusted = Files.readAllBytes(store);
		Path folder = Files.createTempDirectory("certificate");
		Path saved = Files.exists(cert) ? Files.move(cert, folder.resolve("saved.cert")) : null;
		try {
			String keytool = System.getProperty("java.home") + "/bin/keytool";
			String keys = folder.resolve("keys.p12").toString();
			new ProcessBuilder(keytool, "-genkeypair", "-alias", "limodor2", "-keyalg", "RSA", "-dname", "CN=Test",
					"-keystore", keys, "-storepass", "geheim").inheritIO().start().waitFor();
			new ProcessBuilder(keytool, "-exportcert", "-alias", "limodor2", "-keystore", keys, "-storepass", "geheim",
					"-file", cert.toString()).inheritIO().start().waitFor();

			ExportCertificate.main(new String[0]);

			Certificate certificate;
			try (InputStream in = Files.newInputStream(cert)) {
				certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
			}
			KeyStoreTrustEngine trustEngine = new KeyStoreTrustEngine(store.toString(), "JKS", null,
					"osgi.framework.keystore", null);
			assertEquals(certificate, trustEngine.findTrustAnchor(new Certificate[] { certificate }));
		} finally {
			Files.write(store, trusted);
			if (saved != null) {
				Files.move(saved, cert, StandardCopyOption.REPLACE_EXISTING);
			} else {
				Files.deleteIfExists(cert);
			}
		}
	}
}
