package ar.com.zenvitix.storage.model.fiba.actions;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

/**
 * Holds one actions reply: metadata plus the plays. Gson leaves data null when the JSON has no
 * "data" key.
 */
public class FIBAActionsContainer {

    private FIBAMetaDataResponse meta;
    private Action[] data;

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public Action[] getData() {
        return data;
    }

    public void setData(Action[] data) {
        this.data = data;
    }
}
