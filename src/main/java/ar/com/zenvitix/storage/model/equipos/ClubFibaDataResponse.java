package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the club-by-id request: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call.
 */
public class ClubFibaDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private ClubFibaDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public ClubFibaDataContainer getDatos() {
        return datos;
    }
}
