package ar.com.zenvitix.fibastats;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.pools.Pool;
import ar.com.zenvitix.storage.model.pools.PoolDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

import timber.log.Timber;

/**
 * Fetches the pools (zones) of each tournament at start and keeps them in Realm, so the standings
 * screens can build one tab per pool. Tournament "1" is LNB, "2" Liga Argentina and "3" LDD; the
 * splash stores the id sent to the server for each under the TinyDB key of the same name.
 */
public class PartidosController {

    private static final String[] TORNEOS = {"1", "2", "3"};

    /**
     * Requests the pools of every tournament. Each reply replaces the stored pools of its
     * tournament only.
     */
    public void doRequestForPoolNumber() {
        for (String torneo : TORNEOS) {
            String idTorneo = TinyDB.getString(torneo);
            if (idTorneo.equals("")) {
                idTorneo = torneo;
            }
            String url = "http://www.basketleague.example/api/v2/pools/idtorneo/" + idTorneo + "/key/ANDROID";
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(createRequestPools(url, torneo), "ZenviTixApp");
        }
    }

    private Request<PoolDataResponse> createRequestPools(String url, final String torneo) {
        Response.Listener<PoolDataResponse> listener = new Response.Listener<PoolDataResponse>() {
            @Override
            public void onResponse(PoolDataResponse response) {
                // A failed call keeps the pools stored before.
                if (response == null || response.getDatos() == null || response.getDatos().getPools() == null
                        || (response.getEstado() != null && response.getEstado().contains(Constants.BAD_RESPONSE))) {
                    return;
                }
                savePools(torneo, response.getDatos().getPools());
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("pools torneo " + torneo + " error: " + error.getMessage());
            }
        };

        return new GsonRequest<PoolDataResponse>(Request.Method.GET, url, PoolDataResponse.class,
                listener, errorListener);
    }

    /**
     * The server sends only id and pool, so the tournament and the primary key (tournament-id) are
     * set here. The pools of the other tournaments are written back unchanged.
     */
    private static void savePools(final String torneo, final List<Pool> pools) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Pool> stored = realm.where(Pool.class).findAll();
                List<Pool> others = new ArrayList<Pool>();
                for (Pool pool : realm.copyFromRealm(stored)) {
                    if (!torneo.equals(pool.getTournament())) {
                        others.add(pool);
                    }
                }
                stored.deleteAllFromRealm();
                for (Pool pool : others) {
                    realm.copyToRealm(pool);
                }
                List<String> keys = new ArrayList<String>();
                for (Pool pool : pools) {
                    String internalId = torneo + "-" + pool.getId();
                    if (keys.contains(internalId)) {
                        continue;
                    }
                    keys.add(internalId);
                    pool.setTournament(torneo);
                    pool.setInternalId(internalId);
                    realm.copyToRealm(pool);
                }
            }
        });
        realm.close();
    }

    /**
     * The stored pools of a tournament, in the order the server sent them. Never null: empty when
     * none are stored yet.
     */
    public static List<Pool> getPoolByTournament(String torneo) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Pool> stored = realm.where(Pool.class).findAll();
        List<Pool> pools = new ArrayList<Pool>();
        for (Pool pool : realm.copyFromRealm(stored)) {
            if (torneo.equals(pool.getTournament())) {
                pools.add(pool);
            }
        }
        realm.close();
        return pools;
    }
}
