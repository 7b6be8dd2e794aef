/*
 * Returns a new FIBALiveStatsResponse for any input without reading a member of the JSON. A helper
 * alongside it maps an element to a FIBAMessages array using a default Gson.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.GameStats.FIBALiveStatsResponse;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAMessages;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBALiveStatsResponseDataResponseTypeAdapter implements JsonDeserializer<FIBALiveStatsResponse> {

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";
    public static final String LOG_TAG = "stats_response_adapter";

    @Override
    public FIBALiveStatsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The result is whatever state FIBALiveStatsResponse's constructor sets up. The json,
        // typeOfT and context arguments do not affect it.
        FIBALiveStatsResponse fibaLiveStatsResponse = new FIBALiveStatsResponse();
        return fibaLiveStatsResponse;
    }

    private FIBAMessages[] procesarEntidadDatos(JsonElement json){
        Gson gson = new Gson();
        // The element must be a JSON array, or Gson throws JsonSyntaxException. A null element
        // gives a null array.
        FIBAMessages[] data = gson.fromJson(json, FIBAMessages[].class);
        return data;
    }
}
