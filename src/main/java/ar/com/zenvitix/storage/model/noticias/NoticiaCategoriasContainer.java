package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of news categories, built by NoticiaCategoriasContainerTypeAdapter from the entries
 * "0", "1", ... and the counter "cantidad".
 */
public class NoticiaCategoriasContainer {

    @SerializedName("cantidad")
    private int cantidad;

    private List<Categoria> categorias;

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setCategorias(List<Categoria> categorias) {
        this.categorias = categorias;
    }
}
