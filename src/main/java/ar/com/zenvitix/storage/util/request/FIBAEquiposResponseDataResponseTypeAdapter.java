/*
 * Gson deserializer that lifts the "response" member of the input into a FIBAEquiposContainer and
 * stores it on a new FIBAEquiposResponse. The member is removed from the caller's object, and
 * nothing else in the input is read.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposContainer;
import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAEquiposResponseDataResponseTypeAdapter implements JsonDeserializer<FIBAEquiposResponse> {

    public static final String RESPONSE_PROPERTY = "response";

    @Override
    public FIBAEquiposResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so response won't be processed later on
        JsonElement response = json.getAsJsonObject().remove(RESPONSE_PROPERTY);
        FIBAEquiposResponse fibaEquiposResponse = new FIBAEquiposResponse();
        // A missing "response" yields null from remove and null from fromJson, so the wrapper's
        // response is null.
        fibaEquiposResponse.setResponse(procesarEntidadMeta(response));
        return fibaEquiposResponse;
    }

    private FIBAEquiposContainer procesarEntidadMeta(JsonElement json){
        // Parsed with a new default Gson instead of the context, so adapters registered on the
        // calling Gson are not used for the inner container.
        Gson gson = new Gson();
        FIBAEquiposContainer equiposContainer = gson.fromJson(json, FIBAEquiposContainer.class);
        return equiposContainer;
    }
}
