/*
 * Builds a ClubFibaDataContainer from a JSON object that carries the counts "cantidad" and "total"
 * next to club objects stored under the keys "0", "1" and so on. deserialize strips and parses the
 * counts, then hands each numbered entry to procesarEntidad, which turns it into a ClubLaLiga.
 * This club shape has fewer fields than the other club adapter: there are no team ids and no
 * logosvg, and "id" is the only value converted to a number. The count entries are removed from
 * the caller's JsonObject, so that object changes in place.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.equipos.ClubFibaDataContainer;
import ar.com.zenvitix.storage.model.equipos.ClubLaLiga;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ClubFibaDataContainerTypeAdapter implements JsonDeserializer<ClubFibaDataContainer> {

    public static final String ID_PROPERTY = "id";
    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public ClubFibaDataContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so cantidad and total won't be processed later on
        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);
        int i;
        int cantTotalClubes, cantParciaClubes;
        try{
            cantParciaClubes = Integer.parseInt(cantidad.getAsString());
            cantTotalClubes = Integer.parseInt(total.getAsString());
        }catch(NumberFormatException nfe){
            // If either count fails to parse, both are set to 0 and no clubs are read. For
            // example, cantidad "4" with total "" yields an empty list.
            cantTotalClubes = cantParciaClubes = 0;
        }
        // The list capacity matches the loop bound, so the list never grows while the loop runs.
        ArrayList<ClubLaLiga> clubes = new ArrayList<>(cantParciaClubes);

        for(i=0; i<cantParciaClubes; i++){
            // Entries are keyed by their position as text. cantidad 2 reads "0" and "1" only.
            JsonElement club = json.getAsJsonObject().get(i + "");
            ClubLaLiga clubObjeto = procesarEntidad(club);
            clubes.add(clubObjeto);
        }
        ClubFibaDataContainer clubDataContainer = new ClubFibaDataContainer();
        // cantidad holds the number of ClubLaLiga objects actually built, and total holds the
        // payload's separate figure.
        clubDataContainer.setCantidad(cantParciaClubes);
        clubDataContainer.setTotal(cantTotalClubes);
        clubDataContainer.setClubes(clubes);
        return clubDataContainer;
    }

    /**
     * Collects the 25 listed keys into a map of strings and builds one ClubLaLiga. Values are
     * taken from the map by name, so the key array order has no bearing on the constructor
     * arguments.
     */
    private ClubLaLiga procesarEntidad(JsonElement json){
        final JsonObject jsonObject = json.getAsJsonObject();

        // Keys to read from the club object
        String[] userKeys = new String[]{"id", "categoria", "titulo", "titulolargo", "logo", "ciudad", "color", "fotogrupal", "fotoestadio", "direccion", "telefono", "fax", "web", "email", "fundacion", "colores", "presidente", "responsable", "delegado", "prensa", "estadionombre", "estadiodireccion", "estadiotelefono", "estadiocapacidad", "estadioinauguracion"};
        // Read each key, defaulting to an empty string when missing
        HashMap<String, String> map = new HashMap<String, String>();
        for(int i = 0; i < userKeys.length; i++){
            String userKey = userKeys[i];
            String foundValue = "";
            try {
                // An absent key gives null from get, and the call on it raises
                // NullPointerException. A JSON null or an object value raises
                // UnsupportedOperationException. Either way the empty-string default stays in the
                // map.
                foundValue = jsonObject.get(userKey).getAsString();
            } catch(UnsupportedOperationException uoe){
                //Do nothing, element not found
            } catch(NullPointerException npe){
                //Do nothing, element not found
            }
            map.put(userKey, foundValue);
        }

        // Only "id" goes through Integer.parseInt, so it must hold a numeric string, or
        // NumberFormatException propagates. Every other field is passed on as a string, possibly
        // empty.
        ClubLaLiga persona = new ClubLaLiga(Integer.parseInt(map.get("id")),
                map.get("categoria"),
                map.get("ciudad"),
                map.get("titulo"),
                map.get("titulolargo"),
                map.get("logo"),
                map.get("color"),
                map.get("fotogrupal"),
                map.get("fotoestadio"),
                map.get("direccion"),
                map.get("telefono"),
                map.get("fax"),
                map.get("web"),
                map.get("email"),
                map.get("fundacion"),
                map.get("colores"),
                map.get("presidente"),
                map.get("responsable"),
                map.get("delegado"),
                map.get("prensa"),
                map.get("estadionombre"),
                map.get("estadiodireccion"),
                map.get("estadiotelefono"),
                map.get("estadiocapacidad"),
                map.get("estadioinauguracion"));

        return persona;
    }
}
