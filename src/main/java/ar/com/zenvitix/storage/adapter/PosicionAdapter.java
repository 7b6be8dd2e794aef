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
 * PosicionAdapter permite mostrar las posiciones del arreglo data extendiendo
 * de {@code ArrayAdapter}
 *
 */
public class PosicionAdapter<T> extends ArrayAdapter<Posicion> {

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
     * PosicionAdapter constructor.
     *
     * @param a           Activity showing the list
     * @param resource    Layout resource passed to the {@code ArrayAdapter}.
     * @param mObjects    Posiciones to show.
     */
    public PosicionAdapter(Activity a, int resource, ArrayList<Posicion> mObjects) {
        // data is the same list handed to ArrayAdapter, so getView reads the items ArrayAdapter
        // counts.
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

        // Only a freshly inflated row gets a new holder. A recycled row brings its holder in the
        // tag, which saves the findViewById calls.
        if (row == null) {
            row = inflater.inflate(R.layout.item_posiciones_row, parent, false);
            holder = new PosicionHolder();
            holder.escudo = (NetworkImageView) row.findViewById(R.id.escudo);
            holder.club = (TextView) row.findViewById(R.id.club);
            holder.porcentajeGanados = (TextView) row.findViewById(R.id.porcentaje_ganados);
            holder.pg = (TextView) row.findViewById(R.id.pg);
            holder.pp = (TextView) row.findViewById(R.id.pp);
            holder.pj = (TextView) row.findViewById(R.id.pj);
            row.setTag(holder);
        } else {
            holder = (PosicionHolder) row.getTag();
        }

        Posicion posicion = data.get(position);
        holder.club.setText(posicion.getClub());
        holder.pj.setText(posicion.getPj());
        holder.pg.setText(posicion.getPg());
        holder.pp.setText(posicion.getPp());
        // getPpg is a numeric string shown with one decimal, for example "66.666" becomes "66.7".
        // A non-numeric value throws NumberFormatException.
        holder.porcentajeGanados.setText(roundString(posicion.getPpg(), 1));

        String logo = "sanlorenzo.png";
        try {
            // A null logo throws NullPointerException at logo.length() below, and that hides the
            // crest. If getLogoviejo cannot be resolved at run time, logo keeps its initial value
            // for the catch branch.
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
            // Visibility is reset on every bind because a recycled row may have been hidden by a
            // catch branch.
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
        // Parsing runs before the places check, so a bad string fails before a negative places
        // does.
        double value = Double.valueOf(pValue);
        if (places < 0) throw new IllegalArgumentException();

        // Scale, round, unscale: "0.25" with 1 place gives 2.5, rounds to 3 and returns 0.3.
        // Math.round rounds halves up, so "-0.25" gives -0.2.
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
        TextView porcentajeGanados;
        TextView pj;
        TextView pg;
        TextView pp;
    }

}
