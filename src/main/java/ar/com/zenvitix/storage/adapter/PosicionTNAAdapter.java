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
import ar.com.zenvitix.storage.model.posiciones.Posicion;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * PosicionTNAAdapter permite mostrar las posiciones del arreglo data extendiendo
 * de {@code ArrayAdapter}
 *
 */
public class PosicionTNAAdapter<T> extends ArrayAdapter<Posicion> {

    public static final String LOG_TAG = "PosicionAdapter";
    public static final String CATEGORIA_TNA = "EQUIPOS TNA";
    public static final String CATEGORIA_LNB = "EQUIPOS LNB";
    public static final String CATEGORIA_LDD = "EQUIPOS LDD";
    public static final int MAX_CHARS = 35;
    private Context context;
    private ArrayList<Posicion> data = null;
    private Activity activity;
    private int layoutResourceId;


    /**
     * PosicionTNAAdapter constructor.
     *
     * @param a           Activity showing the list
     * @param resource    Layout resource passed to the {@code ArrayAdapter}.
     * @param mObjects    Posiciones to show.
     */
    public PosicionTNAAdapter(Activity a, int resource, ArrayList<Posicion> mObjects) {
        // data is the same list handed to ArrayAdapter, so positions passed to getView index into
        // it.
        super(a, resource, mObjects);
        layoutResourceId = resource;
        activity = a;
        context = a.getApplicationContext();
        data = mObjects;
    }

    /**
     * Returns the view for the posicion item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = convertView;
        PosicionHolder holder = null;

        // Only a freshly inflated row gets a new holder. A recycled row returns its holder from
        // the tag and skips the lookups.
        if (row == null) {
            row = inflater.inflate(R.layout.item_posiciones_tna_row, parent, false);
            holder = new PosicionHolder();
            holder.escudo = (NetworkImageView) row.findViewById(R.id.escudo);
            holder.club = (TextView) row.findViewById(R.id.club);
            holder.puntos = (TextView) row.findViewById(R.id.puntos);
            holder.arrastre = (TextView) row.findViewById(R.id.arrastre);
            holder.pg = (TextView) row.findViewById(R.id.pg);
            holder.pp = (TextView) row.findViewById(R.id.pp);
            holder.pj = (TextView) row.findViewById(R.id.pj);
            row.setTag(holder);
        } else {
            holder = (PosicionHolder) row.getTag();
        }

        Posicion posicion = data.get(position);
        holder.club.setText(posicion.getClub());
        // Puntos and arrastre go through roundString, so both show one decimal even when whole: 12
        // is shown as "12.0".
        holder.puntos.setText(roundString(posicion.getPuntos(), 1));
        holder.pj.setText(posicion.getPj());
        holder.pg.setText(posicion.getPg());
        holder.pp.setText(posicion.getPp());
        // Arrastre is turned into a string first because roundString parses its input with
        // Double.valueOf.
        holder.arrastre.setText(roundString(String.valueOf(posicion.getArrastre()), 1));

        String logo = "sanlorenzo.png";
        try {
            // A null logo throws NullPointerException at logo.length() below, and that hides the
            // crest. If getLogoviejo cannot be resolved, logo keeps its initial value.
            logo = posicion.getLogoviejo();
            String urlBase = "http://static.laliganacional.com.ar/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
                    + logo
                    + "&w="
                    + context.getResources().getDimension(R.dimen.escudo_partidos)
                    + "&zc=1";

            if ((urlBase.trim().length() > 3) && logo.length() > 0) {
                holder.escudo.setImageUrl(urlBase, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            } else {
                holder.escudo.setImageResource(R.drawable.default_escudo);
            }
            // Visibility is restored on every bind because a reused row may have been set to GONE
            // by a catch branch.
            holder.escudo.setVisibility(View.VISIBLE);
        } catch (NoSuchMethodError err) {
            if ((posicion.getLogo().length() > 0) && logo.length() > 0) {
                holder.escudo.setImageUrl(posicion.getLogo(), ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
                holder.escudo.setVisibility(View.VISIBLE);
            } else {
                holder.escudo.setVisibility(View.GONE);
            }
        } catch (NullPointerException err) {
            holder.escudo.setVisibility(View.GONE);
        }


        return row;
    }

    /**
     * Redondea el valor dado y lo convierte al string que va en pantalla
     * @param pValue Numero a convertir a al string que va en pantalla
     * @param pCantDecimales Cantidad de decimales
     * @return String con el string correspondiente al numero
     */
    private String roundString(String pValue, int pCantDecimales) {
        double numero = round(pValue, pCantDecimales);
        return String.valueOf(numero);
    }

    /**
     * Redondea el valor dado a la cantidad de decimales indicada
     * @param pValue Numero a convertir a al string que va en pantalla
     * @param places Cantidad de decimales
     * @return Double con el numero correspondiente al string
     */
    public static double round(String pValue, int places) {
        // A non-numeric string throws NumberFormatException here, before places is checked.
        double value = Double.valueOf(pValue);
        if (places < 0) throw new IllegalArgumentException();

        // With 1 place the factor is 10: "7.45" scales to about 74.5, and whether it rounds to 74
        // or 75 depends on the double's exact value.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Posicion Item Holder class to optimize list view representation.
     */
    static class PosicionHolder {
        NetworkImageView escudo;
        TextView club;
        TextView puntos;
        TextView pj;
        TextView pg;
        TextView pp;
        TextView arrastre;
    }

}
