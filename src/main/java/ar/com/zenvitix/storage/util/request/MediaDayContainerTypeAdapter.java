/*
 * Builds a MediaDayDataContainer from a JSON object that carries "cantidad" and "total" counters
 * plus numbered entries "0", "1", ..., each with an "id" and an "archivo". The counters are
 * removed from the given tree and parsed independently, so one bad counter leaves the other
 * intact. Each entry is read field by field with fallbacks, so gaps become placeholder MediaDay
 * values instead of errors.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.mediaday.MediaDay;
import ar.com.zenvitix.storage.model.mediaday.MediaDayDataContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MediaDayContainerTypeAdapter implements JsonDeserializer<MediaDayDataContainer> {
    public static final String LOG_TAG = "lnb_adapter";

    public static final String ARCHIVO_PROPERTY = "archivo";
    public static final String ID_PROPERTY = "id";

    @Override
    public MediaDayDataContainer deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context)
            throws JsonParseException {

        JsonElement cantidad = json.getAsJsonObject().remove("cantidad");
        JsonElement total = json.getAsJsonObject().remove("total");
        // An unparsable counter falls back to 0. A missing key still yields null from remove and
        // then a NullPointerException on getAsString.
        int cantidadFinal = 0;
        try {
            cantidadFinal = Integer.parseInt(cantidad.getAsString());
        } catch (NumberFormatException e) {
        }

        int totalFinal = 0;
        try {
            totalFinal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
        }

        List<MediaDay> archivos = new ArrayList<MediaDay>(cantidadFinal);

        // Los archivos vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadFinal; i++) {
            JsonObject obj = json.getAsJsonObject();
            // If key "" + i is absent, e is null and both lookups below land in the
            // NullPointerException catch, so that slot gets MediaDay(-1, ""). On a normal return
            // the list size equals cantidadFinal.
            JsonElement e = obj.get( "" + i );
            int id = -1;
            try {
                id = e.getAsJsonObject().get(ID_PROPERTY).getAsInt();
            } catch (UnsupportedOperationException | NullPointerException g) {
            }
            String archivo = "";
            try {
                archivo = e.getAsJsonObject().get(ARCHIVO_PROPERTY).getAsString();
            } catch (UnsupportedOperationException | NullPointerException e2) {
            }
            archivos.add(new MediaDay(id, archivo));
        }

        MediaDayDataContainer mediaday = new MediaDayDataContainer();
        mediaday.setCantidad(cantidadFinal);
        mediaday.setArchivos(archivos);
        mediaday.setTotal(totalFinal);
        return mediaday;
    }
}
