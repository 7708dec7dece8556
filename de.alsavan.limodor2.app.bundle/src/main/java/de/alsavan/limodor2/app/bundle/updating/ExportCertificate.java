/*
 * Builds a JKS keystore holding one trusted X.509 certificate read from a file and writes it to a
 * resources path, run as a standalone program; both paths are relative to the working directory.
 */
package de.alsavan.limodor2.app.bundle.updating;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class ExportCertificate {
	
	private static final String INPUT = "../de.alsavan.limodor2.cert";
	private static final String OUTPUT = "../Limodor2.Persistence.Data/resources/trusted_certificates.jks";
	
	public static void main(String[] args) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		KeyStore ks = KeyStore.getInstance("JKS");
		// Loading with a null stream initializes an empty keystore; without this step
		// setCertificateEntry throws KeyStoreException.
		ks.load(null, null);
		Certificate cert;
		try(InputStream is = Files.newInputStream(Paths.get(INPUT))) {
			cert = CertificateFactory.getInstance("X.509").generateCertificate(is);
		}
		// The certificate is stored as a trusted entry under the alias "Limodor2".
		ks.setCertificateEntry("Limodor2", cert);
		// Opening with default options creates the file or truncates an existing one, so each run
		// replaces the whole keystore.
		try(OutputStream os = Files.newOutputStream(Paths.get(OUTPUT))) {
			// empty password
			ks.store(os, new char[] {});
		}
	}
}
