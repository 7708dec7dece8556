/*
 * Translates old integer ids of four kinds of items into UUIDs, using one mapping table per kind.
 * Each table is read from its own master-data resource on the first lookup for that kind and then
 * kept in a field. Each getter loads its table through loadIdMapping if the field is still null
 * and then does a plain map lookup, so an unknown id yields null.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.IDMapping;
import de.alsavan.limodor2.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.ecore.EObject;

@Creatable
@Singleton
public class IDMappingDAOImpl implements IDMappingDAO {

    @Inject
    private ResourceHelper resource;

    @Inject
    private XMIStreamer xmistreamer;

    /**
     * Each field stays null until the first lookup for its kind; a failed load leaves it null, so
     * the next call tries again.
     */
    private Map<Integer, UUID> builtInPartMapping;
    private Map<Integer, UUID> fanMapping;
    private Map<Integer, UUID> suppliesMapping;
    private Map<Integer, UUID> tubingMapping;

    private Map<Integer, UUID> loadIdMapping(String fileName) throws IOException {
        // For example "Fan" reads "masterdata/FanIdMapping.masterdata"; the try block closes the
        // stream whether or not parsing succeeds.
        try (InputStream is = this.resource.read("masterdata/" + fileName + "IdMapping.masterdata")) {
            Map<Integer, UUID> map = new HashMap<>();
            Collection<? extends EObject> elements = this.xmistreamer.deserialize(IDMapping.class, is);
            for (EObject eo : elements) {
                IDMapping mapping = (IDMapping) eo;
                // If two entries share an old id, the one later in the file wins.
                map.put(mapping.getOldId(), mapping.getNewId());
            }
            return map;
        }
    }

    @Override
    public UUID getBuiltInPartUUIDfromOldId(int id) throws IOException {
        if (this.builtInPartMapping == null) {
            this.builtInPartMapping = this.loadIdMapping("BuiltInPart");
        }
        return this.builtInPartMapping.get(id);
    }

    @Override
    public UUID getFanUUIDfromOldId(int id) throws IOException {
        if (this.fanMapping == null) {
            this.fanMapping = this.loadIdMapping("Fan");
        }
        return this.fanMapping.get(id);
    }

    @Override
    public UUID getSuppliesUUIDfromOldId(int id) throws IOException {
        if (this.suppliesMapping == null) {
            this.suppliesMapping = this.loadIdMapping("Supplies");
        }
        return this.suppliesMapping.get(id);
    }

    @Override
    public UUID getTubingUUIDfromOldId(int id) throws IOException {
        if (this.tubingMapping == null) {
            this.tubingMapping = this.loadIdMapping("Tubing");
        }
        return this.tubingMapping.get(id);
    }

}
