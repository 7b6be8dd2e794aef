/*
 * Gson deserializer that lifts the "response" member of the input into a FIBAGameStatsContainer
 * and stores it on a new FIBAGameStatsResponse. The member is removed from the caller's object,
 * and nothing else in the input is read.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsContainer;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAGameStatsDataResponseTypeAdapter implements JsonDeserializer<FIBAGameStatsResponse> {

    public static final String RESPONSE_PROPERTY = "response";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public FIBAGameStatsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so response won't be processed later on
        JsonElement response = json.getAsJsonObject().remove(RESPONSE_PROPERTY);
        FIBAGameStatsResponse fibaGameStatsResponse = new FIBAGameStatsResponse();
        // If the input has no "response", remove gives null and fromJson gives null, so the stored
        // response is null.
        fibaGameStatsResponse.setResponse(procesarEntidadMeta(response));
        return fibaGameStatsResponse;
    }

    private FIBAGameStatsContainer procesarEntidadMeta(JsonElement json){
        // Parsed with a fresh default Gson instead of the context, so adapters registered on the
        // calling Gson are not used for the container.
        Gson gson = new Gson();
        FIBAGameStatsContainer fibaGameStatsContainer = gson.fromJson(json, FIBAGameStatsContainer.class);
        return fibaGameStatsContainer;
    }
}
