/*
 * Lists stored jornadas as rows and keeps the jornada and partido tables behind
 * JornadaTNAContentProvider and PartidoTNAContentProvider in step with Jornada objects. newView
 * inflates mLayout for each row, and bindView fills it from the cursor. On the storage side,
 * addAllJornadas asks notExistsJornada about each jornada, then either addJornada inserts or
 * updateJornada updates the jornada row and one row per partido. A jornada row's _id is its
 * jornada number, which getJornadaById and updateJornada rely on, and mContext supplies the
 * ContentResolver for every query and write.
 */
package ar.com.zenvitix.storage.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.JornadaTNATable;
import ar.com.zenvitix.storage.model.livescore.Jornada;
import ar.com.zenvitix.storage.model.livescore.PartidoResumen;
import ar.com.zenvitix.storage.provider.JornadaTNAContentProvider;
import ar.com.zenvitix.storage.provider.PartidoTNAContentProvider;
import ar.com.zenvitix.utils.DateUtils;

import java.util.ArrayList;

public class JornadaLDDAdapter extends SimpleCursorAdapter {

    private Context mContext;
    private int mLayout;

    public static final String CATEGORIA_TNA = "LDD";
    public static final String LOG_TAG = "ldd_jornadas_adapter";

    public JornadaLDDAdapter
            (Context context, int layout, Cursor c,
             String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);

        mContext = context;
        mLayout = layout;
    }

    @Override
    public View newView(Context context, final Cursor cursor, ViewGroup parent) {
        // Inflates with attachToRoot false so that the returned view is the row itself; the list
        // attaches it.
        LayoutInflater li = LayoutInflater.from(context);
        return li.inflate(mLayout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Columns are looked up by name, so the cursor given to the adapter must contain jornada
        // and fecha.
        String _id = cursor.getString(cursor.getColumnIndex("_id"));
        String jornada = cursor.getString(cursor.getColumnIndex("jornada"));
        String fecha = cursor.getString(cursor.getColumnIndex("fecha"));
        ((TextView)view.findViewById(R.id.tvJornadaNro)).setText("Jornada " + jornada);
        TextView jornadaFecha = ((TextView)view.findViewById(R.id.tvFecha));
        jornadaFecha.setText(DateUtils.getDateFormatedJornadas(fecha,context));

        String categoria = cursor.getString(cursor.getColumnIndex("categoria"));

        // Every row gets the same padded status text on dark grey, whatever its data.
        TextView estado =  (TextView)view.findViewById(R.id.tvEstado);
        estado.setText("     VER     ");
        estado.setBackgroundColor(context.getResources().getColor(R.color.dark_grey));
    }

    /**
     * Inserts a jornada row, then one partido row per PartidoResumen, each tagged with the jornada
     * number and category. It does not look for an existing row first, which is why addAllJornadas
     * calls notExistsJornada before it.
     */
    public void addJornada(Jornada oJornada){

        ContentValues values = new ContentValues();


        ArrayList<PartidoResumen> partidos = oJornada.getPartidos();
        values.put("_id",Long.valueOf(oJornada.getJornada()));
        values.put("jornada",Long.valueOf(oJornada.getJornada()));
        values.put("categoria",oJornada.getCategoria());
        // The stored date is the first partido's date when there is one, otherwise the jornada's
        // own. For example, partidos dated A then B store A, and an empty list stores getFecha().
        if (partidos.size()>0)
            values.put("fecha",partidos.get(0).getFecha());
        else
            values.put("fecha",oJornada.getFecha());
        mContext.getContentResolver().insert(JornadaTNAContentProvider.CONTENT_URI_JORNADAS, values);


        ContentValues valuesPartido=null;


        for (PartidoResumen partido : partidos) {
            valuesPartido = new ContentValues();
            valuesPartido.put("jornada",Long.valueOf(oJornada.getJornada()));
            valuesPartido.put("categoria",oJornada.getCategoria());
            // Partido rows are keyed by the partido's own id, while jornada and categoria link
            // each one back to this jornada.
            valuesPartido.put("_id", partido.getId());
            valuesPartido.put("fecha", partido.getFecha());
            valuesPartido.put("hora", partido.getHora());
            valuesPartido.put("lugar", partido.getLugar());
            valuesPartido.put("local", partido.getLocal());
            valuesPartido.put("visita", partido.getVisita());
            valuesPartido.put("logo_local", partido.getLogo_local());
            valuesPartido.put("logo_visita", partido.getLogo_visita());
            valuesPartido.put("fotoestadio", partido.getFotoestadio());
            mContext.getContentResolver().insert(PartidoTNAContentProvider.CONTENT_URI_PARTIDOS, valuesPartido);
        }
    }

    /**
     * Looks up rows whose jornada column equals jornadaId and builds a Jornada from one whose
     * first column, read as text, equals the same number. That holds for rows from addJornada,
     * since their _id is the jornada number. If several rows match, the last in jornada order
     * wins; if none match, it returns null.
     */
    public Jornada getJornadaById(int jornadaId){
        Jornada jornada = null;
        String[] projection = JornadaTNATable.getProjection();
        String[] args = new String[]{String.valueOf(jornadaId)};
        Cursor c = mContext.getContentResolver().query(JornadaTNAContentProvider.CONTENT_URI_JORNADAS, projection, "jornada=?", args, "jornada");
        if (c.moveToFirst()) {
            do {
                String id = c.getString(0);
                String fecha = c.getString(2);
                String categoria = c.getString(3);

                if (id.equals(String.valueOf(jornadaId))){
                    jornada = new Jornada(jornadaId,fecha,categoria);
                }

            } while (c.moveToNext());
        }
        if (!c.isClosed()){
            c.close();
        }



        return jornada;
    }

    /**
     * A null list does nothing. Each element is checked on its own, so a jornada number listed
     * twice is inserted the first time and updated the second.
     */
    public void addAllJornadas(ArrayList<Jornada> jornadas){
        if (jornadas==null)
            return;
        for (Jornada jornada : jornadas) {
            if (notExistsJornada(jornada))
                this.addJornada(jornada);
            else
                this.updateJornada(jornada);
        }
    }

    /**
     * Uses the same values and date rule as addJornada, but through updates. The jornada row and
     * each partido row are matched by _id, so a partido with no stored row yet is not added here.
     */
    public void updateJornada(Jornada oJornada){

        ContentValues values = new ContentValues();
        ArrayList<PartidoResumen> partidos = oJornada.getPartidos();
        values.put("_id",Long.valueOf(oJornada.getJornada()));
        values.put("jornada",Long.valueOf(oJornada.getJornada()));
        values.put("categoria",oJornada.getCategoria());
        if (partidos.size()>0)
            values.put("fecha",partidos.get(0).getFecha());
        else
            values.put("fecha",oJornada.getFecha());

        String[] where = new String[]{String.valueOf(oJornada.getJornada())};
        // The selection is _id=? with the jornada number as its argument, which matches because
        // addJornada stores that number as _id.
        int rows = mContext.getContentResolver().update(JornadaTNAContentProvider.CONTENT_URI_JORNADAS, values, "_id=?", where);
        ContentValues valuesPartido=null;
        int size = partidos.size();

        for (int i=0;i<size;i++) {
            PartidoResumen partido = partidos.get(i);
            valuesPartido = new ContentValues();
            valuesPartido.put("jornada",Long.valueOf(oJornada.getJornada()));
            valuesPartido.put("categoria",oJornada.getCategoria());
            valuesPartido.put("_id", partido.getId());
            valuesPartido.put("fecha", partido.getFecha());
            valuesPartido.put("hora", partido.getHora());
            valuesPartido.put("lugar", partido.getLugar());
            valuesPartido.put("local", partido.getLocal());
            valuesPartido.put("visita", partido.getVisita());
            valuesPartido.put("logo_local", partido.getLogo_local());
            valuesPartido.put("logo_visita", partido.getLogo_visita());
            valuesPartido.put("fotoestadio", partido.getFotoestadio());
            String[] wherePartido = new String[]{partido.getId()};
            int rowsP = mContext.getContentResolver().update(PartidoTNAContentProvider.CONTENT_URI_PARTIDOS, valuesPartido, "_id=?", wherePartido);

        }

    }

    /**
     * Returns true only when no row has this jornada number. moveToFirst returns false on an empty
     * cursor, leaving notExists true, while any row sets it false.
     */
    public boolean notExistsJornada(Jornada oJornada) {

        String[] projection = JornadaTNATable.getProjection();
        String[] where = new String[]{String.valueOf(oJornada.getJornada())};
        Cursor c = mContext.getContentResolver().query(JornadaTNAContentProvider.CONTENT_URI_JORNADAS, projection, "jornada=?", where, "fecha");

        boolean notExists = true;

        if (c.moveToFirst()) {
            do {

                Long _id = c.getLong(0);
                Long nro_jornada = c.getLong(1);
                String categoria = c.getString(2);
                String fecha = c.getString(3);


            } while (c.moveToNext());
            // any matching row means the jornada is already stored
            notExists = false;
        }
        c.close();
        return notExists;
    }



}
