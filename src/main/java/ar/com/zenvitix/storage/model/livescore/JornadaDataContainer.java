package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a jornadas reply: the count and the rounds with their matches. Built by
 * JornadaDataContainerTypeAdapter from the entries "0", "1", ...
 */
public class JornadaDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    private ArrayList<Jornada> jornadas;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public ArrayList<Jornada> getJornadas() {
        return jornadas;
    }

    /**
     * The list is copied, so the getter can hand out an ArrayList whatever List was given.
     */
    public void setJornadas(List<Jornada> jornadas) {
        this.jornadas = jornadas == null ? null : new ArrayList<Jornada>(jornadas);
    }
}
