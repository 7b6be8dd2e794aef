/*
 * Pairs a metadata block with an array of match entries, the same shape as the game stats
 * container, as the payload of the match statistics response. Setters and getters pass the array
 * reference through without copying it.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class FIBAMatchStaticsContainer {
    private FIBAMetaDataResponse meta;

    private FIBADataMatch[] data;

    public FIBAMatchStaticsContainer() {
    }

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public FIBADataMatch[] getData() {
        return data;
    }

    public void setData(FIBADataMatch[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FIBAGameCenterDataContainer{" +
                "meta=" + meta +
                '}';
    }
}
