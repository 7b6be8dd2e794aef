/*
 * Gson deserializer that unwraps the top-level "response" member into a FIBAActionsContainer and
 * sets it on a new FIBAActionsResponse. Other members of the input are ignored, and the "response"
 * entry is removed from the caller's object.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsContainer;
import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAActionsDataResponseTypeAdapter implements JsonDeserializer<FIBAActionsResponse> {

    public static final String RESPONSE_PROPERTY = "response";

    @Override
    public FIBAActionsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so response won't be processed later on
        JsonElement response = json.getAsJsonObject().remove(RESPONSE_PROPERTY);
        FIBAActionsResponse fibaActionsResponse = new FIBAActionsResponse();
        // If "response" is absent, remove returns null and fromJson returns null for it, so the
        // response field is left null.
        fibaActionsResponse.setResponse(procesarEntidadMeta(response));
        return fibaActionsResponse;
    }

    private FIBAActionsContainer procesarEntidadMeta(JsonElement json){
        // Uses a fresh default Gson rather than the context, so type adapters registered with the
        // calling Gson are not consulted for the container.
        Gson gson = new Gson();
        FIBAActionsContainer actionsContainer = gson.fromJson(json, FIBAActionsContainer.class);
        return actionsContainer;
    }
}
