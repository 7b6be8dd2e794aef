package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

/**
 * A news category: the id the news API filters by (idcat) and the name stored in the categoria
 * column of the noticia table ("LNB", "Liga Argentina", "LDD", "Super8"). Same shape as a row of
 * the categoria table.
 */
public class Categoria {

    @SerializedName("id")
    private int id;

    @SerializedName("categoria")
    private String categoria;

    public Categoria(int id, String categoria) {
        this.id = id;
        this.categoria = categoria;
    }

    public int getId() {
        return id;
    }

    public String getCategoria() {
        return categoria;
    }
}
