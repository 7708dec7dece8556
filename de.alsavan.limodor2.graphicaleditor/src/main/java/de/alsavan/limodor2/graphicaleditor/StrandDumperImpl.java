/*
 * Produces a text dump of the strand open in the active graphical editor. A copy of the strand is
 * fully serialized by an injected StrandSerializer, then gzip-compressed by the private helper,
 * Base64-encoded and wrapped into indented lines. A header names the shell pipeline that reverses
 * the encoding.
 */
package de.alsavan.limodor2.graphicaleditor;

import de.alsavan.limodor2.graphicaleditor.ui.handler.HandlerUtil;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandDumper;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.DatatypeConverter;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Dumps the {@link Strand} of the currently active graphical editor as text.
 */
@Creatable
public class StrandDumperImpl implements StrandDumper {

    /**
     * Shell pipeline shown in the header; tr strips the indentation spaces and line breaks before
     * Base64 decoding, and gzip then restores the serialized bytes.
     */
    private static final String DECODE_INFO = "cat|tr -d ' '|base64 --decode|gzip -d";

    @Override
    public String dump() throws IOException {
        final Strand strand = HandlerUtil.getStrand();
        if (strand == null) {
            return "  No strand opened.";
        }

        final StrandSerializer ss = ContextInjectionFactory.make(StrandSerializer.class, null);
        final byte[] uncompressed = ss.serializeFull(new StrandCopy(strand).strand);
        final byte[] compressed = gzip(uncompressed);
        final char[] longBase64 = DatatypeConverter.printBase64Binary(compressed).toCharArray();

        final StringBuilder sb = new StringBuilder();
        sb.append("  (decode with ");
        sb.append(DECODE_INFO);
        sb.append(")");
        for (int i = 0; i < longBase64.length; ++i) {
            // Starts a new line indented by two spaces before every 78th character, the first
            // included, so 200 characters give lines of 78, 78 and 44.
            if (i % 78 == 0) {
                sb.append('\n');
                sb.append(' ');
                sb.append(' ');
            }
            sb.append(longBase64[i]);
        }
        return sb.toString();
    }

    private static byte[] gzip(byte[] uncompressed) throws IOException {
        final ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, so the bytes are read only after the try
        // block ends.
        try (GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayStream)) {
            gzipStream.write(uncompressed);
        }
        return byteArrayStream.toByteArray();
    }
}
