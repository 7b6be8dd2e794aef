/*
 * Gson deserializer for an action listing. It takes the "meta" and "data" members out of the
 * incoming object and parses them into a FIBAMetaDataResponse and an Action array on a new
 * FIBAActionsContainer. Both removals change the caller's JsonObject.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.actions.Action;
import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FIBAActionsContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAActionsContainer> {

    public static final String META_PROPERTY = "meta";
    public static final String DATA_PROPERTY = "data";

    @Override
    public FIBAActionsContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so meta won't be processed later on
        JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);
        // A missing member comes back as null from remove. Gson.fromJson returns null for a null
        // element, so the container then gets a null field instead of an error.
        JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);
        FIBAActionsContainer fibaActionsContainer = new FIBAActionsContainer();
        fibaActionsContainer.setMeta(procesarEntidadMeta(meta));
        fibaActionsContainer.setData(procesarEntidadDatos(data));
        return fibaActionsContainer;
    }

    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement json){
        // A new default Gson is built on each call instead of using the supplied context. Adapters
        // registered on the calling Gson are therefore not applied to this nested parse.
        Gson gson = new Gson();
        FIBAMetaDataResponse metaDataResponse = gson.fromJson(json, FIBAMetaDataResponse.class);
        return metaDataResponse;
    }

    private Action[] procesarEntidadDatos(JsonElement json){
        // "data" must be a JSON array, or Gson throws JsonSyntaxException while mapping it to
        // Action[].
        Gson gson = new Gson();
        Action[] data = gson.fromJson(json, Action[].class);
        return data;
    }
}
