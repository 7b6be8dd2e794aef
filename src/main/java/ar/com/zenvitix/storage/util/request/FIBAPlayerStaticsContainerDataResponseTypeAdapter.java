package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsContainer;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FibaPlayer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Procesa respuestas de Estadisticas de Jugadores.
 */
public class FIBAPlayerStaticsContainerDataResponseTypeAdapter implements JsonDeserializer<FIBAPlayerStaticsContainer> {

  public static final String META_PROPERTY = "meta";
  public static final String DATA_PROPERTY = "data";

  /**
   * Removes "meta" and "data" from the incoming object, so the caller's tree loses both keys. A
   * missing key gives null from remove, and Gson turns that null into a null meta or data.
   */
  @Override
  public FIBAPlayerStaticsContainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {

    // Get u procesar Meta.
    JsonElement meta = json.getAsJsonObject().remove(META_PROPERTY);

    // Get u procesar Data.
    JsonElement data = json.getAsJsonObject().remove(DATA_PROPERTY);

    // Crear objeto resultante.
    FIBAPlayerStaticsContainer container = new FIBAPlayerStaticsContainer();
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
   * @return Estadisticas Meta.
   */
  private FIBAMetaDataResponse procesarEntidadMeta(JsonElement meta) {
    // A new Gson has none of the adapters registered in GsonRequest, so FIBAMetaDataResponse is
    // filled field by field through reflection.
    Gson gson = new Gson();
    FIBAMetaDataResponse metadata = gson.fromJson(meta, FIBAMetaDataResponse.class);
    return metadata;
  }

  /**
   * Procesa Estadisticas a lista.
   *
   * @param data Estadisticas Json.
   *
   * @return Estadisticas.
   */
  private FibaPlayer[] procesarEntidadDatos(JsonElement data) {
    Gson gson = new Gson();
    // "data" must be a JSON array of players, or Gson throws JsonSyntaxException.
    FibaPlayer[] valores = gson.fromJson(data, FibaPlayer[].class);
    return valores;
  }
}
