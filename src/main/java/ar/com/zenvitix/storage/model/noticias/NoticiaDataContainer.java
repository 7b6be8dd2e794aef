package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "datos" object of a news reply: the counters and one page of news. Built by
 * NoticiaDataContainerTypeAdapter, which hands the items over as a List.
 */
public class NoticiaDataContainer {

    @SerializedName("cantidad")
    private int cantidad;

    @SerializedName("offset")
    private int offset;

    @SerializedName("total")
    private int total;

    private ArrayList<Noticia> noticias;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The list is copied into an ArrayList, the type getNoticias returns; null stays null.
     */
    public void setNoticias(List<Noticia> noticias) {
        this.noticias = noticias == null ? null : new ArrayList<Noticia>(noticias);
    }

    public ArrayList<Noticia> getNoticias() {
        return noticias;
    }
}
