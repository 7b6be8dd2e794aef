/*
 * Takes the "response" member out of a staff reply and maps it into the FIBAStaffContainer stored
 * on a new FIBAStaffResponse.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffContainer;
import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Staff.
 */
public class FIBAStaffResponseDataResponseTypeAdapter implements JsonDeserializer<FIBAStaffResponse> {

  /**
   * Only top-level key consulted; other members of the reply are left unread.
   */
  public static final String RESPONSE_PROPERTY = "response";

  @Override
  public FIBAStaffResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(RESPONSE_PROPERTY);

    // Crear objeto resultante.
    FIBAStaffResponse result = new FIBAStaffResponse();
    // A reply without "response" gives a null element here, which Gson maps to null, so the result
    // carries a null container.
    result.setResponse(procesarEntidadMeta(data));

    // Retornar resultado.
    return result;
  }

  /**
   * Procesa Staff a container.
   *
   * @param response Staff Json.
   *
   * @return Staff.
   */
  private FIBAStaffContainer procesarEntidadMeta(JsonElement response) {
    // This Gson is built without adapters, so FIBAStaffContainer is populated field by field
    // through reflection, not through the adapter registered in GsonRequest.
    Gson gson = new Gson();
    FIBAStaffContainer container = gson.fromJson(response, FIBAStaffContainer.class);
    return container;
  }
}
