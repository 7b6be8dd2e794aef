/*
 * Supplies the three pages of a team detail pager, each a fragment built for the club id and team
 * id given to the constructor. getItem creates a new fragment for positions 0 to 2, and
 * getPageTitle picks English or Spanish tab labels by the device language, read once at
 * construction.
 */
package ar.com.zenvitix.equipos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ar.com.zenvitix.equipos.detalleequipo.InformacionFragment;
import ar.com.zenvitix.equipos.detalleequipo.MediaDayFragment;
import ar.com.zenvitix.equipos.detalleequipo.PlantelFragment;

import java.util.Locale;

public class ViewPagerDetalleEquipoAdapter extends FragmentStatePagerAdapter{

	private static final String [] TAB_TITLES = {"PLANTEL","MEDIA DAY","INFORMACI\u00d3N"};
    private static final String [] EN_TAB_TITLES = {"TEAM","MEDIA DAY","INFORMATION"};
	private final int PAGES = 3;
	private static final String EN_LANG = "en";
    private final String language;
	private int equipoId;
    private long idTeam;

    public ViewPagerDetalleEquipoAdapter(FragmentManager fm, int id, long idTeam) {
        super(fm);

        this.equipoId =id;
        this.idTeam = idTeam;
        // Read only here, so a locale change after the adapter exists does not change its titles.
        this.language = Locale.getDefault().getLanguage();
    }  

	@Override
	public Fragment getItem(int position)
        {
        Fragment fragment;
        switch (position)
        {
            case 0:
                // Plantel
                fragment= PlantelFragment.newInstance(this.equipoId,idTeam);
                break;
            case 1:
                // Media day
                fragment = MediaDayFragment.newInstance(this.equipoId,idTeam);
                break;
            case 2:
                // Informacion
                fragment=InformacionFragment.newInstance(this.equipoId,idTeam);
                break;
            // Any position outside 0 to 2 throws.
            default:
                throw new IllegalArgumentException("The item position should be less or equal to:"
                                                           + PAGES);
        }
        return fragment;
    }

	@Override
	public int getCount() {
		// Three titles, so the pager only asks for positions 0 to 2, which are exactly the cases
		// getItem handles.
		return TAB_TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence title;
        // Only the exact language code "en" selects the English labels; any other code, such as
        // "es", gets TAB_TITLES, so position 0 reads "PLANTEL".
        if (this.language.equals(EN_LANG)) {
            title = EN_TAB_TITLES[position];
        } else {
            title = TAB_TITLES[position];
        }
        return title;
	}


}
