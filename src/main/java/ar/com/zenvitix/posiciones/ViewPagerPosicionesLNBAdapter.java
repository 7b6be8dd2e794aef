/*
 * Supplies the standings pager by turning a tournament id into a list of pools, with one tab and
 * one ConferenciaFragment per pool. Tournament 3 gets a single built-in pool with id 0, and any
 * other tournament reads its pools through PartidosController. Page count and titles are fixed in
 * the constructor, so a change in pools needs a new adapter.
 */
package ar.com.zenvitix.posiciones;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ar.com.zenvitix.fibastats.PartidosController;
import ar.com.zenvitix.storage.model.pools.Pool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ViewPagerPosicionesLNBAdapter extends FragmentStatePagerAdapter {

    private String categoria;
    private static final String EN_LANG = "en";
    private static final int LDD_2019_TORNEO_ID = 3;
    private static final Integer LDD_2019_POOL = 0;
    private final String language;

    private List<Pool> poolsToUse;

    private int PAGES = 1;
    private String[] TAB_TITLES = new String[]{"Zona Única"};

    public ViewPagerPosicionesLNBAdapter(FragmentManager fm, String torneo) {
        super(fm);
        this.categoria = torneo;

        language = Locale.getDefault().getLanguage();
        Timber.d("torneo: " + categoria);

        // The comparison is on strings, so only the exact text "3" takes this branch; "03" would
        // read stored pools instead.
        if(torneo.equals(String.valueOf(LDD_2019_TORNEO_ID))){
            Pool pool = new Pool();
            pool.setId(LDD_2019_POOL);
            pool.setInternalId("0");
            pool.setTournament(torneo);

            poolsToUse = new ArrayList<>(1);
            poolsToUse.add(pool);
        }
        else{
            poolsToUse = PartidosController.getPoolByTournament(torneo);
        }



        // PAGES and TAB_TITLES are rebuilt from the pools; a pool without a name keeps the
        // "Zona Única" default title. An empty pool list gives zero pages.
        PAGES = poolsToUse.size();
        String defaultTitle = TAB_TITLES[0];

        TAB_TITLES = new String[PAGES];

        for (int i = 0; i < poolsToUse.size(); i++) {
            Pool pool = poolsToUse.get(i);

            Timber.d("---->>>pool = " + pool + " -----");

            TAB_TITLES[i] = pool.getPool() != null ? pool.getPool() : defaultTitle;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position > poolsToUse.size()) {
            throw new IllegalArgumentException("The item position should be less or equal to:" + PAGES);
        }

        // Each page's fragment receives its pool id as a string. As a FragmentStatePagerAdapter,
        // pages that go off screen may be destroyed and later rebuilt through this method.
        return ConferenciaFragment.newInstance(String.valueOf(poolsToUse.get(position).getId()));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // Counts the titles, which equals the number of pools built in the constructor.
        return TAB_TITLES.length;
    }

}
