/*
 * Deserializes a pool list JSON object into a PoolDataContainer. The "cantidad" and "total"
 * counters are removed from the given tree and parsed separately, each defaulting to 0. The loop
 * probes keys from "0" through "cantidad" inclusive and keeps only those that exist.
 * procesarEntidad reads "id" and "pool" from each found entry into a Pool.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.pools.Pool;
import ar.com.zenvitix.storage.model.pools.PoolDataContainer;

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

public class PoolsDataContainerTypeAdapter implements JsonDeserializer<PoolDataContainer> {

    public static final String LOG_TAG = "lnb_adapter";

    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String ID_PROPERTY = "id";
    public static final String pool = "pool";

    /**
     * First numbered key that the probe loop in deserialize tries.
     */
    private final int PRIMER_INDICE_JSON = 0;

    public PoolsDataContainerTypeAdapter(){

    }

    @Override
    public PoolDataContainer deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context)
            throws JsonParseException {

        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);

        int cantidadPoolsFinal = 0;
        try {
            cantidadPoolsFinal = Integer.parseInt(cantidad.getAsString());
        } catch (NumberFormatException e) {
        }

        int cantidadTotal = 0;
        try {
            cantidadTotal = Integer.parseInt(total.getAsString());
        } catch (NumberFormatException e) {
        }

        // The stored cantidad is the parsed counter, not the number of entries found, so the two
        // can differ.
        List<Pool> pools = new ArrayList<Pool>(cantidadPoolsFinal);
        JsonElement objetoJson = null;

        // Se recorren las claves "0".."cantidad" inclusive, salteando las que no existen
        for (int i = PRIMER_INDICE_JSON; i <= cantidadPoolsFinal; i++) {
            objetoJson = json.getAsJsonObject().get(i + "");
            if (objetoJson != null) {
                pools.add(procesarEntidad(objetoJson));
            }
        }
        PoolDataContainer container = new PoolDataContainer();
        container.setTotal(cantidadTotal);
        container.setCantidad(cantidadPoolsFinal);
        container.setPools(pools);
        return container;
    }

    /**
     * Reads id and pool as strings, substituting "" when a key is missing or JSON null.
     */
    private Pool procesarEntidad(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        String[] propiedades = new String[]{ID_PROPERTY,pool};
        Map<String, String> valores = new HashMap<String, String>();
        for(int i = 0; i < propiedades.length; i++) {
            String propiedad = propiedades[i];
            String valor = "";
            try {
                valor = obj.get(propiedad).getAsString();
            } catch (UnsupportedOperationException | NullPointerException e) {
            }
            valores.put(propiedad, valor);
        }

        Pool pools = new Pool();
        // Integer.valueOf rejects an empty or non-numeric id with NumberFormatException, which
        // escapes deserialize. The pool text is stored as is.
        pools.setId(Integer.valueOf(valores.get(ID_PROPERTY)));
        pools.setPool(valores.get(pool));

        return pools;
    }

}
