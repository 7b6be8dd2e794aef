package ar.com.zenvitix.storage.model.livescore;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a games-of-a-day reply: the counters and the games. Built by
 * PartidoCompletoDataContainerTypeAdapter from the entries "0", "1", ...
 */
public class PartidoCompletoDataContainer {

    private int cantidad;

    private int total;

    private ArrayList<PartidoCompleto> partidos;

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<PartidoCompleto> getPartidos() {
        return partidos;
    }

    /**
     * Copies the given games into a list of its own.
     */
    public void setPartidos(List<PartidoCompleto> partidos) {
        this.partidos = new ArrayList<>(partidos);
    }
}
