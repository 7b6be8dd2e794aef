package ar.com.zenvitix.storage.model.mediaday;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a media-day reply: the counters and the photos. Built by
 * MediaDayContainerTypeAdapter from the entries "0", "1", ...
 */
public class MediaDayDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("total")
    private int total;

    private ArrayList<MediaDay> archivos;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<MediaDay> getArchivos() {
        return archivos;
    }

    /**
     * The list is copied, so the getter can hand out an ArrayList whatever List was given.
     */
    public void setArchivos(List<MediaDay> archivos) {
        this.archivos = archivos == null ? null : new ArrayList<MediaDay>(archivos);
    }
}
