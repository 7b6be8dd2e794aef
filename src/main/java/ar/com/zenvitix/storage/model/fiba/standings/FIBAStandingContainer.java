/*
 * Pairs the metadata block of a standings reply with its array of Standing records, stored and
 * returned exactly as given.
 */
package ar.com.zenvitix.storage.model.fiba.standings;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class FIBAStandingContainer {

    private FIBAMetaDataResponse meta;
    private Standing[] data;

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public Standing[] getData() {
        return data;
    }

    public void setData(Standing[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Output shows only meta; the Standing array is not printed.
        return "FIBAGameCenterDataContainer{" +
                "meta=" + meta +
                '}';
    }
}
