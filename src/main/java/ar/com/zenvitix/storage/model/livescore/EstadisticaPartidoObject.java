/*
 * Wrapper for each "row" element: the statistics sit one level down under the "@attributes" key,
 * and getEstadisticas() returns that single EstadisticaPartido, or null if the key is missing.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

public class EstadisticaPartidoObject {

    @SerializedName("@attributes")
    private EstadisticaPartido estadisticas;

    public EstadisticaPartido getEstadisticas() {
        return estadisticas;
    }

    public void setEstadisticas(EstadisticaPartido estadisticas) {
        this.estadisticas = estadisticas;
    }

    @Override
    public String toString() {
        return "EstadisticaPartidoObject{" +
                "estadisticas=" + estadisticas +
                '}';
    }
}
