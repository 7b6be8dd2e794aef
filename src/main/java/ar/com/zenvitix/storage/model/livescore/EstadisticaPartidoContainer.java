/*
 * Gson target for a JSON object whose "row" array becomes a list of EstadisticaPartidoObject
 * wrappers; the field stays null when "row" is absent.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EstadisticaPartidoContainer {

    @SerializedName("row")
    private ArrayList<EstadisticaPartidoObject> estadisticas;

    public ArrayList<EstadisticaPartidoObject> getEstadisticas() {
        return estadisticas;
    }

    public void setEstadisticas(ArrayList<EstadisticaPartidoObject> estadisticas) {
        this.estadisticas = estadisticas;
    }
}
