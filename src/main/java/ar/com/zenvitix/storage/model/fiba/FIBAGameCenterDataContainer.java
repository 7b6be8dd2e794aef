/*
 * Plain holder pairing a FIBAMetaDataResponse with an array of FIBADataLeague entries, reached
 * through FIBAGameCenterResponse.getResponse; toString prints only meta, so league data never
 * appears in logs.
 */
package ar.com.zenvitix.storage.model.fiba;

public class FIBAGameCenterDataContainer {

    private FIBAMetaDataResponse meta;
    private FIBADataLeague[] data;
    public FIBAGameCenterDataContainer() { }

    public FIBAMetaDataResponse getMeta () {
        return meta;
    }

    public void setMeta (FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public FIBADataLeague [] getData () {
        return data;
    }

    public void setData (FIBADataLeague [] data) {
        this.data = data;
    }

    @Override
    public String toString () {
        return "FIBAGameCenterDataContainer{" + "meta=" + meta + '}';
    }
}
