/*
 * Binds match rows for a list. Each getView call either reuses a recycled row or inflates a new
 * one, caches the row's child views in a PartidoHolder stored as its tag, and fills them from the
 * PartidoApiV2 at that position. Missing names become a blank, missing scores become "00", and
 * missing or too-short colors become a fixed orange hex. Every bind hides the scores and color
 * strips, marks the status as not started, shows a date and broadcast line, and loads each crest
 * from a thumbnail URL or a bundled default image.
 */
package ar.com.zenvitix.livescore.matchcenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.livescore.PartidoApiV2;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class GameCenterScoresAdapter<T> extends ArrayAdapter<PartidoApiV2> {
    /**
     * Must be an Activity, because getView casts it to get the LayoutInflater; any other Context
     * throws ClassCastException on the first inflation.
     */
    Context context;
    int layoutResourceId;
    /**
     * This is the same list handed to the ArrayAdapter superclass, and getView reads items from it
     * by position.
     */
    ArrayList<PartidoApiV2> data = null;
    private static final String LOG_TAG = "lnb_adapter";


    public GameCenterScoresAdapter(Context context, int layoutResourceId, ArrayList<PartidoApiV2> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A non-null convertView was built by an earlier call and already carries a PartidoHolder
        // tag, so the findViewById lookups run only once per inflated row.
        View row = convertView;
        PartidoHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new PartidoHolder();

            holder.escudo_local = (NetworkImageView) row.findViewById(R.id.escudo_local);
            holder.escudo_visitante = (NetworkImageView) row.findViewById(R.id.escudo_visitante);
            holder.txtLocal = (TextView) row.findViewById(R.id.txtLocal);
            holder.txtVisitante = (TextView) row.findViewById(R.id.txtVisitante);
            holder.estado_partido = (TextView) row.findViewById(R.id.estado_partido);
            holder.txtPuntosLocal = (TextView) row.findViewById(R.id.txtPuntosLocal);
            holder.txtPuntosVisitante = (TextView) row.findViewById(R.id.txtPuntosVisitante);
            holder.txtComienzoPartido = (TextView) row.findViewById(R.id.comienzo_partido);
            holder.colorEquipoLocal = row.findViewById(R.id.color_local);
            holder.colorEquipoVisitante = row.findViewById(R.id.color_visitante);
            row.setTag(holder);

        } else {
            holder = (PartidoHolder) row.getTag();
        }

        PartidoApiV2 partido = data.get(position);
        holder.txtLocal.setText(partido.getLocal() != null ? partido.getLocal() : " ");
        holder.txtVisitante.setText(partido.getVisitante() != null ? partido.getVisitante() : " ");
        String scorelocal = partido.getScorelocal() != null ? partido.getScorelocal() : "00";
        String scorevisitante = partido.getScorevisitante() != null ? partido.getScorevisitante() : "00";
        int realscorelocal = 0;
        int realscorevisitante = 0;
        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
        // so either case leaves the int at 0; the displayed text comes from the strings above, not
        // from these ints.
        try {
            realscorelocal = Integer.parseInt(partido.getScorelocal());
        } catch (NumberFormatException ne) {
        }

        try {
            realscorevisitante = Integer.parseInt(partido.getScorevisitante());
        } catch (NumberFormatException ne) {
        }

        holder.txtPuntosLocal.setText(scorelocal);
        holder.txtPuntosVisitante.setText(scorevisitante);

        // Scores and color strips are hidden on every bind, not just for new rows, so a recycled
        // row never keeps the visibility from an earlier match.
        holder.txtPuntosLocal.setVisibility(View.INVISIBLE);
        holder.txtPuntosVisitante.setVisibility(View.INVISIBLE);

        holder.colorEquipoLocal.setVisibility(View.INVISIBLE);
        holder.colorEquipoVisitante.setVisibility(View.INVISIBLE);

        String colorlocal = partido.getColorlocal();
        // The fallback covers null or values under two characters, such as "" or "#". Anything
        // longer goes to Color.parseColor unchanged, which expects a form like "#RRGGBB" and
        // throws IllegalArgumentException for text it cannot parse.
        if (colorlocal == null || colorlocal.length() < 2) {
            colorlocal = "#BE470F";
        }
        holder.colorEquipoLocal.setBackgroundColor(Color.parseColor(colorlocal));

        String colorvisitante = partido.getColorvisitante();
        if (colorvisitante == null || colorvisitante.length() < 2) {
            colorvisitante = "#BE470F";
        }
        holder.colorEquipoVisitante.setBackgroundColor(Color.parseColor(colorvisitante));

        // The status text and its orange background are set the same way for every match, whatever
        // the score strings hold.
        holder.estado_partido.setText("No Comenzado");
        holder.estado_partido.setVisibility(View.VISIBLE);

        holder.txtComienzoPartido.setText(partido.getFecha() + " - " + partido.getTelevisado() + " TV");
        holder.txtComienzoPartido.setVisibility(View.VISIBLE);

        holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.orange_lnb));


        String logolocal = "";
        if(partido.getLogolocal() != null){
            logolocal = partido.getLogolocal();
        }
        // getDimension returns pixels as a float, so the width in the URL carries a decimal; for
        // example, a 48dp dimension on a density-2 screen gives "&w=96.0".
        float tamanioEscundoPartidosGameCenter = context.getResources().getDimension(R.dimen.escudo_partidos_game_center);
        String imageUrlLocal = "http://static.league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/" + logolocal + "&w=" + tamanioEscundoPartidosGameCenter + "&zc=1";
        // Only names longer than three characters after trimming are fetched. For example, "a.png"
        // loads through the app-wide image loader, while "" or "a.p" shows the default crest.
        if (logolocal.trim().length() > 3 && logolocal.length() > 0) {
            holder.escudo_local.setImageUrl(imageUrlLocal, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            // Setting the default resource here also replaces any crest the recycled row showed
            // before.
            holder.escudo_local.setImageResource(R.drawable.default_escudo);
        }
        holder.escudo_local.setVisibility(View.VISIBLE);


        String logovisitante = "";
        if(partido.getLogovisitante() != null){
            logovisitante = partido.getLogovisitante();
        }
        String imageUrlVisita = "http://static.league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/" + logovisitante + "&w=" + tamanioEscundoPartidosGameCenter + "&zc=1";
        // The visiting crest follows the same rule as the home crest: it needs more than three
        // non-blank characters to be fetched.
        if (logovisitante.trim().length() > 3 && imageUrlVisita.length() > 0) {
            holder.escudo_visitante.setImageUrl(imageUrlVisita, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            holder.escudo_visitante.setImageResource(R.drawable.default_escudo);
        }
        holder.escudo_visitante.setVisibility(View.VISIBLE);

        return row;
    }

    /**
     * Holds the row's child views, which are found once at inflation and reused through the row
     * tag on each later bind.
     */
    static class PartidoHolder {
        NetworkImageView escudo_local;
        NetworkImageView escudo_visitante;
        TextView txtLocal;
        TextView txtVisitante;
        TextView estado_partido;
        TextView txtPuntosLocal;
        TextView txtPuntosVisitante;
        TextView txtComienzoPartido;
        View colorEquipoLocal;
        View colorEquipoVisitante;
    }
}
