/*
 * Gson deserializer for game statistics. It removes "meta" and "data" from the input and parses
 * them into a FIBAMetaDataResponse and a FIBADataGame array on a new FIBAGameStatsContainer. Both
 * members are removed from the caller's JsonObject.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAGameStatsContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAGameStatsContainer>{

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public FIBAGameStatsContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so meta won't be processed later on
        JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);
        // An absent member turns into a null field rather than an exception, because fromJson
        // returns null for a null element.
        JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);
        FIBAGameStatsContainer fibaGameStatsContainer = new FIBAGameStatsContainer();
        fibaGameStatsContainer.setMeta(procesarEntidadMeta(meta));
        fibaGameStatsContainer.setData(procesarEntidadDatos(data));
        return fibaGameStatsContainer;
    }

    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement json){
        // Each helper creates a new default Gson, so type adapters registered on the outer Gson
        // are not used for meta or data.
        Gson gson = new Gson();
        FIBAMetaDataResponse metaDataResponse = gson.fromJson(json, FIBAMetaDataResponse.class);
        return metaDataResponse;
    }

    private FIBADataGame[] procesarEntidadDatos(JsonElement json){
        Gson gson = new Gson();
        // "data" has to be a JSON array of game objects. Another shape makes Gson throw
        // JsonSyntaxException.
        FIBADataGame[] data = gson.fromJson(json, FIBADataGame[].class);
        return data;
    }
}
