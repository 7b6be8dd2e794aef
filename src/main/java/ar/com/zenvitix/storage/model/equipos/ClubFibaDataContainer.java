package ar.com.zenvitix.storage.model.equipos;

import java.util.ArrayList;

/**
 * The "datos" object of a club-by-id reply: the counters and the clubs. Built by
 * ClubFibaDataContainerTypeAdapter from the entries "0", "1", ...
 */
public class ClubFibaDataContainer {

    private int cantidad;

    private int total;

    private ArrayList<ClubLaLiga> clubes;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ClubLaLiga> getClubes() {
        return clubes;
    }

    public void setClubes(ArrayList<ClubLaLiga> clubes) {
        this.clubes = clubes;
    }
}
