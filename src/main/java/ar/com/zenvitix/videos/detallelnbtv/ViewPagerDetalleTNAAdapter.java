/*
 * Pager adapter for three tabs whose titles come from an English or Spanish table, chosen by the
 * device language captured at construction. Only the first tab uses categoriaId; the specials and
 * debate tabs are always created for the "LNB" category.
 */
package ar.com.zenvitix.videos.detallelnbtv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class ViewPagerDetalleTNAAdapter extends FragmentStatePagerAdapter {

    private String categoriaId;

    /**
     * Position i in either table titles the fragment that getItem returns for i, and getCount
     * reads this table's length.
     */
    private static final String[] TAB_TITLES = new String[]{"PARTIDOS", "ESPECIALES", "LA LIGA DEBATE"};
    private static final String[] TAB_TITLES_EN = new String[]{"GAMES", "SPECIALS", "LA LIGA DEBATE"};
    private final String language;
    private static final String EN_LANG = "en";

    public ViewPagerDetalleTNAAdapter(FragmentManager fragmentManager, String categoriaId) {
        super(fragmentManager);
        this.categoriaId = categoriaId;
        this.language = Locale.getDefault().getLanguage();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LaLigaContenidosPartidosFragment.newInstance(categoriaId);
            case 1:
                // Fixed to "LNB" instead of categoriaId, so this tab shows the same content for
                // every category.
                return EspecialesFragment.newInstance("LNB");
            case 2:
                return LaLigaDebateFragment.newInstance("LNB");
            default:
                return UltimosVideosFragment.newInstance(categoriaId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here, in either
        // language.
        if (this.language.equals(EN_LANG)) {
            return ViewPagerDetalleTNAAdapter.TAB_TITLES_EN[position];
        }
        return ViewPagerDetalleTNAAdapter.TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        return ViewPagerDetalleTNAAdapter.TAB_TITLES.length;
    }
}
