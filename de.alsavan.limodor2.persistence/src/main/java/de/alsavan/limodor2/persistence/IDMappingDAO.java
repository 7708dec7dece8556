/*
 * Looks up the UUID assigned to a tubing, built-in part, fan or supplies item from its old integer
 * id, possibly reading mapping data.
 */
package de.alsavan.limodor2.persistence;

import java.io.IOException;
import java.util.UUID;

public interface IDMappingDAO {

    UUID getTubingUUIDfromOldId(int id) throws IOException;

    UUID getBuiltInPartUUIDfromOldId(int id) throws IOException;

    UUID getFanUUIDfromOldId(int id) throws IOException;

    UUID getSuppliesUUIDfromOldId(int id) throws IOException;

}
