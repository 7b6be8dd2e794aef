/*
 * Gson deserializer that unwraps the "response" member into a FIBAGameCenterDataContainer and sets
 * it on a new FIBAGameCenterResponse. The member is removed from the caller's object, and other
 * members are not read.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterDataContainer;
import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAGameCenterDataResponseTypeAdapter implements JsonDeserializer<FIBAGameCenterResponse> {

    public static final String RESPONSE_PROPERTY = "response";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public FIBAGameCenterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so response won't be processed later on
        JsonElement response = json.getAsJsonObject().remove(RESPONSE_PROPERTY);
        FIBAGameCenterResponse fibaGameCenterResponse = new FIBAGameCenterResponse();
        // When "response" is missing, remove returns null and fromJson returns null for it, so the
        // wrapper's response is left null.
        fibaGameCenterResponse.setResponse(procesarEntidadMeta(response));
        return fibaGameCenterResponse;
    }

    private FIBAGameCenterDataContainer procesarEntidadMeta(JsonElement json){
        // A default Gson is created here rather than using the context, so adapters registered
        // with the Gson that invoked this deserializer are not applied to the container.
        Gson gson = new Gson();
        FIBAGameCenterDataContainer fibaGameCenterDataContainer = gson.fromJson(json, FIBAGameCenterDataContainer.class);
        return fibaGameCenterDataContainer;
    }
}
