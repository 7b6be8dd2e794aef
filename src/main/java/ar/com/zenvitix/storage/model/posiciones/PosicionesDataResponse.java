package ar.com.zenvitix.storage.model.posiciones;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the standings request: {"estado": "...", "datos": {...}}. "datos" goes through
 * PosicionesDataContainerTypeAdapter.
 */
public class PosicionesDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private PosicionesDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public PosicionesDataContainer getDatos() {
        return datos;
    }
}
