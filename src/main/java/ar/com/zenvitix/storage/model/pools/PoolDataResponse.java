package ar.com.zenvitix.storage.model.pools;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the pools request: {"estado": "...", "datos": {...}}. "datos" goes through
 * PoolsDataContainerTypeAdapter.
 */
public class PoolDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private PoolDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public PoolDataContainer getDatos() {
        return datos;
    }
}
