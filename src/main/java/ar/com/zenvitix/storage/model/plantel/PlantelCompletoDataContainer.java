/*
 * Gson fills a squad response holding two integer counts, a team string and the list of
 * PlantelCompleto entries, and toString prints all four.
 */
package ar.com.zenvitix.storage.model.plantel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlantelCompletoDataContainer {
    @SerializedName("total")
    private int total;
    @SerializedName("cantidad")
    private int cantidad;
    @SerializedName("equipo")
    private String equipo;
    private ArrayList<PlantelCompleto> plantel;

    public ArrayList<PlantelCompleto> getPlantel() {
        return plantel;
    }

    public void setPlantel(ArrayList<PlantelCompleto> plantel) {
        this.plantel = plantel;
    }

    public String getEquipo() {
        return equipo;
    }

    public void setEquipo(String equipo) {
        this.equipo = equipo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    @Override
    public String toString() {
        // A null list prints as null; otherwise each entry's own toString is used.
        return "PlantelCompletoDataContainer{" +
                "total=" + total +
                ", cantidad=" + cantidad +
                ", equipo=" + equipo +
                ", plantel=" + plantel +
                '}';
    }
}
