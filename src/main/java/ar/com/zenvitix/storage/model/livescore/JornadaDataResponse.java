package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the jornadas request: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call; "datos" goes through JornadaDataContainerTypeAdapter.
 */
public class JornadaDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private JornadaDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public JornadaDataContainer getDatos() {
        return datos;
    }
}
