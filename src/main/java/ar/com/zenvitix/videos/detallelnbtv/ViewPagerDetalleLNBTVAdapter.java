/*
 * Pager adapter for five tabs: getItem maps positions 0 to 4 to a match-list fragment and four
 * category fragments, each created for categoriaId. getPageTitle returns the title at the same
 * position from the English or Spanish table, chosen by the device language read in the
 * constructor. getCount follows the length of the Spanish table, so the titles, the switch cases
 * and both tables must stay aligned.
 */
package ar.com.zenvitix.videos.detallelnbtv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class ViewPagerDetalleLNBTVAdapter extends FragmentStatePagerAdapter {

    private String categoriaId;

    private final String language;

    /**
     * Both tables are indexed by page position, and entry i must describe the fragment that
     * getItem returns for i.
     */
    private static final String[] TAB_TITLES = new String[]{"PARTIDOS", "JUGADAS DESTACADAS", "RESUMENES", "ESPECIALES", "LA LIGA DEBATE"};
    private static final String[] TAB_TITLES_EN = new String[]{"GAMES", "HIGHLIGHTS", "MATCH SUMMARY", "SPECIALS", "LA LIGA DEBATE"};
    private static final String EN_LANG = "en";

    public ViewPagerDetalleLNBTVAdapter(FragmentManager fragmentManager, String categoriaId) {
        super(fragmentManager);
        this.categoriaId = categoriaId;
        // Captured once, so a language change while the adapter is alive is not reflected.
        this.language = Locale.getDefault().getLanguage();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LaLigaContenidosPartidosFragment.newInstance(categoriaId);
            case 1:
                return JugadasDestacadasFragment.newInstance(categoriaId);
            case 2:
                return ResumenesFragment.newInstance(categoriaId);
            case 3:
                return EspecialesFragment.newInstance(categoriaId);
            case 4:
                return LaLigaDebateFragment.newInstance(categoriaId);
            default:
                return UltimosVideosFragment.newInstance(categoriaId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the exact language code "en" selects English; every other locale shows Spanish.
        if (this.language.equals(EN_LANG)){
            return ViewPagerDetalleLNBTVAdapter.TAB_TITLES_EN[position];
        }
        return ViewPagerDetalleLNBTVAdapter.TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return ViewPagerDetalleLNBTVAdapter.TAB_TITLES.length;
    }
}
