package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffContainer;
import ar.com.zenvitix.storage.model.fiba.staff.Staff;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Staff.
 */
public class FIBAStaffContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAStaffContainer> {

  public static final String META_PROPERTY = "meta";
  public static final String DATA_PROPERTY = "data";

  /**
   * Removes "meta" and "data" from the incoming object, so the caller's tree no longer holds them.
   * A missing key yields null, which Gson maps to a null meta or data.
   */
  @Override
  public FIBAStaffContainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Meta.
    JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);

    // Crear objeto resultante.
    FIBAStaffContainer container = new FIBAStaffContainer();
    container.setMeta(procesarEntidadMeta(meta));
    container.setData(procesarEntidadDatos(data));

    // Retornar container.
    return container;
  }

  /**
   * Procesa Data Meta
   *
   * @param meta Meta Json.
   *
   * @return Meta.
   */
  private FIBAMetaDataResponse procesarEntidadMeta(JsonElement meta) {
    // A new Gson carries none of GsonRequest's adapters, so the meta object is mapped field by
    // field.
    Gson gson = new Gson();
    FIBAMetaDataResponse metadata = gson.fromJson(meta, FIBAMetaDataResponse.class);
    return metadata;
  }

  /**
   * Procesa Staff a lista.
   *
   * @param data Staff Json.
   *
   * @return Staff.
   */
  private Staff[] procesarEntidadDatos(JsonElement data) {
    Gson gson = new Gson();
    // "data" must be a JSON array of staff entries, or Gson throws JsonSyntaxException.
    Staff[] valores = gson.fromJson(data, Staff[].class);
    return valores;
  }
}
