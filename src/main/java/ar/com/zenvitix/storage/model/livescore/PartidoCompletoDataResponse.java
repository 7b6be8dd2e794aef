package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the league's games-of-a-day request: {"estado": "...", "datos": {...}}. An
 * estado containing "BAD" marks a failed call.
 */
public class PartidoCompletoDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private PartidoCompletoDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public PartidoCompletoDataContainer getDatos() {
        return datos;
    }
}
