/*
 * Holds one round of matches: a round number, a category and a date, plus the list of
 * PartidoResumen entries Gson reads from "partidos". With no no-argument constructor, Gson
 * allocates instances without running either constructor, so fields absent from the JSON stay 0 or
 * null.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Jornada {

    /**
     * The first three fields are public as well as having getters, so code can change them without
     * going through a setter.
     */
    @SerializedName("jornada")
    public long jornada;

    @SerializedName("categoria")
    public String categoria;

    @SerializedName("fecha")
    public String fecha;

    @SerializedName("partidos")
    private ArrayList<PartidoResumen> partidos;

    /**
     * Leaves partidos null, so the result of getPartidos() must be null-checked before iterating.
     */
    public Jornada(long jornada, String categoria, String fecha) {
        this.jornada = jornada;
        this.categoria = categoria;
        this.fecha = fecha;
    }

    public Jornada(long jornada, String categoria, String fecha, ArrayList<PartidoResumen> partidos) {
        this.jornada = jornada;
        this.categoria = categoria;
        this.fecha = fecha;
        this.partidos = partidos;
    }


    public long getJornada() {
        return jornada;
    }

    public void setJornada(long jornada) {
        this.jornada = jornada;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public ArrayList<PartidoResumen> getPartidos() {
        return partidos;
    }

    public void setPartidos(ArrayList<PartidoResumen> partidos) {
        this.partidos = partidos;
    }

    @Override
    public String toString() {
        return "Jornada{" +
                "jornada=" + jornada +
                ", categoria='" + categoria + '\'' +
                ", fecha='" + fecha + '\'' +
                ", partidos=" + partidos +
                '}';
    }
}
