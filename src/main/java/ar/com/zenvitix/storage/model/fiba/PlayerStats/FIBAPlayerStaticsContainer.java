/*
 * Pairs a metadata block with an array of player entries, as the payload of the player statistics
 * response.
 */
package ar.com.zenvitix.storage.model.fiba.PlayerStats;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class FIBAPlayerStaticsContainer {
    private FIBAMetaDataResponse meta;

    private FibaPlayer[] data;

    public FIBAPlayerStaticsContainer() {
    }

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    /**
     * Hands back the stored array itself, so edits by a caller change this container's contents.
     */
    public FibaPlayer[] getData() {
        return data;
    }

    public void setData(FibaPlayer[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FIBAGameCenterDataContainer{" +
                "meta=" + meta +
                '}';
    }
}
