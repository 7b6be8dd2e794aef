/*
 * Turns a game-center reply, whose matches sit under numeric keys "0", "1" and so on next to a
 * "cantidad" count, into a container with that count and an ordered list of PartidoApiV2.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.livescore.PartidoApiV2;
import ar.com.zenvitix.storage.model.livescore.PartidosApiV2DataContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Procesa respuestas de la API de GameCenter
 */
public class GameCenterDataContainerTypeAdapter implements JsonDeserializer<PartidosApiV2DataContainer> {

  public static final String LOG_TAG = "lnb_adapter";
  public static final String CANTIDAD_PROPERTY = "cantidad";

  @Override
  public PartidosApiV2DataContainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {
    // Sacar propierdad "cantidad".
    JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
    // Stays 0 when "cantidad" is not an integer string, such as "abc"; no entries are then read
    // and the list is empty.
    int cantidadInt = 0;
    // Obtener valor "cantidad".
    try {
      cantidadInt = Integer.parseInt(cantidad.getAsString());
    } catch (NumberFormatException ignored) {
    }
    // Porcesar resto de las entidades.
    ArrayList<PartidoApiV2> temp = new ArrayList<>(cantidadInt);

    // With cantidad "3" the keys "0", "1" and "2" are read in that order; keys beyond the count
    // are ignored, and each key within it must be present.
    for (int i = 0; i < cantidadInt; i++) {
      temp.add(this.procesarEntidad(json.getAsJsonObject().get("" + i)));
    }

    // Setear valor cantidad + entidades procesadas.
    PartidosApiV2DataContainer container = new PartidosApiV2DataContainer();
    container.setCantidad(cantidadInt);
    container.setPartidos(temp);

    // Devolver contenedor.
    return container;

  }

  private PartidoApiV2 procesarEntidad(JsonElement json) {
    PartidoApiV2 partido = null;
    JsonObject jsonObject = json.getAsJsonObject();
    // Each entry is mapped by a fresh Gson through field reflection, without the adapters
    // registered in GsonRequest.
    Gson gson = new Gson();
    partido = gson.fromJson(jsonObject, PartidoApiV2.class);
    return partido;
  }
}
