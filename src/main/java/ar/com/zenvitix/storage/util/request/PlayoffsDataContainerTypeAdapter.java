/*
 * Maps a playoffs results JSON object onto a PlayoffsDataContainer. The "cantidad" and "total"
 * counters are removed from the given tree and parsed together. Each numbered entry from "0" to
 * cantidad-1 is then handed to procesarEntidad. That method collects five string fields and builds
 * a PlayoffsResult, converting id and acumulado to ints.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.playoffs.PlayoffsDataContainer;
import ar.com.zenvitix.storage.model.playoffs.PlayoffsResult;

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

@SuppressWarnings("unchecked")
public class PlayoffsDataContainerTypeAdapter implements JsonDeserializer<PlayoffsDataContainer> {
    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String ID_PROPERTY = "id";
    public static final String ID_CLUB_PROPERTY = "idclub";
    public static final String CLAVE_PROPERTY = "clave";
    public static final String VALOR_PROPERTY = "valor";
    public static final String ACUMULADO_PROPERTY = "acumulado";

    @Override
    public PlayoffsDataContainer deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context)
            throws JsonParseException {

        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);

        int cantidadPlayoffs = 0;
        int cantidadTotal = 0;
        // If either parse fails, cantidadPlayoffs is reset to 0 and cantidadTotal keeps 0. For
        // example, cantidad "8" with total "" yields an empty list.
        try {
            cantidadPlayoffs = Integer.parseInt(cantidad.getAsString());
            cantidadTotal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
            cantidadPlayoffs = 0;
        }

        List<PlayoffsResult> playoffs = new ArrayList<PlayoffsResult>(cantidadPlayoffs);

        // Los resultados vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadPlayoffs; i++) {
            PlayoffsResult play = procesarEntidad(json.getAsJsonObject().get(i + ""));
            playoffs.add(play);
        }
        PlayoffsDataContainer container = new PlayoffsDataContainer();
        container.setCantidad(cantidadPlayoffs);
        container.setTotal(cantidadTotal);
        container.setPlayoffsResults(playoffs);
        return container;
    }

    /**
     * Missing or JSON-null fields become "", so the map always holds all five keys before the
     * result is built.
     */
    private PlayoffsResult procesarEntidad(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        String[] propiedades = new String[]{ID_PROPERTY, ID_CLUB_PROPERTY, CLAVE_PROPERTY, VALOR_PROPERTY, ACUMULADO_PROPERTY};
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

        // Two fields are parsed as integers, so both id and acumulado must be present and numeric;
        // an acumulado of "" throws NumberFormatException. idclub, clave and valor are kept as
        // strings even when empty.
        PlayoffsResult play = new PlayoffsResult(Integer.parseInt(valores.get(ID_PROPERTY)), valores.get(ID_CLUB_PROPERTY),
                valores.get(CLAVE_PROPERTY), valores.get(VALOR_PROPERTY), Integer.parseInt(valores.get(ACUMULADO_PROPERTY)));
        return play;
    }
}
