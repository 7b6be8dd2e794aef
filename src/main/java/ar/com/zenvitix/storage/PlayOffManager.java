/*
 * Static helpers that read, look up, save and clear PlayoffsResult objects in the default Realm.
 * Each method opens its own Realm instance and closes it in a finally block. For that reason,
 * reads return detached copies made with copyFromRealm, which stay usable after the close.
 */
package ar.com.zenvitix.storage;

import ar.com.zenvitix.storage.model.playoffs.PlayoffsResult;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class PlayOffManager {

    public static List<PlayoffsResult> getPlayOffsResults(){
        List<PlayoffsResult> playoffsResults = getPlayOffResultsFromRealm();

        return (playoffsResults != null ? playoffsResults : null);
    }


    /**
     * Scans all stored results in order and returns the first whose idclub equals idClub and whose
     * clave starts with playoffsForYear. For example, prefix "X" matches clave "X-1". It returns
     * null when no result matches.
     */
    public static PlayoffsResult getPlayOffsResultsByTeam(String idClub, String playoffsForYear ){

        List<PlayoffsResult> playoffsResults = getPlayOffResultsFromRealm();
        if(playoffsResults != null)
        {
            for(int i = 0 ; i < playoffsResults.size() ; i++){
                PlayoffsResult po = playoffsResults.get(i);
                if(po.getIdclub().equals(idClub))
                    if(po.getClave().startsWith(playoffsForYear))
                        return po;
            }
        }

        return null;
    }

    public static void saveDataInRealm(final PlayoffsResult playoffsResult){

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // copyToRealm inserts a new object; if PlayoffsResult declares a primary key
                    // and that key already exists, Realm throws instead of updating.
                    realm.copyToRealm(playoffsResult);
                }
            });
        } finally {
            realm.close();
        }
    }



    private static List<PlayoffsResult> getPlayOffResultsFromRealm(){
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<PlayoffsResult> result = realm.where(PlayoffsResult.class).findAll();
            if(result !=null){
                // The copy is needed because managed results become invalid once the Realm is
                // closed in the finally block.
                return realm.copyFromRealm(result);
            }

            return null;
        } finally {
            realm.close();
        }
    }



    public static void clearPlayOffsDataInRealm() {

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<PlayoffsResult> result = realm.where(PlayoffsResult.class).findAll();
                    // Runs inside the transaction, because Realm rejects deletes made outside a
                    // write transaction.
                    result.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }

    }
}
