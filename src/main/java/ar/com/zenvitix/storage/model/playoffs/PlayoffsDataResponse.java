package ar.com.zenvitix.storage.model.playoffs;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the playoffs request: {"estado": "...", "datos": {...}}. "datos" goes through
 * PlayoffsDataContainerTypeAdapter.
 */
public class PlayoffsDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private PlayoffsDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public PlayoffsDataContainer getDatos() {
        return datos;
    }
}
