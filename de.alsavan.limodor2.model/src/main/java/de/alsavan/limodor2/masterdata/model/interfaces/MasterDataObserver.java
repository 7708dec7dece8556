package de.alsavan.limodor2.masterdata.model.interfaces;

/**
 * Observes changes of the master data.
 */
public interface MasterDataObserver {
}
