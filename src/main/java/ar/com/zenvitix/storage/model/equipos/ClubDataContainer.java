/*
 * Holds one parsed clubs reply, made of two counters and the club list, and prints all three
 * through toString.
 */
package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "datos" object of a clubs reply: the counters and the clubs. Built by
 * ClubDataContainerTypeAdapter from the entries "0", "1", ...
 */
public class ClubDataContainer {

    /**
     * cantidad and total are read only by toString here, and they stay 0 unless a setter is
     * called.
     */
    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("total")
    private int total;

    /**
     * Has no SerializedName, so it is filled only through setClubes and stays null until then.
     */
    private ArrayList<Club> clubes;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<Club> getClubes() {
        return clubes;
    }

    public void setClubes(ArrayList<Club> clubes) {
        this.clubes = clubes;
    }

    @Override
    public String toString() {
        return "ClubDataContainer{" +
                "cantidad=" + cantidad +
                ", total=" + total +
                ", clubes=" + clubes +
                '}';
    }
}
