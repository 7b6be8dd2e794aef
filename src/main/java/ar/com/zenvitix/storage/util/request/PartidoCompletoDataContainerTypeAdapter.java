/*
 * Deserializes a list of full match records into a PartidoCompletoDataContainer. The "cantidad"
 * and "total" counters are removed from the given tree and parsed in separate tries, each falling
 * back to 0 on a bad number. The entries under keys "0", "1", ... up to cantidad-1 are then read
 * in order. procesarEntidad maps each entry with a plain Gson instance rather than field by field.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link JsonDeserializer} para {@link PartidoCompletoDataContainer}, el cual es el comportamiento que se
 * utiliza para acceder al JSON simbolizado por este POJO.
 */
@SuppressWarnings("unchecked")
public class PartidoCompletoDataContainerTypeAdapter implements JsonDeserializer<PartidoCompletoDataContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";

    @Override
    public PartidoCompletoDataContainer deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext  context)
                                               throws JsonParseException {

        // A missing counter key makes remove return null, and the NullPointerException from
        // getAsString is not caught here.
        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        int cantidadPartidos = 0;
        try {
            cantidadPartidos = Integer.parseInt(cantidad.getAsString());
        } catch (NumberFormatException e) {
        }

        // Total is parsed separately from cantidad, so a bad total leaves the match count and list
        // untouched. For example, cantidad "4" and total "-" give 4 matches with total 0.
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);
        int totalPartidos = 0;
        try {
            totalPartidos = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
        }

        List<PartidoCompleto> partidos = new ArrayList<PartidoCompleto>(cantidadPartidos);

        // Los partidos vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadPartidos; i++) {
            partidos.add(procesarEntidad(json.getAsJsonObject().get(i + "")));
        }

        PartidoCompletoDataContainer container = new PartidoCompletoDataContainer();
        container.setTotal(totalPartidos);
        container.setCantidad(cantidadPartidos);
        container.setPartidos(partidos);
        return container;
    }

    /**
     * A new default Gson is built for each entry, so reflection maps the JSON keys onto
     * PartidoCompleto's fields. Any type adapters registered on the Gson that invoked this
     * deserializer are not applied to the nested object.
     */
    private PartidoCompleto procesarEntidad(JsonElement json) {

        JsonObject obj = json.getAsJsonObject();
        Gson gson = new Gson();
        return gson.fromJson(obj,PartidoCompleto.class);
    }



}
