/*
 * Gson deserializer for game-center league data. It removes "meta" and "data" from the incoming
 * object and parses them with a default Gson into a FIBAMetaDataResponse and a FIBADataLeague
 * array on a new FIBAGameCenterDataContainer. Because both members are removed, the caller's
 * JsonObject no longer holds them after this call.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBADataLeague;
import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterDataContainer;
import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAGameCenterDataContainerTypeAdapter implements JsonDeserializer<FIBAGameCenterDataContainer>{

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";
    public static final String REQUEST = "request";
    public static final String VERSION = "version";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public FIBAGameCenterDataContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so meta won't be processed later on
        JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);
        // "data" is taken out as well, so after deserialize neither member remains in the object.
        // A missing member becomes a null field, since fromJson returns null for a null element.
        JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);
        FIBAGameCenterDataContainer fibaGameCenterDataContainer = new FIBAGameCenterDataContainer();
        fibaGameCenterDataContainer.setMeta(procesarEntidadMeta(meta));
        fibaGameCenterDataContainer.setData(procesarEntidadDatos(data));
        return fibaGameCenterDataContainer;
    }

    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement json){
        // A fresh Gson with default settings handles each nested part. Adapters registered on the
        // outer Gson play no part here.
        Gson gson = new Gson();
        FIBAMetaDataResponse metaDataResponse = gson.fromJson(json, FIBAMetaDataResponse.class);
        return metaDataResponse;
    }

    private FIBADataLeague[] procesarEntidadDatos(JsonElement json){
        Gson gson = new Gson();
        // The league list must be a JSON array. Any other shape makes Gson throw
        // JsonSyntaxException while building FIBADataLeague[].
        FIBADataLeague[] data = gson.fromJson(json, FIBADataLeague[].class);
        return data;
    }
}
