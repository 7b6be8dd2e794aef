package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the habilitados (game center) request: {"datos": {...}}. "datos" goes through
 * GameCenterDataContainerTypeAdapter.
 */
public class PartidosApiV2DataResponse {

    @SerializedName("datos")
    private PartidosApiV2DataContainer datos;

    public PartidosApiV2DataContainer getDatos() {
        return datos;
    }
}
