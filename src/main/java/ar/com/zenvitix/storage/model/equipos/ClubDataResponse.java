package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the clubs requests: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call.
 */
public class ClubDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private ClubDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public ClubDataContainer getDatos() {
        return datos;
    }

    @Override
    public String toString() {
        return "ClubDataResponse{" +
                "estado='" + estado + '\'' +
                ", datos=" + datos +
                '}';
    }
}
