package ar.com.zenvitix.storage.model.lnbtv;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the TV list ("/api/v2/tv/..."). estado is "BAD" on error; datos is read by
 * LNBTVDataContainerTypeAdapter.
 */
public class LNBTVDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private LNBTVDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public LNBTVDataContainer getDatos() {
        return datos;
    }
}
