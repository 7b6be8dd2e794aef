/*
 * Gson deserializer that unwraps the "response" member into a FIBAMatchStaticsContainer and sets
 * it on a new FIBAMatchStaticsResponse. The member is removed from the caller's object, and other
 * members of the input are not read.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsContainer;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAMatchStaticsDataResponseTypeAdapter implements JsonDeserializer<FIBAMatchStaticsResponse> {

    public static final String RESPONSE_PROPERTY = "response";

    @Override
    public FIBAMatchStaticsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so response won't be processed later on
        JsonElement response = json.getAsJsonObject().remove(RESPONSE_PROPERTY);
        FIBAMatchStaticsResponse fibaMatchStaticsResponse = new FIBAMatchStaticsResponse();
        // A missing "response" yields null from remove and then null from fromJson, so the
        // wrapper's response field is left null.
        fibaMatchStaticsResponse.setResponse(procesarEntidadMeta(response));
        return fibaMatchStaticsResponse;
    }

    private FIBAMatchStaticsContainer procesarEntidadMeta(JsonElement json){
        Gson gson = new Gson();
        // Uses a fresh default Gson instead of the supplied context, so adapters registered with
        // the calling Gson are not consulted for the inner container.
        FIBAMatchStaticsContainer matchStaticsContainer = gson.fromJson(json, FIBAMatchStaticsContainer.class);
        return matchStaticsContainer;
    }


}
