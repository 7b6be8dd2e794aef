/*
 * Provides the three tabs of a match screen: details, statistics and play-by-play. Each fragment
 * is created on demand with the match id; the first two also get both team ids and colours. Tab
 * titles come in English when the default locale language is "en", and otherwise from the default
 * title set.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class ViewPagerPartidosFIBAAdapter extends FragmentStatePagerAdapter {
    private int partidoId;
    private static final String[] TAB_TITLES = {"DETALLES", "ESTADISTICAS", "JUGADAS"};
    private static final String[] TAB_TITLES_EN = {"DETAILS", "STATS", "PLAY BY PLAY"};

    private int teamLocal, teamVisitante;
    private String colorLocal, colorVisitante;

	private static final String EN_LANG = "en";
	private final String language;

    public ViewPagerPartidosFIBAAdapter(FragmentManager fm, int partidoId, int teamLocal, int teamVisitante, String colorLocal, String colorVisitante) {
        super(fm);
        this.partidoId = partidoId;

        this.teamLocal = teamLocal;
        this.teamVisitante = teamVisitante;
        this.colorLocal = colorLocal;
        this.colorVisitante = colorVisitante;

		// The locale is read once here, so a later language change applies only to a newly built
		// adapter.
		language = Locale.getDefault().getLanguage();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return DetallesFragment.newInstance(partidoId, teamLocal, teamVisitante, colorLocal, colorVisitante);
            case 1:
                return EstadisticasFragment.newInstance(partidoId, teamLocal, teamVisitante, colorLocal, colorVisitante);
            case 2:
                return PlayByPlayFragment.newInstance(partidoId);
            default:
                // Positions outside 0 to 2 throw.
                throw new IllegalArgumentException("The item position should be less or equal to:" + TAB_TITLES.length);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
		if(language.equals(EN_LANG)){
			return TAB_TITLES_EN[position];
		}

        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // The tab count comes from TAB_TITLES, so the switch cases in getItem and TAB_TITLES_EN
        // must stay the same length.
        return TAB_TITLES.length;
    }
}
