/*
 * Fills list rows with team standings: club name, games played, won and lost, percentage won, and
 * a club shield. getView reuses the PosicionHolder kept in a recycled row's tag and reads the
 * Standing at the same position in data. It then looks up the shield file by team id through
 * DataClubesSingleton before building the image URL.
 */
package ar.com.zenvitix.storage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * StandingAdapter permite mostrar los standings del arreglo data extendiendo
 * de {@code ArrayAdapter}
 *
 */
public class StandingAdapter<T> extends ArrayAdapter<Standing> {

    public static final String CATEGORIA_TNA = "EQUIPOS TNA";
    public static final String CATEGORIA_LNB = "EQUIPOS LNB";
    public static final String CATEGORIA_SUPER8 = "SUPER 8";
    public static final int MAX_CHARS = 35;
    Context context;
    /**
     * The same list handed to ArrayAdapter; getView indexes it directly by position.
     */
    ArrayList<Standing> data = null;
    int layoutResourceId;
    private Context mContext;
    private int mLayout;
    private Activity activity;

    /**
     * Constructor de la clase StandingAdapter
     * @param a Activity que muestra la lista
     * @param resource Layout pasado al {@code ArrayAdapter}
     * @param mObjects Standings a mostrar
     */
    public StandingAdapter(Activity a, int resource, ArrayList<Standing> mObjects) {
        super(a, resource, mObjects);
        layoutResourceId = resource;
        activity = a;
        context = a.getApplicationContext();
        data = mObjects;
    }

    /**
     * Returns the view for the standing item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = convertView;
        PosicionHolder holder = null;

        // A null convertView means a fresh row, which is inflated and has its child views cached
        // in a holder tag so later rebinds skip findViewById.
        if (row == null) {

            row = inflater.inflate(R.layout.item_standings_row, parent, false);

            holder = new PosicionHolder();

            holder.escudo = (NetworkImageView) row.findViewById(R.id.escudo);
            holder.club = (TextView) row.findViewById(R.id.club);
            // The percentage-won value goes into the view with id porcentaje_ganados, held in the
            // field named pts.
            holder.pts = (TextView) row.findViewById(R.id.porcentaje_ganados);
            holder.pg = (TextView) row.findViewById(R.id.pg);
            holder.pp = (TextView) row.findViewById(R.id.pp);
            holder.pj = (TextView) row.findViewById(R.id.pj);
            row.setTag(holder);

        } else {
            holder = (PosicionHolder) row.getTag();
        }

        Standing posicion = data.get(position);

        holder.club.setText(posicion.getTeamName());

        holder.pj.setText(posicion.getPlayed());
        holder.pg.setText(posicion.getWon());
        holder.pp.setText(posicion.getLost());
        holder.pts.setText(posicion.getPercentageWon());

        // The team id is converted with Long.valueOf, and the returned logo must be non-null
        // because its length is read below.
        String logo = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(posicion.getTeamId()));

        // The width is the float pixel value from getDimension, so a 48 px dimension appears as
        // w=48.0 in the query.
        String urlBase = "http://static.laliganacional.com.ar/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
                + logo
                + "&w="
                + context.getResources().getDimension(R.dimen.escudo_partidos)
                + "&zc=1";

        // Because urlBase always begins with the fixed prefix, its length test always passes and
        // the choice rests on logo alone: an empty logo gives default_escudo.
        if ((urlBase.trim().length() > 3) && logo.length() > 0) {
            holder.escudo.setImageUrl(urlBase, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            holder.escudo.setImageResource(R.drawable.default_escudo);
        }
        // Neither branch hides the shield, so it is shown on every row.
        holder.escudo.setVisibility(View.VISIBLE);

        return row;
    }



    /**
     * Posicion Item Holder class to optimize list view representation.
     */
    static class PosicionHolder {
        NetworkImageView escudo;
        TextView club;
        TextView pts;
        TextView pj;
        TextView pg;
        TextView pp;
    }

}
