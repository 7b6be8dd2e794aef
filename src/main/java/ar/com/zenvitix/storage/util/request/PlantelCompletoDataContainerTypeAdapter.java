/*
 * Parses a team roster JSON object into a PlantelCompletoDataContainer. deserialize removes the
 * "cantidad", "total" and "equipo" entries from the given tree, keeping the team id as a string
 * and the counters as integers. It then reads players under keys "0", "1", ... through
 * procesarEntidad. Player fields are read as strings and trimmed before a PlantelCompleto is
 * built, and only id is turned into an int.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.plantel.PlantelCompleto;
import ar.com.zenvitix.storage.model.plantel.PlantelCompletoDataContainer;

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
 * {@link JsonDeserializer} para {@link PlantelCompletoDataContainer}, el cual es el comportamiento que se
 * utiliza para acceder al JSON simbolizado por este POJO.
 */
@SuppressWarnings("unchecked")
public class PlantelCompletoDataContainerTypeAdapter implements JsonDeserializer<PlantelCompletoDataContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String EQUIPO_PROPERTY = "equipo";
    public static final String ID_PROPERTY = "id";

    @Override
    public PlantelCompletoDataContainer deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext context)
                                               throws JsonParseException {

        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);
        // The team value is optional. A missing key gives null, and JSON null throws
        // UnsupportedOperationException; both are caught, so equipo ends up as "".
        JsonElement equipoId = json.getAsJsonObject().remove(EQUIPO_PROPERTY);

        String equipoIdFinal = "";
        try {
            equipoIdFinal = equipoId.getAsString();
        } catch (UnsupportedOperationException | NullPointerException e) {
        }

        int cantidadFinal = 0;
        int totalFinal = 0;
        // Because both parses share one try, a bad total discards a valid cantidad. With cantidad
        // "12" and total "x", cantidadFinal is reset to 0 and totalFinal stays 0, so no players
        // are read.
        try {
            cantidadFinal = Integer.parseInt(cantidad.getAsString());
            totalFinal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
            cantidadFinal = 0;
        }

        // The list is sized from the parsed count, and the loop needs an object under each key
        // from "0" through cantidadFinal-1.
        ArrayList<PlantelCompleto> plantel = new ArrayList<PlantelCompleto>(cantidadFinal);

        // Los jugadores vienen bajo las claves "0", "1", ...
        for (int i = 0; i < cantidadFinal; i++) {
            PlantelCompleto jugador = procesarEntidad(json.getAsJsonObject().get(i + ""));
            plantel.add(jugador);
        }

        PlantelCompletoDataContainer container = new PlantelCompletoDataContainer();
        container.setCantidad(cantidadFinal);
        container.setTotal(totalFinal);
        container.setEquipo(equipoIdFinal);
        container.setPlantel(plantel);
        return container;
    }

    /**
     * Fills a map with each listed property, defaulting to "" for missing or JSON-null values.
     * Every value is trimmed, so leading or trailing spaces never reach PlantelCompleto.
     */
    private PlantelCompleto procesarEntidad(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        String[] propiedades = new String[]{ID_PROPERTY, "nombre", "apellido", "altura", "puesto", "nacimiento", "lugar", "origen", "recambio", "categoria", "foto"};
        Map<String, String> valores = new HashMap<String, String>();
        for(int i = 0; i < propiedades.length; i++) {
            String propiedad = propiedades[i];
            String valor = "";
            try {
                valor = obj.get(propiedad).getAsString();
            } catch (UnsupportedOperationException | NullPointerException e) {
            }
            valores.put(propiedad, valor.trim());
        }

        // Trimming happens before parseInt, so an id like " 15 " becomes 15. An empty id still
        // throws NumberFormatException out of deserialize.
        return new PlantelCompleto(Integer.parseInt(valores.get(ID_PROPERTY)), valores.get("nombre"),valores.get("apellido"),valores.get("altura"),valores.get("puesto"),valores.get("nacimiento"),valores.get("lugar"),valores.get("origen"),valores.get("recambio"),valores.get("categoria"),valores.get("foto"));
    }
}
