/*
 * Gson deserializer for match statistics. It removes "meta" and "data" from the input object and
 * parses them into a FIBAMetaDataResponse and a FIBADataMatch array on a new
 * FIBAMatchStaticsContainer. Both members are gone from the caller's JsonObject afterwards.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBADataMatch;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAMatchStaticsContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAMatchStaticsContainer> {

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";

    @Override
    public FIBAMatchStaticsContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so meta won't be processed later on
        JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);
        // Either member may be missing. The resulting null passes through fromJson as null, so the
        // container field is null rather than an exception being thrown.
        JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);
        FIBAMatchStaticsContainer fibaMatchStaticsContainer = new FIBAMatchStaticsContainer();
        fibaMatchStaticsContainer.setMeta(procesarEntidadMeta(meta));
        fibaMatchStaticsContainer.setData(procesarEntidadDatos(data));
        return fibaMatchStaticsContainer;
    }

    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement json){
        // A new default Gson is built per call instead of using the context, so adapters
        // registered on the outer Gson are not applied to the nested parts.
        Gson gson = new Gson();
        FIBAMetaDataResponse metaDataResponse = gson.fromJson(json, FIBAMetaDataResponse.class);
        return metaDataResponse;
    }

    private FIBADataMatch[] procesarEntidadDatos(JsonElement json){
        Gson gson = new Gson();
        // "data" must be a JSON array of match objects, or Gson throws JsonSyntaxException while
        // building FIBADataMatch[].
        FIBADataMatch[] data = gson.fromJson(json, FIBADataMatch[].class);
        return data;
    }
}
