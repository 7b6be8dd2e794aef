/*
 * Pairs the metadata block of a staff reply with its array of Staff records; the setters store the
 * given references and check nothing.
 */
package ar.com.zenvitix.storage.model.fiba.staff;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class FIBAStaffContainer {

    private FIBAMetaDataResponse meta;
    private Staff[] data;

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public Staff[] getData() {
        return data;
    }

    public void setData(Staff[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Output lists meta only; the Staff array is left out of the text.
        return "FIBAStaffContainer{" +
                "meta=" + meta +
                '}';
    }
}
