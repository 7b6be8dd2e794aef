/*
 * Unwraps the top-level "response" member of a player-statistics reply and maps its value into the
 * FIBAPlayerStaticsContainer held by a new FIBAPlayerStaticsResponse.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsContainer;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Estadisticas de Jugadores.
 */
public class FIBAPlayerStaticsDataResponseTypeAdapter implements JsonDeserializer<FIBAPlayerStaticsResponse> {

  /**
   * Only key read from the incoming object; any other top-level member is ignored.
   */
  public static final String RESPONSE_PROPERTY = "response";

  @Override
  public FIBAPlayerStaticsResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(RESPONSE_PROPERTY);

    // Crear objeto resultante.
    FIBAPlayerStaticsResponse result = new FIBAPlayerStaticsResponse();
    // If "response" is absent, remove yields null and Gson.fromJson returns null for a null
    // element, so the response is set to null.
    result.setResponse(procesarEntidadMeta(data));

    // Retornar container.
    return result;
  }

  /**
   * Procesa Estadisticas a container.
   *
   * @param response Estadisticas Json.
   *
   * @return Estadisticas.
   */
  private FIBAPlayerStaticsContainer procesarEntidadMeta(JsonElement response) {
    // A plain Gson has no registered adapters, so the container's fields are filled by reflection
    // rather than by the container adapter registered in GsonRequest.
    Gson gson = new Gson();
    FIBAPlayerStaticsContainer resultado = gson.fromJson(response, FIBAPlayerStaticsContainer.class);
    return resultado;
  }
}
