/*
 * Turns a paged JSON object of videos into an LNBTVDataContainer for Gson. deserialize strips the
 * "cantidad" and "total" counters from the object and parses them. It then reads that many entries
 * stored under the string keys "0", "1", ... and hands each to procesarEntidad, which copies
 * eleven named fields into a VideoStreaming. The passed JSON tree is modified, because both
 * counters are removed from it. A counter that fails to parse as an integer gives an empty list
 * rather than an error.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.lnbtv.LNBTVDataContainer;
import ar.com.zenvitix.storage.model.lnbtv.VideoStreaming;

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
 * {@link JsonDeserializer} para {@link LNBTVDataContainer}, el cual es el comportamiento que se
 * utiliza para acceder al JSON simbolizado por este POJO.
 */
@SuppressWarnings("unchecked")
public class LNBTVDataContainerTypeAdapter implements JsonDeserializer<LNBTVDataContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String ID_PROPERTY = "id";
    public static final String CATEGORIA_PROPERTY = "categoria";
    public static final String CATEGORIA2_PROPERTY = "categoria2";
    public static final String TITULO_PROPERTY = "titulo";
    public static final String DESCRIPCION_PROPERTY = "descripcion";
    public static final String URL_PROPERTY = "url";
    public static final String TAGS_PROPERTY = "tags";
    public static final String FECHA_PROPERTY = "fecha";
    public static final String SERVICIO_PROPERTY = "servicio";
    public static final String IMAGEN_PROPERTY = "imagen";
    public static final String IDPARTIDO_PROPERTY = "idpartido";

    @Override
    public LNBTVDataContainer deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context)
                                          throws JsonParseException {

        // remove returns the counter and deletes it from the caller's tree. If the key is absent
        // it returns null, and the NullPointerException from getAsString below propagates, since
        // only NumberFormatException is caught.
        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);
        int cantidadVideos = 0;
        int cantidadTotal = 0;
        // Both counters share one try, so a bad total also zeroes the video count. With cantidad
        // "3" and total "n/a", cantidadVideos is first set to 3, the second parse throws, and the
        // catch resets it to 0, leaving total at 0 and the list empty.
        try {
            cantidadVideos = Integer.parseInt(cantidad.getAsString());
            cantidadTotal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
            cantidadVideos = 0;
        }
        // The parsed count is only a capacity hint. The loop still needs every key from "0" to
        // cantidadVideos-1, because a missing key passes null to procesarEntidad.
        List<VideoStreaming> videos = new ArrayList<VideoStreaming>(cantidadVideos);

        // Los videos vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadVideos; i++) {
            videos.add(procesarEntidad(json.getAsJsonObject().get(i + "")));
        }
        LNBTVDataContainer container = new LNBTVDataContainer();
        container.setCantidad(cantidadVideos);
        container.setTotal(cantidadTotal);
        container.setVideos(videos);
        return container;
    }

    /**
     * Reads each listed property as a string into a map, using "" when the key is missing or its
     * value cannot be read as a string, such as JSON null. It then builds the VideoStreaming from
     * the map in constructor order.
     */
    private VideoStreaming procesarEntidad(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        String[] propiedades = new String[]{ID_PROPERTY, CATEGORIA_PROPERTY, CATEGORIA2_PROPERTY, TITULO_PROPERTY, DESCRIPCION_PROPERTY, URL_PROPERTY, TAGS_PROPERTY, FECHA_PROPERTY, SERVICIO_PROPERTY, IMAGEN_PROPERTY, IDPARTIDO_PROPERTY};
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

        // Only id is converted. An empty or non-numeric id makes Integer.parseInt throw
        // NumberFormatException out of deserialize, while every other field may be an empty
        // string.
        return new VideoStreaming(Integer.parseInt(valores.get(ID_PROPERTY)), valores.get(CATEGORIA_PROPERTY),valores.get(CATEGORIA2_PROPERTY),valores.get(TITULO_PROPERTY),valores.get(DESCRIPCION_PROPERTY),valores.get(URL_PROPERTY),valores.get(TAGS_PROPERTY),valores.get(FECHA_PROPERTY),valores.get(SERVICIO_PROPERTY),valores.get(IMAGEN_PROPERTY),valores.get(IDPARTIDO_PROPERTY));
    }
}
