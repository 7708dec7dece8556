/*
 * Stores the report preface text and the report logo under fixed paths through the injected
 * ResourceHelper. Reads check that the path exists and otherwise return an empty string, a 1x1
 * image or an empty byte array; writes replace what was stored before.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.persistence.resource.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Scanner;

import javax.inject.Inject;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

class ReportSettingsDAOImpl implements ReportSettingsDAO {

    private static final String REPORTS_PREFACE = "reports/preface.txt";
    private static final String REPORTS_LOGO = "reports/logo.gif";

    /**
     * Assigned by field injection; every method dereferences it, so none of them work on an
     * instance created without injection.
     */
    @Inject
    private final ResourceHelper resourceHelper = null;

    @Override
    public String loadPreface() throws IOException {
        if (resourceHelper.exists(REPORTS_PREFACE)) {
            try (InputStream in = resourceHelper.read(REPORTS_PREFACE)) {
                try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
                    // The \A delimiter matches only at the start of input, so next() returns the
                    // whole stream as one token; an empty file has no token and yields "".
                    scanner.useDelimiter("\\A");
                    return (scanner.hasNext()) ? scanner.next() : "";
                }
            }
        }
        return "";
    }

    @Override
    public void savePreface(String preface) throws IOException {
        try (OutputStream out = resourceHelper.write(REPORTS_PREFACE)) {
            // The text is always written as UTF-8, matching the charset loadPreface reads with.
            out.write(preface.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public Path getLogoPath() {
        return resourceHelper.getAbsolutePath(REPORTS_LOGO);
    }

    @Override
    public Image loadLogo() throws IOException {
        if (!resourceHelper.exists(REPORTS_LOGO)) {
            // With no stored logo a 1x1 placeholder image is returned instead of null, so callers
            // always get an image.
            return new Image(Display.getCurrent(), 1, 1);
        }

        try (InputStream in = resourceHelper.read(REPORTS_LOGO)) {
            // A new SWT Image is created on each call, and as an SWT resource it has to be
            // disposed by the caller.
            return new Image(Display.getCurrent(), in);
        }
    }

    @Override
    public byte[] loadLogoBytes() throws IOException {
        if (!resourceHelper.exists(REPORTS_LOGO)) {
            return new byte[0];
        }

        try (InputStream in = resourceHelper.read(REPORTS_LOGO)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole logo is buffered in memory; with no stored logo the result has length 0.
            FileUtils.copy(in, out);

            return out.toByteArray();
        }
    }

    @Override
    public void saveLogo(InputStream in) throws IOException {
        try (OutputStream out = resourceHelper.write(REPORTS_LOGO)) {
            // Copies the given stream into the logo path; the input stream is not closed here,
            // only the output.
            FileUtils.copy(in, out);
        }
    }
}
