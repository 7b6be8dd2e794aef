package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingContainer;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Posiciones - Standings.
 */
public class FIBAStandingContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAStandingContainer> {

  public static final String META_PROPERTY = "meta";
  public static final String DATA_PROPERTY = "data";

  /**
   * Removes "meta" and "data" from the incoming object, so the caller's tree loses both keys. An
   * absent key gives null, and Gson maps null to a null meta or data.
   */
  @Override
  public FIBAStandingContainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Meta.
    JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);

    // Crear objeto resultante.
    FIBAStandingContainer container = new FIBAStandingContainer();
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
    // A new Gson knows none of the adapters registered in GsonRequest, so FIBAMetaDataResponse is
    // filled by reflection.
    Gson gson = new Gson();
    FIBAMetaDataResponse metadata = gson.fromJson(meta, FIBAMetaDataResponse.class);
    return metadata;
  }

  /**
   * Procesa Posiciones a lista.
   *
   * @param data Posiciones Json.
   *
   * @return Posiciones.
   */
  private Standing[] procesarEntidadDatos(JsonElement data) {
    Gson gson = new Gson();
    // "data" must be a JSON array of standings, or Gson throws JsonSyntaxException.
    Standing[] valores = gson.fromJson(data, Standing[].class);
    return valores;
  }
}
