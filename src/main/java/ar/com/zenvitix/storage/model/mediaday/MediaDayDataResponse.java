package ar.com.zenvitix.storage.model.mediaday;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the media-day request: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call; "datos" goes through MediaDayContainerTypeAdapter.
 */
public class MediaDayDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private MediaDayDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public MediaDayDataContainer getDatos() {
        return datos;
    }
}
