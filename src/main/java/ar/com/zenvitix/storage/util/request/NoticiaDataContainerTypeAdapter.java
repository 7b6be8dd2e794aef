/*
 * Deserializes a paged list of news items into a NoticiaDataContainer. deserialize removes the
 * "cantidad", "offset" and "total" counters from the given tree, parses them, and reads that many
 * entries under the keys "0", "1", .... procesarEntidad turns each entry into a Noticia from nine
 * string fields, of which only id is converted to a number. The returned container carries the
 * parsed counters and the list in key order.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.noticias.Noticia;
import ar.com.zenvitix.storage.model.noticias.NoticiaDataContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link JsonDeserializer} para {@link NoticiaDataContainer}, el cual es el comportamiento que se
 * utiliza para acceder al JSON simbolizado por este POJO.
 */
@SuppressWarnings("unchecked")
public class NoticiaDataContainerTypeAdapter implements JsonDeserializer<NoticiaDataContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String OFFSET_PROPERTY = "offset";
    public static final String TOTAL_PROPERTY = "total";
    public static final String ID_PROPERTY = "id";

    @Override
    public NoticiaDataContainer deserialize(JsonElement json, Type typeOfT,
                                                       JsonDeserializationContext context)
                                                       throws JsonParseException {

        // The three counters are deleted from the caller's tree. An absent key gives null, and the
        // resulting NullPointerException is not caught below.
        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement offset = json.getAsJsonObject().remove(OFFSET_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);

        int cantidadNoticias = 0;
        int offsetNoticias = 0;
        int cantidadTotal = 0;
        // One try covers all three parses, so a failure at any of them zeroes cantidad and offset
        // and leaves total at 0. With cantidad "10", offset "20" and total "", the code parses 10
        // and 20, fails on total, and ends with all three at 0 and no news read.
        try {
            cantidadNoticias = Integer.parseInt(cantidad.getAsString());
            offsetNoticias = Integer.parseInt(offset.getAsString());
            cantidadTotal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
            cantidadNoticias = 0;
            offsetNoticias = 0;
        }

        // Every key from "0" to cantidadNoticias-1 must exist and hold an object, because a null
        // element would reach getAsJsonObject in procesarEntidad.
        List<Noticia> noticias = new ArrayList<Noticia>(cantidadNoticias);

        // Las noticias vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadNoticias; i++) {
            Noticia noticia = procesarEntidad(json.getAsJsonObject().get(i + ""));
            noticias.add(noticia);
        }

        NoticiaDataContainer container = new NoticiaDataContainer();
        container.setCantidad(cantidadNoticias);
        container.setOffset(offsetNoticias);
        container.setTotal(cantidadTotal);
        container.setNoticias(noticias);
        return container;
    }

    /**
     * Missing or JSON-null properties become "" through the caught exceptions, and the other
     * values are passed through as strings.
     */
    private Noticia procesarEntidad(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        String[] propiedades = new String[]{ID_PROPERTY, "categoria", "titulo", "resumen", "autor", "tags", "fecha", "texto", "imagen"};
        Map<String, String> valores = new HashMap<String, String>();
        for(int i = 0; i < propiedades.length; i++) {
            String propiedad = propiedades[i];
            String valor = "";
            try {
                valor = obj.get(propiedad).getAsString();
            } catch (UnsupportedOperationException | NullPointerException e) {
            }
            valores.put(propiedad, valor);
        }

        // An id that is empty or not an integer makes Integer.parseInt throw, which aborts the
        // whole container, not just this item.
        Noticia noticia = new Noticia(Integer.parseInt(valores.get(ID_PROPERTY)), valores.get("categoria"),valores.get("titulo"),valores.get("resumen"),valores.get("autor"),valores.get("tags"),valores.get("fecha"),valores.get("texto"),valores.get("imagen"));
        return noticia;
    }
}
