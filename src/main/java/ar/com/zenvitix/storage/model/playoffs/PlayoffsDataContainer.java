package ar.com.zenvitix.storage.model.playoffs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a playoffs reply: the counters and the results. Built by
 * PlayoffsDataContainerTypeAdapter (setPlayoffsResults) and read by the splash (getResultados).
 */
public class PlayoffsDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("total")
    private int total;

    private ArrayList<PlayoffsResult> resultados;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<PlayoffsResult> getResultados() {
        return resultados;
    }

    /**
     * The list is copied, so getResultados can hand out an ArrayList whatever List was given.
     */
    public void setPlayoffsResults(List<PlayoffsResult> resultados) {
        this.resultados = resultados == null ? null : new ArrayList<PlayoffsResult>(resultados);
    }
}
