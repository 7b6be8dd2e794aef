/*
 * Fetches standings over Volley and either stores them in the positions content provider or hands
 * them straight to a list adapter. The refresh methods queue GET requests. Each success listener
 * checks the response status, sorts the rows and passes every row to addStanding, which inserts or
 * updates one stored row per teamId. doRequestPosicionesByUrl instead returns an empty adapter
 * that its listener fills later, without touching storage. Static readers query the same provider
 * by team, by pool and competition, or by competition, and actualizarPosiciones combines the
 * stored LastSync date with those checks to decide whether a refresh is due.
 */
package ar.com.zenvitix.posiciones;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.PosicionesTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.storage.adapter.StandingAdapter;
import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingResponse;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;
import ar.com.zenvitix.storage.model.posiciones.Posicion;
import ar.com.zenvitix.storage.model.posiciones.PosicionesDataResponse;
import ar.com.zenvitix.storage.provider.PosicionesContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.joda.time.DateTime;

import timber.log.Timber;

public class StandingController {

    /**
     * Shared by doRequestPosicionesByUrl and parseResponseByUrl. Responses fill whichever adapter
     * this field holds when they arrive, which is the one made by the latest call, not necessarily
     * the one returned by the call that queued them.
     */
    private StandingAdapter<Standing> adapter;
    private Activity mActivity;

    static final Comparator<Standing> orderbyPosition = new Comparator<Standing>() {
        @Override
        public int compare(final Standing a, final Standing b) {
            // Positions are parsed as ints, so a non-numeric position throws NumberFormatException
            // during the sort. Equal positions compare as 0.
            return Integer.valueOf(a.getPosition()).compareTo(Integer.valueOf(b.getPosition())); // orders standings by ascending position
        }
    };

    /**
     * Returns true when a refresh is due: no LastSync is stored, a new day has begun since
     * LastSync, or competition 26601 or 26036 has no stored rows. It also moves LastSync forward.
     * Trace: with no LastSync it stores yesterday and returns true. The next call that day sees
     * today after yesterday, stores today and returns true again. A third call that day returns
     * true only if one of the two competitions has no rows.
     */
    public static boolean actualizarPosiciones(){
        boolean RVAL=false;
        // Now is printed with the stored date format and parsed back, so today keeps only the
        // fields that format prints and compares on the same terms as the stored LastSync string.
        DateTime hoy = DateTime.parse(DateTime.now().toString(DateUtils.DATE_FORMAT_FIBA_STATS));
        Timber.d("posiciones ------>>>currentDay : " + hoy.toString());

        String ultimaActualizacion = TinyDB.getString("LastSync");

        if(ultimaActualizacion.equals("") || ultimaActualizacion.length()<1 || ultimaActualizacion.isEmpty()){
            DateTime preActualizacion = hoy.minusDays(1);
            // Because yesterday is stored rather than today, the next check on the same day still
            // counts as a new day.
            TinyDB.putString("LastSync", DateUtils.DATE_FORMAT_FIBA_STATS.print(preActualizacion));
            RVAL=true;
        }
        else{
            // LastSync moves to today before the stored-rows check below. A second call on the
            // same day therefore finds hoy not after LastSync and returns true only if rows are
            // missing.
            if(hoy.isAfter(DateUtils.DATE_FORMAT_FIBA_STATS.parseDateTime(TinyDB.getString("LastSync")))){
                TinyDB.putString("LastSync", DateUtils.DATE_FORMAT_FIBA_STATS.print(hoy));
                RVAL=true;
            }
            else{
                RVAL=false;
            }

            //actualiza tambien si faltan posiciones en alguna competencia
            RVAL=RVAL | !exitsStandings("26601") | !exitsStandings("26036");
            Timber.d("posiciones actualizar? ------>>>RVAL : " + RVAL);
        }
        return RVAL;
    }

    /**
     * Queues four standings requests: pools 1 and 2 of competition 26601, and pools 101 and 102 of
     * competition 26036. Each success is stored through createRequest and addStanding. The
     * requests are in flight together, so rows may be written in any order; since rows are keyed
     * by teamId, the order only matters when a team appears in more than one response.
     */
    public void doRequestPosiciones() {

        final String roundNumberLeagueNacional = TinyDB.getString("roundNumberValueLNB");
        final String roundNumberTorneoAsc = TinyDB.getString("roundNumberValueTNA");
        final String URL1 = URLFIBAServerSingleton.getInstance().getUrlStandings("1", "26601");
        final String URL2 = URLFIBAServerSingleton.getInstance().getUrlStandings("2", "26601");
        final String URL3 = URLFIBAServerSingleton.getInstance().getUrlStandings("101", "26036");
        final String URL4 = URLFIBAServerSingleton.getInstance().getUrlStandings("102", "26036");

        Request<FIBAStandingResponse> jsonObjReq = createRequest(URL1);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq, "ZenviTixApp");

        Request<FIBAStandingResponse> jsonObjReq2 = createRequest(URL2);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq2, "ZenviTixApp");

        Request<FIBAStandingResponse> jsonObjReq3 = createRequest(URL3);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq3, "ZenviTixApp");

        Request<FIBAStandingResponse> jsonObjReq4 = createRequest(URL4);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq4, "ZenviTixApp");

    }

    /**
     * Refreshes from two response formats at once: pools 101 and 102 of competition 26036 through
     * the standings parser, and three positions lists through createRequestPosiciones. Both paths
     * end in addStanding, so they write to the same table.
     */
    public void actualizarTodasLasPosiciones() {

        final String roundNumberLeagueNacional = TinyDB.getString("roundNumberValueLNB");
        final String roundNumberTorneoAsc = TinyDB.getString("roundNumberValueTNA");
        final String URL3 = URLFIBAServerSingleton.getInstance().getUrlStandings("101", "26036");
        final String URL4 = URLFIBAServerSingleton.getInstance().getUrlStandings("102", "26036");
        String URLPosicionesLNB = "http://www.league.example/api/v2/posiciones/idpool/0/zona/sur/key/ANDROID";
        String URLPosicionesTNANorte = "http://www.league.example/api/v2/posiciones/cat/ldd/zona/norte/key/ANDROID";
        String URLPosicionesTNASur = "http://www.league.example/api/v2/posiciones/cat/ldd/zona/sur/key/ANDROID";

        Request<PosicionesDataResponse> jsonObjReq4 = createRequestPosiciones(URLPosicionesLNB);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq4, "ZenviTixApp");

        Request<FIBAStandingResponse> jsonObjReq3 = createRequest(URL3);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq3, "ZenviTixApp");

        Request<FIBAStandingResponse> jsonObjReq5 = createRequest(URL4);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq5, "ZenviTixApp");

        Request<PosicionesDataResponse> JSONObjReqNorte = createRequestPosiciones(URLPosicionesTNANorte);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqNorte, "ZenviTixApp");

        Request<PosicionesDataResponse> JSONObjReqSur = createRequestPosiciones(URLPosicionesTNASur);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqSur, "ZenviTixApp");

    }

    /**
     * Builds a GET request that Gson decodes into PosicionesDataResponse. A response whose estado
     * equals BAD_RESPONSE is dropped, and any other is stored. Network errors reach an empty
     * listener, so stored rows stay as they were.
     */
    private Request<PosicionesDataResponse> createRequestPosiciones(String url) {
        GsonRequest<PosicionesDataResponse> posiciones = new GsonRequest<PosicionesDataResponse>(
                Request.Method.GET, url, PosicionesDataResponse.class, new Response.Listener<PosicionesDataResponse>() {
            @Override
            public void onResponse(PosicionesDataResponse response) {
                if(response.getEstado().equals(Constants.BAD_RESPONSE)){

                }
                else{
                    parseResponsePosiciones(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        return posiciones;

    }

    /**
     * Sorts the received list in place using Posicion's own ordering, then converts each entry to
     * a Standing and upserts it. An empty list writes nothing.
     */
    private void parseResponsePosiciones(PosicionesDataResponse response) {
        ArrayList<Posicion> datos = response.getDatos().getPosiciones();
        Collections.sort(datos);

        for (Posicion posicion : datos) {
            addStanding(posicion.convertToStanding());
        }

    }

    /**
     * Works like createRequestPosiciones but for the standings format. Only a status that does not
     * contain FAILURE_RESPONSE, together with a positive count, is parsed. For example, a
     * successful status with count 0 is skipped, while the same status with count 8 is stored.
     */
    private Request<FIBAStandingResponse> createRequest(String url) {
        GsonRequest<FIBAStandingResponse> standings = new GsonRequest<FIBAStandingResponse>(
                Request.Method.GET, url, FIBAStandingResponse.class, new Response.Listener<FIBAStandingResponse>() {
            @Override
            public void onResponse(FIBAStandingResponse response) {
                String STATUS = response.getResponse().getMeta().getStatus();
                int count = response.getResponse().getMeta().getCount();

                if ((!STATUS.contains(Constants.FAILURE_RESPONSE)) && count > 0) {
                    parseResponse(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        return standings;

    }

    private void parseResponse(final FIBAStandingResponse response) {
        Standing[] data = response.getResponse().getData();

        // Copying into a new ArrayList means the sort works on a separate list and the response's
        // array keeps its received order.
        ArrayList<Standing> datos = new ArrayList<Standing>(Arrays.asList(data));

        Collections.sort(datos, orderbyPosition);

        for (Standing standing : datos) {
            addStanding(standing);
        }

    }

    /**
     * Upserts one standing keyed only by teamId. It scans every stored row for a matching teamId,
     * then inserts when none matches and otherwise updates. competitionId and poolNumber are not
     * part of the key, so a team present in two competitions keeps one row holding whichever
     * standing was written last.
     */
    private void addStanding(Standing standing) {
        boolean NEED_NEW_ROW = true;
        ContentResolver cr = ZenviTixApp.getAppContext().getContentResolver();
        // The whole table is read on every call, so the work grows with the number of stored rows
        // for each standing written. The sort order does not change the outcome, because the scan
        // only looks for any match.
        Cursor query = cr.query(PosicionesContentProvider.CONTENT_URI_POSICIONES, PosicionesTable.getProjection(), null, null, "teamId DESC");

        if (query.moveToFirst()) {

            int columnIdx = query.getColumnIndex("teamId");

            do {
                String actualValue = query.getString(columnIdx);

                String newValue = standing.getTeamId();

                if (actualValue.equals(newValue)) {
                    NEED_NEW_ROW = false;
                    break;
                }
            }
            while (query.moveToNext());
        }

        query.close();

        ContentValues values = new ContentValues();
        values.put("teamId", standing.getTeamId());
        values.put("clubName", standing.getClubName());
        values.put("teamName", standing.getTeamName());
        values.put("latest", standing.getLatest());
        values.put("last5", standing.getLast5());
        values.put("won", standing.getWon());
        values.put("lost", standing.getLost());
        values.put("played", standing.getPlayed());
        values.put("position", standing.getPosition());
        values.put("competitorId", standing.getCompetitorId());
        values.put("competitionId", standing.getCompetitionId());
        values.put("leagueId", standing.getLeagueId());
        values.put("poolNumber", standing.getPoolNumber());

        if (NEED_NEW_ROW) {
            cr.insert(PosicionesContentProvider.CONTENT_URI_POSICIONES, values);
        } else {
            // The update selects by teamId alone, so every stored row with that teamId receives
            // these values.
            cr.update(PosicionesContentProvider.CONTENT_URI_POSICIONES, values, "teamId=?", new String[]{standing.getTeamId()});
        }

    }

    /**
     * Returns an adapter that is filled by parseResponseByUrl once the response arrives; nothing
     * is written to the content provider on this path. If the request fails or reports no rows,
     * the adapter stays empty.
     */
    public StandingAdapter<Standing> doRequestPosicionesByUrl(final String URL, final Activity activity) {
        mActivity = activity;
        // Returned empty now and filled when the answer comes.
        adapter = new StandingAdapter<Standing>(mActivity, R.layout.item_posiciones_row, new ArrayList<Standing>());

        Request<FIBAStandingResponse> jsonObjReq = createRequestStandings(URL);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq, "ZenviTixApp");
        return adapter;
    }

    /**
     * Applies the same status and count check as createRequest, but logs the meta first and routes
     * a valid response to the adapter instead of to storage.
     */
    private Request<FIBAStandingResponse> createRequestStandings(String url) {
        GsonRequest<FIBAStandingResponse> standings = new GsonRequest<FIBAStandingResponse>(
                Request.Method.GET, url, FIBAStandingResponse.class, new Response.Listener<FIBAStandingResponse>() {
            @Override
            public void onResponse(FIBAStandingResponse response) {
                Timber.d(response.getResponse().getMeta().toString());
                String STATUS = response.getResponse().getMeta().getStatus();
                int count = response.getResponse().getMeta().getCount();

                if ((!STATUS.contains(Constants.FAILURE_RESPONSE)) && count > 0) {
                    parseResponseByUrl(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        return standings;
    }

    /**
     * Replaces the adapter's contents rather than merging them, so each response shows exactly its
     * own rows in ascending position.
     */
    private void parseResponseByUrl(final FIBAStandingResponse response) {
        Standing[] data = response.getResponse().getData();

        ArrayList<Standing> datos = new ArrayList<Standing>(Arrays.asList(data));

        Collections.sort(datos, orderbyPosition);

        // Fill the adapter already handed to the caller
        adapter.clear();
        adapter.addAll(datos);
        adapter.notifyDataSetChanged();
    }


    /**
     * Looks up one team's stored record and returns a Standing with only teamId, won, lost and
     * last5 set; other fields keep Standing's defaults. It returns null when the query throws or
     * finds no row, so callers have to handle null.
     */
    public Standing getStandingByTeamId(String inputTeamId) {
        Standing standing = new Standing();

        ContentResolver cr = ZenviTixApp.getAppContext().getContentResolver();
        Cursor query = null;

        try {
            query = cr.query(PosicionesContentProvider.CONTENT_URI_POSICIONES, PosicionesTable.getProjection(), "teamId=?", new String[]{inputTeamId}, "teamId");
        }
        catch(Exception e){
            Timber.d("======[ NO RESULTS FOUND  ]===== ");
            return null;
        }

        if (query.moveToFirst()) {

            int columnIndexTeamId = query.getColumnIndex("teamId");
            int columnIndexWon = query.getColumnIndex("won");
            int columnIndexLost = query.getColumnIndex("lost");
            int columnIndexLast5 = query.getColumnIndex("last5");

            do {
                String actualTeamId = query.getString(columnIndexTeamId);
                String won = query.getString(columnIndexWon);
                String lost = query.getString(columnIndexLost);
                String last5 = query.getString(columnIndexLast5);

                // The selection already limits rows to this teamId, so the first row matches and
                // the loop stops there.
                if (actualTeamId.equals(inputTeamId)) {
                    standing.setTeamId(actualTeamId);
                    standing.setWon(won);
                    standing.setLost(lost);
                    standing.setLast5(last5);
                    break;
                }
            }
            while (query.moveToNext());
        }
        else {
            standing = null;
        }

        query.close();
        return standing;
    }


    /**
     * Returns the stored standings of one pool in one competition, ordered by the provider's
     * position column, with teamId, teamName, won, lost, last5, position and played filled in. No
     * matching rows give an empty list.
     */
    public static ArrayList<Standing> getStandingByConference(String poolNumber, String tournamentId) {
        ArrayList<Standing> LIST = new ArrayList<Standing>();

        ContentResolver cr = ZenviTixApp.getAppContext().getContentResolver();
        Cursor query = null;

        query = cr.query(PosicionesContentProvider.CONTENT_URI_POSICIONES,
                PosicionesTable.getProjection(),
                "poolNumber=? AND competitionId=? ",
                new String[]{poolNumber, tournamentId}, "position");


        if (query.moveToFirst()) {
            int columnIndexTeamId = query.getColumnIndex("teamId");
            int columnIndexTeamName = query.getColumnIndex("teamName");
            int columnIndexWon = query.getColumnIndex("won");
            int columnIndexLost = query.getColumnIndex("lost");
            int columnIndexLast5 = query.getColumnIndex("last5");
            int columnIndexTeamPosition = query.getColumnIndex("position");
            int columnIndexTeamPlayed = query.getColumnIndex("played");

            do {
                Standing standing = new Standing();

                String actualTeamId = query.getString(columnIndexTeamId);
                String actualTeamName = query.getString(columnIndexTeamName);
                String won = query.getString(columnIndexWon);
                String lost = query.getString(columnIndexLost);
                String last5 = query.getString(columnIndexLast5);
                String position = query.getString(columnIndexTeamPosition);
                String played = query.getString(columnIndexTeamPlayed);

                standing.setTeamId(actualTeamId);
                standing.setTeamName(actualTeamName);
                standing.setWon(won);
                standing.setLost(lost);
                standing.setLast5(last5);
                standing.setPosition(position);
                standing.setPlayed(played);
                LIST.add(standing);
            }
            while (query.moveToNext());
        }

        query.close();

        return LIST;
    }

    /**
     * Returns true when at least one stored row has this competitionId. Only moveToFirst is
     * checked, so how many rows there are beyond one does not matter.
     */
    public static boolean exitsStandings(String tournamentId) {
        boolean RVAL = false;

        ContentResolver cr = ZenviTixApp.getAppContext().getContentResolver();
        Cursor query = null;

        query = cr.query(PosicionesContentProvider.CONTENT_URI_POSICIONES,
                PosicionesTable.getProjection(),
                "competitionId=? ",
                new String[]{tournamentId}, "position");


        if (query.moveToFirst()) {
            RVAL = true;
        }

        query.close();

        return RVAL;
    }

    /**
     * Queues a single positions request for the LNB list. Like the other positions requests, its
     * rows are stored through addStanding.
     */
    public void actualizarPosicionesLNB() {
        final String roundNumberLeagueNacional = TinyDB.getString("roundNumberValueLNB");
        Timber.d("-------->LNBRoundNumber:" + roundNumberLeagueNacional);

        String URLPosicionesLNB = "http://www.league.example/api/v2/posiciones/idpool/0/zona/sur/key/ANDROID";

        Request<PosicionesDataResponse> jsonObjReq4 = createRequestPosiciones(URLPosicionesLNB);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(jsonObjReq4, "ZenviTixApp");
    }

    /**
     * Queues four positions requests, one for each tna zone: norte, sur, centronorte and
     * centrosur. Responses arrive independently and each row is upserted by teamId.
     */
    public void actualizarPosicionesTNA() {
        final String roundNumberTorneoAsc = TinyDB.getString("roundNumberValueTNA");
        String URLPosicionesTNANorte = "http://www.league.example/api/v2/posiciones/idpool/0/cat/tna/zona/norte/key/ANDROID";
        String URLPosicionesTNASur = "http://www.league.example/api/v2/posiciones/idpool/0/cat/tna/zona/sur/key/ANDROID";
        String URLPosicionesTNACentroNorte = "http://www.league.example/api/v2/posiciones/idpool/0/cat/tna/zona/centronorte/key/ANDROID";
        String URLPosicionesTNACentroSur = "http://www.league.example/api/v2/posiciones/idpool/0/cat/tna/zona/centrosur/key/ANDROID";

        Request<PosicionesDataResponse> JSONObjReqNorte = createRequestPosiciones(URLPosicionesTNANorte);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqNorte, "ZenviTixApp");

        Request<PosicionesDataResponse> JSONObjReqSur = createRequestPosiciones(URLPosicionesTNASur);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqSur, "ZenviTixApp");

        Request<PosicionesDataResponse> JSONObjReqCentroNorte = createRequestPosiciones(URLPosicionesTNACentroNorte);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqCentroNorte, "ZenviTixApp");

        Request<PosicionesDataResponse> JSONObjReqCentroSur = createRequestPosiciones(URLPosicionesTNACentroSur);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(JSONObjReqCentroSur, "ZenviTixApp");
    }
}
