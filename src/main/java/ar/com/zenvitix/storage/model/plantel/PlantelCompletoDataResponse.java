package ar.com.zenvitix.storage.model.plantel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the squad request: {"estado": "...", "datos": {...}}. An estado containing
 * "BAD" marks a failed call; "datos" goes through PlantelCompletoDataContainerTypeAdapter.
 */
public class PlantelCompletoDataResponse {

    @SerializedName("estado")
    private String estado;

    @SerializedName("datos")
    private PlantelCompletoDataContainer datos;

    public String getEstado() {
        return estado;
    }

    public PlantelCompletoDataContainer getDatos() {
        return datos;
    }
}
