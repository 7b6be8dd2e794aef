/*
 * Turns a reply holding a "cantidad" count and entries under numeric keys into a
 * JornadaDataContainer. deserialize reads the count and walks the keys from "0" up to the count
 * minus one. procesarEntidad builds each Jornada from its jornada, categoria and fecha strings
 * plus its array of PartidoResumen.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.livescore.Jornada;
import ar.com.zenvitix.storage.model.livescore.JornadaDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidoResumen;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter para trabajar con respuestas desde el server.
 */
public class JornadaDataContainerTypeAdapter implements JsonDeserializer<JornadaDataContainer> {

  public static final String LOG_TAG = "lnb_adapter";
  public static final String CANTIDAD_PROPERTY = "cantidad";

  public static final String JORNADA = "jornada";
  public static final String PARTIDOS_PROPERTY = "partidos";
  public static final String CATEGORIA_PROPERTY = "categoria";
  public static final String FECHA_PROPERTY = "fecha";
  public static final String TOTAL_PROPERTY = "total";

  /**
   * Keys read from each entry, in this order; "partidos" is handled as an array and every other
   * key as a string.
   */
  private static final String[] availableColumnsJson = {
      JORNADA,
      CATEGORIA_PROPERTY,
      FECHA_PROPERTY,
      PARTIDOS_PROPERTY
  };

  @Override
  public JornadaDataContainer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws
      JsonParseException {
    // Sacar propierdad "cantidad".
    JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
    // Stays 0 when "cantidad" is not an integer string, which yields an empty list of jornadas.
    int cantidadInt = 0;
    // Obtener valor "cantidad".
    try {
      cantidadInt = Integer.parseInt(cantidad.getAsString());
    } catch (NumberFormatException nfe) {
    }
    // Porcesar resto de las entidades.
    List<Jornada> temp = new ArrayList<>(cantidadInt);

    // With cantidad "2", the entries under "0" and "1" are read in order; each must be present and
    // be an object.
    for (int i = 0; i < cantidadInt; i++) {
      temp.add(this.procesarEntidad(json.getAsJsonObject().get("" + i)));
    }

    // Setear valor cantidad + entidades procesadas.
    JornadaDataContainer container = new JornadaDataContainer();
    container.setCantidad(cantidadInt);
    container.setJornadas(temp);

    // Devolver contenedor.
    return container;
  }

  private Jornada procesarEntidad(JsonElement json) {
    JsonObject jsonObject = json.getAsJsonObject();
    Map<String, String> columns = new HashMap<>();
    // Maps each match by field reflection, without the adapters registered in GsonRequest.
    Gson gson = new Gson();

    ArrayList<PartidoResumen> partidos = new ArrayList<>();

    for (String column : availableColumnsJson) {
      if (column.equals(PARTIDOS_PROPERTY)) {
        // Read without a guard, so each entry must carry "partidos" as an array; an empty array
        // gives an empty match list.
        JsonArray jsonPartidos = jsonObject.get(column).getAsJsonArray();
        for (int i = 0; i < jsonPartidos.size(); i++) {
          partidos.add(gson.fromJson(jsonPartidos.get(i), PartidoResumen.class));
        }
      } else {
        String datosString = "";
        try {
          // A missing key (NullPointerException) or a null or object value
          // (UnsupportedOperationException) leaves the column as "".
          datosString = jsonObject.get(column).getAsString();
        } catch (UnsupportedOperationException | NullPointerException e) {
        }
        columns.put(column, datosString);

      }
    }

    // "jornada" must hold an integer: "7" or 7 both give 7. The empty default makes parseInt throw
    // a NumberFormatException that is not caught here.
    Jornada resultado = new Jornada(
        Integer.parseInt(columns.get(JORNADA)),
        columns.get(CATEGORIA_PROPERTY),
        columns.get(FECHA_PROPERTY),
        partidos
    );

    return resultado;
  }
}
