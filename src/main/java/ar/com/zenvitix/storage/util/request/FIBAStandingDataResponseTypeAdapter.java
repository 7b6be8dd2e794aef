/*
 * Removes the "response" member from a standings reply and maps it into the FIBAStandingContainer
 * set on a fresh FIBAStandingResponse.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingContainer;
import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Posiciones - Standings.
 */
public class FIBAStandingDataResponseTypeAdapter implements JsonDeserializer<FIBAStandingResponse> {

  /**
   * Single key looked up in the top-level object; everything else in the reply is discarded.
   */
  public static final String RESPONSE_PROPERTY = "response";

  @Override
  public FIBAStandingResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(RESPONSE_PROPERTY);

    // Crear objeto resultante.
    FIBAStandingResponse result = new FIBAStandingResponse();
    // When the key is missing, the removed element is null and the mapped container is null as
    // well, so callers must allow for a null response.
    result.setResponse(procesarEntidadMeta(data));

    // Retornar container.
    return result;
  }

  /**
   * Procesa Posiciones a container.
   *
   * @param response Posiciones Json.
   *
   * @return Posiciones.
   */
  private FIBAStandingContainer procesarEntidadMeta(JsonElement response) {
    // No adapters are registered on this instance, so the standings container is filled by
    // reflection instead of by the adapter registered in GsonRequest.
    Gson gson = new Gson();
    FIBAStandingContainer resultado = gson.fromJson(response, FIBAStandingContainer.class);
    return resultado;
  }
}
