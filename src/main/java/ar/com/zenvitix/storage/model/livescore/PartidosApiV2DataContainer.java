/*
 * Wraps a list response from Gson. cantidad comes from the JSON key of that name, and partidos,
 * with no annotation, comes from a key named partidos. cantidad is stored as sent and never
 * checked against the list size.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PartidosApiV2DataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    private ArrayList<PartidoApiV2> partidos;

    @Override
    public String toString() {
        return "PartidosApiV2DataContainer{" +
                "  cantidad='" + cantidad + '\'' +
                ", partidos=" + partidos +
                '}';
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up here; it is null if the
     * JSON had no partidos key.
     */
    public ArrayList<PartidoApiV2> getPartidos() {
        return partidos;
    }

    public void setPartidos(ArrayList<PartidoApiV2> partidos) {
        this.partidos = partidos;
    }
}
