/*
 * Gson deserializer for a team listing. It removes "meta" and "data" from the incoming object and
 * parses them into a FIBAMetaDataResponse and an Equipo array held by a new FIBAEquiposContainer.
 * The caller's JsonObject loses both members in the process.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.equipos.Equipo;
import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAEquiposContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAEquiposContainer> {

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";

    @Override
    public FIBAEquiposContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so meta won't be processed later on
        JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);
        // Either member may be missing. remove then gives null, fromJson maps null to null, and
        // the matching container field stays null.
        JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);
        FIBAEquiposContainer fibaEquiposContainer = new FIBAEquiposContainer();
        fibaEquiposContainer.setMeta(procesarEntidadMeta(meta));
        fibaEquiposContainer.setData(procesarEntidadDatos(data));
        return fibaEquiposContainer;
    }

    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement json){
        // Each helper builds its own default Gson, so adapters registered on the Gson that invoked
        // this deserializer do not apply to the nested values.
        Gson gson = new Gson();
        FIBAMetaDataResponse metaDataResponse = gson.fromJson(json, FIBAMetaDataResponse.class);
        return metaDataResponse;
    }

    private Equipo[] procesarEntidadDatos(JsonElement json){
        Gson gson = new Gson();
        // "data" is expected to be a JSON array. An object or primitive there makes Gson throw
        // JsonSyntaxException.
        Equipo[] data = gson.fromJson(json, Equipo[].class);
        return data;
    }
}
