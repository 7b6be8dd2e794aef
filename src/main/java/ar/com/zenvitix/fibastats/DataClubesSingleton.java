/*
 * Keeps an in-memory cache of clubs keyed by club id, filled from the local clubs content provider
 * and read by screens that need a club's colour, logo, name or team id. The map starts empty, so
 * init must run before lookups return anything; after that, addClub can add or replace single
 * entries. The getters look an id up in the shared map and fall back to a placeholder string when
 * the id is null or unknown. findAll and findAllByCategory copy the cached values into fresh
 * lists.
 */
package ar.com.zenvitix.fibastats;

import android.database.Cursor;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.ClubTable;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.provider.ClubContentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Clase singleton que guarda la informacion de los equipos que despues usara la aplicacion como ser colores de
 * equipos
 */
public class DataClubesSingleton {

    private final static String LOG_TAG = "Singleton";

    /**
     * Keyed by the club's row id; put replaces any entry with the same id, so reloading or addClub
     * never duplicates a club.
     */
    HashMap<Long, Club> clubesPorId = new HashMap<Long, Club>();

    private static DataClubesSingleton instance = null;

    private DataClubesSingleton() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares one map.
     */
    public static DataClubesSingleton getInstance() {
        if (instance == null) {
            instance = new DataClubesSingleton();
        }
        return instance;
    }

    /**
     * Each call re-queries the table and overwrites clubs with matching ids; ids no longer in the
     * table stay cached.
     */
    public void init() {
        recuperarEquiposLocales();
    }

    public void addClub(Long id, Club club) {
        clubesPorId.put(id, club);
    }

    public Club getClub(Long id) {
        return clubesPorId.get(id);
    }

    /**
     * Returns a single space, not null, when idclub is null or not cached; getLogoByClub and
     * getClubNameByClubId use the same fallback.
     */
    public String getColorByClub(Long idclub) {
        String color = " ";
        if (idclub != null) {
            Club aux = clubesPorId.get(idclub);

            if (aux != null) color = aux.getColor();
        }
        return color;
    }

    public String getLogoByClub(Long idclub) {
        String logo = " ";
        if (idclub != null) {
            Club aux = clubesPorId.get(idclub);
            if (aux != null) logo = aux.getLogo();
        }
        return logo;
    }

    public String getClubNameByClubId(Long idclub) {
        String nombre = " ";
        if (idclub != null) {
            Club aux = clubesPorId.get(idclub);
            if (aux != null) nombre = aux.getTitulo();
        }
        return nombre;
    }

    /**
     * Turns the numeric team id into text by concatenation, so 42 becomes "42"; a null or uncached
     * club gives an empty string instead.
     */
    public String getTeamIdByClubId(Long idclub) {
        String idteam = "";
        if (idclub != null) {
            Club aux = clubesPorId.get(idclub);
            if (aux != null) idteam = "" + aux.getIdteam();
        }
        return idteam;
    }

    /**
     * Hacemos un query de los equipos locales guardados en la BD local y lo cargamos en la cache
     */
    private void recuperarEquiposLocales() {
        String selection = "";
        String[] selectionArgs = {};
        // Rows arrive sorted by titulo, but that order is lost once they are stored in the
        // HashMap.
        String sort = "titulo";
        Cursor cursor = ZenviTixApp
                .getAppContext()
                .getContentResolver()
                .query(ClubContentProvider.CONTENT_URI_CLUBES, ClubTable.getProjection(), selection, selectionArgs,
                        sort);
        // moveToFirst returns false on an empty result, so the loop is skipped and the cursor is
        // still closed below.
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position, so indices 0 to 27 must match the column order
                // returned by ClubTable.getProjection().
                Long id = cursor.getLong(0);
                long idresponse = cursor.getLong(1);
                long idteam = cursor.getLong(2);
                String idpulse = cursor.getString(3);
                String titulo = cursor.getString(4);
                String subtitulo = cursor.getString(5);
                String categoria = cursor.getString(6);
                String descripcion = cursor.getString(7);
                String ciudad = cursor.getString(8);
                String partidostotales = cursor.getString(9);
                String partidosganados = cursor.getString(10);
                String partidosperdidos = cursor.getString(11);
                String promediogoles = cursor.getString(12);
                String promediogolesrecibidos = cursor.getString(13);
                String puntosanotados = cursor.getString(14);
                String puntosrecibidos = cursor.getString(15);
                String prediccion = cursor.getString(16);
                String mvps = cursor.getString(17);
                String bvps = cursor.getString(18);
                String logo = cursor.getString(19);
                String color = cursor.getString(20);
                String historialganados = cursor.getString(21);
                String historialperdidos = cursor.getString(22);
                String asistencias = cursor.getString(23);
                String robos = cursor.getString(24);
                String bloqueosfavor = cursor.getString(25);
                String bloqueosencontra = cursor.getString(26);
                String perdidas = cursor.getString(27);

                // The constructor takes descripcion before titulo, subtitulo and categoria, so the
                // arguments do not follow the order in which the columns were read.
                Club club = new Club(id, idresponse, idteam, idpulse, descripcion, titulo, subtitulo, categoria,
                        ciudad, partidostotales, partidosganados, partidosperdidos, promediogoles,
                        promediogolesrecibidos, puntosanotados, puntosrecibidos, prediccion, mvps, bvps, logo, color,
                        historialganados, historialperdidos, asistencias, robos, bloqueosfavor, bloqueosencontra,
                        perdidas);
                clubesPorId.put(id, club);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns a new list on each call, empty when nothing is cached; its order is the map's
     * iteration order, and it holds the same Club objects as the cache.
     */
    public LinkedList<Club> findAll() {
        LinkedList<Club> clubs = new LinkedList<Club>();
        if (!clubesPorId.isEmpty()) {
            List<Club> allValues = new ArrayList<Club>(clubesPorId.values());
            clubs.addAll(allValues);
        }
        return clubs;
    }

    public LinkedList<Club> findAllByCategory(String categoria) {
        LinkedList<Club> clubs = new LinkedList<Club>();
        if (!clubesPorId.isEmpty()) {
            List<Club> allValues = new ArrayList<Club>(clubesPorId.values());

            for (int i = 0; i < allValues.size(); i++) {
                Club club = allValues.get(i);
                // Matching ignores case, so asking for "lnb" also returns clubs stored with "LNB".
                if (club.getCategoria().equalsIgnoreCase(categoria)) {
                    clubs.add(club);
                }
            }
        }
        return clubs;

    }
}
