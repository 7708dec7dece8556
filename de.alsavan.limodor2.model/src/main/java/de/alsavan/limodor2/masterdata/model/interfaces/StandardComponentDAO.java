package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;

import java.util.Map;
import java.util.UUID;

/**
 * The standard component of each use, as set by the administrator.
 */
public interface StandardComponentDAO {

	Map<ComponentDescriptor, UUID> getSelectedStandardComponents();
}
