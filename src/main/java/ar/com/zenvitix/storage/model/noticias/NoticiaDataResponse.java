package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of every news request: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call.
 */
public class NoticiaDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private NoticiaDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public NoticiaDataContainer getDatos() {
        return datos;
    }
}
