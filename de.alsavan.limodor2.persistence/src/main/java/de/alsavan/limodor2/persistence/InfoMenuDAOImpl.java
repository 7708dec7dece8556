package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.infomenu.ActionType;
import de.alsavan.limodor2.model.infomenu.InfoMenu;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;
import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;
import de.alsavan.limodor2.persistence.xml.XMIStreamer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class InfoMenuDAOImpl implements InfoMenuDAO {

    private static final String INFOMENU_FILENAME = "infomenu.infomenu";
    private static final String RELATIVE_INFOMENU_PATH = "infomenu";
    private static final String RELATIVE_INFOMENU_FILENAME = RELATIVE_INFOMENU_PATH + "/" + INFOMENU_FILENAME;

    private final ResourceHelper resourceHelper;
    private final XMIStreamer streamer;

    /**
     * Null until load runs; getInfoMenu and save both use this one cached instance.
     */
    private InfoMenu infoMenu;

    @Inject
    public InfoMenuDAOImpl(ResourceHelper resourceHelper, XMIStreamer streamer) {
        this.resourceHelper = resourceHelper;
        this.streamer = streamer;
    }

    @Override
    public void load() {
        try (InputStream in = this.resourceHelper.read(RELATIVE_INFOMENU_FILENAME);) {

            // Touching the package's eClass makes sure the EMF package is initialized and
            // registered before the file is parsed.
            InfoMenuPackage.eINSTANCE.eClass();
            this.infoMenu = this.streamer.deserializeSingle(InfoMenu.class, in);

            for (InfoMenuEntry entry : this.infoMenu.getEntries()) {
                entry.setAction(entry.getAction()
                        .replace("file://", "file://" + this.resourceHelper.getAbsolutePath()
                                .toString() + "/"));
            }

        } catch (IOException | RuntimeException e) {
            // Both I/O and runtime failures are rethrown wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public InfoMenu getInfoMenu() {
        if (this.infoMenu == null) {
            this.load();
        }
        return this.infoMenu;
    }

    @Override
    public void save() {
        // cleanDir deletes every other file in the folder.
        Set<String> pathsToKeep = new HashSet<String>();
        String filename;
        for (InfoMenuEntry entry : this.infoMenu.getEntries()) {
            if (entry.getType()
                    .equals(ActionType.URL)) {
                if (!entry.getAction()
                        .matches(
                                "^(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {
                    entry.setAction("http://" + entry.getAction());
                }
                continue;
            }

            filename = new File(entry.getAction()).getName();
            if (!entry.getAction()
                    .contains(this.resourceHelper.getAbsolutePath()
                            .toString())) {
                filename = copyFile(entry.getAction());
            }
            String filepath = RELATIVE_INFOMENU_PATH + "/" + filename;
            entry.setAction("file://" + filepath);
            pathsToKeep.add(filepath);
        }

        try (OutputStream out = this.resourceHelper.write(RELATIVE_INFOMENU_FILENAME);) {
            this.streamer.serializeSingle(this.infoMenu, out);
        } catch (IOException | RuntimeException e) {
            // Any failure while writing the menu becomes an AssertionError that carries only the
            // file name.
            throw new AssertionError("ERROR writing InfoMenu to " + RELATIVE_INFOMENU_FILENAME);
        }
        // The menu file itself is kept, so the cleanup does not delete it.
        pathsToKeep.add(RELATIVE_INFOMENU_FILENAME);

        cleanDir(pathsToKeep);
        // Flushing happens after cleanup, so only the kept paths are passed on.
        this.resourceHelper.flush(pathsToKeep.toArray(new String[pathsToKeep.size()]));
    }

    private void cleanDir(Set<String> pathsToKeep) {
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(
                this.resourceHelper.getAbsolutePath()
                        .resolve(RELATIVE_INFOMENU_PATH));) {
            for (Path file : directoryStream) {
                // Names are compared in the same "infomenu/<name>" form used when filling
                // pathsToKeep.
                if (!pathsToKeep.contains(RELATIVE_INFOMENU_PATH + "/" + file.getFileName()
                        .toString())) {
                    this.resourceHelper.delete(RELATIVE_INFOMENU_PATH + "/" + file.getFileName()
                            .toString());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    private String copyFile(final String fileToCopy) {
        String file;
        final Path path = Paths.get(fileToCopy);
        try (InputStream data = Files.newInputStream(path)) {
            // As with images, the file must be read completely in one call; otherwise the method
            // throws AssertionError.
            final int available = data.available();
            final byte[] dataBytes = new byte[available];
            final int read = data.read(dataBytes);
            if (available != read || data.read() != -1) {
                throw new AssertionError();
            }
            // This is the text after the last dot of the file name. With no dot, lastIndexOf gives -1
            // and the whole name is used.
            String name = path.getFileName().toString();
            String extention = name.substring(name.lastIndexOf(".") + 1);
            // The random name keeps copies of different files that share a name apart.
            file = UUID.randomUUID() + "." + extention;

            try (OutputStream out = this.resourceHelper.write(RELATIVE_INFOMENU_PATH + "/" + file);) {
                out.write(dataBytes);
            }

            // Each copy is flushed on its own right away, in addition to the flush at the end of
            // save.
            this.resourceHelper.flush(new String[] { RELATIVE_INFOMENU_PATH + "/" + file });

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;

    }
}
