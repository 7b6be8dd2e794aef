/*
 * Supplies the fragments and tab titles for a ViewPager built from a fixed title table. getCount
 * follows TAB_TITLES, and getPageTitle picks the English or Spanish table based on the device
 * language read once in the constructor. getItem maps a position to a fragment created for
 * categoriaId.
 */
package ar.com.zenvitix.videos.detallelnbtv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class ViewPagerDetalleLDDAdapter extends FragmentStatePagerAdapter {

    private String categoriaId;

    private static final String[] TAB_TITLES = new String[]{"PARTIDOS"};
    private static final String[] TAB_TITLES_EN = new String[]{"GAMES"};
    private final String language;
    private static final String EN_LANG = "en";

    public ViewPagerDetalleLDDAdapter(FragmentManager fragmentManager, String categoriaId) {
        super(fragmentManager);
        this.categoriaId = categoriaId;
        // Read only once, so a locale change after construction does not change the titles.
        this.language = Locale.getDefault().getLanguage();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LaLigaContenidosPartidosFragment.newInstance(categoriaId);
            case 1:
                return UltimosVideosFragment.newInstance(categoriaId);
            default:
                return LaLigaContenidosPartidosFragment.newInstance(categoriaId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (this.language.equals(EN_LANG)){
            // Any language other than "en" gets the Spanish titles, and a position past the end of
            // the table throws ArrayIndexOutOfBoundsException.
            return ViewPagerDetalleLDDAdapter.TAB_TITLES_EN[position];
        }
        return ViewPagerDetalleLDDAdapter.TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the Spanish table, so both title tables must keep the same
        // length.
        return ViewPagerDetalleLDDAdapter.TAB_TITLES.length;
    }
}
