/*
 * Holds one game stats payload as a metadata block plus an array of game entries, with a
 * no-argument constructor and setters so it can be built empty and filled field by field.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class FIBAGameStatsContainer {
    private FIBAMetaDataResponse meta;

    private FIBADataGame[] data;

    public FIBAGameStatsContainer() {
    }

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public FIBADataGame[] getData() {
        return data;
    }

    public void setData(FIBADataGame[] data) {
        this.data = data;
    }

    /**
     * Prints only meta; the data array is left out of the output.
     */
    @Override
    public String toString() {
        return "FIBAGameCenterDataContainer{" +
                "meta=" + meta +
                '}';
    }
}
