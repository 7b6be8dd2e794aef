package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A plain list of news, read by NoticiaAdapter.addAllNoticias(NoticiaResponse).
 */
public class NoticiaResponse {

    @SerializedName("noticias")
    private ArrayList<Noticia> noticias;

    /**
     * Never null, so it can be iterated directly.
     */
    public ArrayList<Noticia> getNoticias() {
        return noticias == null ? new ArrayList<Noticia>() : noticias;
    }
}
