package ar.com.zenvitix.storage.model.fiba.equipos;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

/**
 * Holds one squad reply: metadata plus the players. Gson leaves data null when the JSON has no
 * "data" key.
 */
public class FIBAEquiposContainer {

    private FIBAMetaDataResponse meta;
    private Equipo[] data;

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public Equipo[] getData() {
        return data;
    }

    public void setData(Equipo[] data) {
        this.data = data;
    }
}
