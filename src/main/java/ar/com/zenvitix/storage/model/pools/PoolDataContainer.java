package ar.com.zenvitix.storage.model.pools;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a pools reply: the counters and the pools (zones) of one tournament. Built
 * by PoolsDataContainerTypeAdapter from the entries "0", "1", ...
 */
public class PoolDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("total")
    private int total;

    private ArrayList<Pool> pools;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<Pool> getPools() {
        return pools;
    }

    /**
     * The list is copied, so the getter can hand out an ArrayList whatever List was given.
     */
    public void setPools(List<Pool> pools) {
        this.pools = pools == null ? null : new ArrayList<Pool>(pools);
    }
}
