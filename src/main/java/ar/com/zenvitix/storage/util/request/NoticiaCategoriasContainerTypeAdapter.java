/*
 * Converts a JSON object holding a "cantidad" counter and numbered category entries "0", "1", ...
 * into a NoticiaCategoriasContainer. The counter is removed from the given tree and parsed,
 * falling back to 0 if it is not an integer. Each numbered entry is then mapped to a Categoria
 * from its "id" and "categoria" fields. No total counter is read or set.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.noticias.Categoria;
import ar.com.zenvitix.storage.model.noticias.NoticiaCategoriasContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NoticiaCategoriasContainerTypeAdapter implements JsonDeserializer<NoticiaCategoriasContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CATEGORIA_PROPERTY = "categoria";
    public static final String ID_PROPERTY = "id";


    @Override
    public NoticiaCategoriasContainer deserialize(JsonElement json, Type typeOfT,
                                                             JsonDeserializationContext context)
            throws JsonParseException {

        JsonElement cantidad = json.getAsJsonObject().remove("cantidad");

        int cantidadFinal = 0;
        try {
            cantidadFinal = Integer.parseInt(cantidad.getAsString());
        } catch (NumberFormatException e) {
        }

        List<Categoria> categorias = new ArrayList<Categoria>(cantidadFinal);

        // Las categorias vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadFinal; i++) {
            JsonObject obj = json.getAsJsonObject();
            JsonElement e = obj.get( "" + i );
            // Defaults apply when the entry or field is missing or JSON null: id stays -1 and
            // categoria stays "". For example, with cantidad "2" and only key "0" present, the
            // second Categoria is (-1, "").
            int id = -1;
            try {
                id = e.getAsJsonObject().get(ID_PROPERTY).getAsInt();
            } catch (UnsupportedOperationException | NullPointerException g) {
            }
            String categoria = "";
            try {
                categoria = e.getAsJsonObject().get(CATEGORIA_PROPERTY).getAsString();
            } catch (UnsupportedOperationException | NullPointerException e2) {
            }
            Categoria noticia = new Categoria(id, categoria);
            categorias.add(noticia);
        }

        NoticiaCategoriasContainer noticia = new NoticiaCategoriasContainer();
        noticia.setCantidad(cantidadFinal);
        noticia.setCategorias(categorias);
        return noticia;
    }
}
