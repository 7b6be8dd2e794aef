/*
 * Builds a ClubDataContainer from a JSON object that carries two counts under "cantidad" and
 * "total" and the clubs themselves under the keys "0", "1", "2" and so on. deserialize takes the
 * counts out of the object, parses them, and then reads one numbered entry for each unit of
 * "cantidad". Each entry goes to procesarEntidad, which flattens the club object into a map from
 * key name to string and passes those strings to the Club constructor. The count entries are
 * removed from the JsonObject the caller passed in, so that object changes in place.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.equipos.ClubDataContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ClubDataContainerTypeAdapter implements JsonDeserializer<ClubDataContainer>{

    public static final String ID_PROPERTY = "id";
    public static final String CANTIDAD_PROPERTY = "cantidad";
    public static final String TOTAL_PROPERTY = "total";
    public static final String LOG_TAG = "lnb_adapter";

    @Override
    public ClubDataContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //Line below is needed so cantidad and total won't be processed later on
        JsonElement cantidad = json.getAsJsonObject().remove(CANTIDAD_PROPERTY);
        JsonElement total = json.getAsJsonObject().remove(TOTAL_PROPERTY);
        int i;
        int cantTotalClubes, cantParciaClubes;
        // Either counts given as JSON strings or as JSON numbers are accepted here, because
        // getAsString returns the text form of a number before it is parsed.
        try{
            cantParciaClubes = Integer.parseInt(cantidad.getAsString());
            cantTotalClubes = Integer.parseInt(total.getAsString());
        }catch(NumberFormatException nfe){
            // A single failed parse zeroes both counts. For example, cantidad "2" with total "x"
            // parses the first value, fails on the second and ends with an empty club list,
            // because the loop bound is reset to 0 as well.
            cantTotalClubes = cantParciaClubes = 0;
        }
        // The list is sized to the partial count, which is also exactly how many entries the loop
        // below reads.
        ArrayList<Club> clubes = new ArrayList<>(cantParciaClubes);

        for(i=0; i<cantParciaClubes; i++){
            // Clubs are looked up by their index written as a string. With cantidad 3 the loop
            // reads "0", "1" and "2", and any numbered key above those is left unread.
            JsonElement club = json.getAsJsonObject().get(i + "");
            Club clubObjeto = procesarEntidad(club);
            clubes.add(clubObjeto);
        }
        ClubDataContainer clubDataContainer = new ClubDataContainer();
        // cantidad records how many clubs were read into the list, while total keeps the separate
        // count that came in the payload.
        clubDataContainer.setCantidad(cantParciaClubes);
        clubDataContainer.setTotal(cantTotalClubes);
        clubDataContainer.setClubes(clubes);
        return clubDataContainer;
    }

    /**
     * Reads every listed key as a string and then builds a Club. The array order only sets the
     * order of reading, because values are fetched from the map by name and passed in the
     * constructor's own order, where ciudad comes before titulo.
     */
    private Club procesarEntidad(JsonElement json){
        final JsonObject jsonObject = json.getAsJsonObject();

        // Keys to read from the club object
        String[] userKeys = new String[]{"id", "idteam", "idteamldd", "categoria", "titulo", "titulolargo", "logo", "ciudad", "color", "fotogrupal", "fotoestadio", "direccion", "telefono", "fax", "web", "email", "fundacion", "colores", "presidente", "responsable", "delegado", "prensa", "estadionombre", "estadiodireccion", "estadiotelefono", "estadiocapacidad", "estadioinauguracion", "logosvg"};
        // Read each key, defaulting to an empty string when missing
        HashMap<String, String> map = new HashMap<String, String>();
        for(int i = 0; i < userKeys.length; i++){
            String userKey = userKeys[i];
            String foundValue = "";
            try {
                // A missing key makes get return null, and the call on it throws
                // NullPointerException. A JSON null or a nested object makes getAsString throw
                // UnsupportedOperationException. In both cases the empty string set above is kept.
                foundValue = jsonObject.get(userKey).getAsString();
            } catch(UnsupportedOperationException uoe){
                //Do nothing, element not found
            } catch(NullPointerException npe){
                //Do nothing, element not found
            }
            map.put(userKey, foundValue);
        }

        String idteam = map.get("idteam");
        // The two team ids fall back to "0" when empty so that Integer.parseInt can read them.
        // "id" has no such fallback, so it must be present and numeric, or parseInt throws
        // NumberFormatException.
        if(idteam.equals(""))
            idteam = "0";
        String idteamldd = map.get("idteamldd");
        if(idteamldd.equals(""))
            idteamldd = "0";
        Club persona = new Club(Integer.parseInt(map.get("id")),
                Integer.parseInt(idteam),
                Integer.parseInt(idteamldd),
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
                map.get("estadioinauguracion"),
                map.get("logosvg"));

        return persona;
    }
}
