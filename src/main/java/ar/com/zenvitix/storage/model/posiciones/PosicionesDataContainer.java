package ar.com.zenvitix.storage.model.posiciones;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a standings reply: the counters and one Posicion per team. Built by
 * PosicionesDataContainerTypeAdapter from the entries "1", "2", ...
 */
public class PosicionesDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("total")
    private int total;

    private ArrayList<Posicion> posiciones;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<Posicion> getPosiciones() {
        return posiciones;
    }

    /**
     * The list is copied, so the getter can hand out an ArrayList whatever List was given.
     */
    public void setPosiciones(List<Posicion> posiciones) {
        this.posiciones = posiciones == null ? null : new ArrayList<Posicion>(posiciones);
    }
}
