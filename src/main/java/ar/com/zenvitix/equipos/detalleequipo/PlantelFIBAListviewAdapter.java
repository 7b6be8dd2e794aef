/*
 * Binds FIBA roster entries, held as Equipo objects, to list rows showing name, height, playing
 * position, age and nationality, with alternating row colours and no photo column. Rows are
 * recycled through a ViewHolder kept as the view tag, so every text and background is rewritten on
 * each getView call. The list is shared with the caller as mapa and read live by getCount and
 * getView.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.fiba.equipos.Equipo;
import ar.com.zenvitix.utils.DateUtils;

import java.util.LinkedList;

public class PlantelFIBAListviewAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Same instance the caller passed in; changes appear only after notifyDataSetChanged.
     */
    public LinkedList<Equipo> mapa;

    private class ViewHolder {
        TextView nombreTextView;
        TextView alturaTextView;
        TextView puestoTextView;
        TextView nacimientoTextView;
        TextView lugarTextView;
    }

    public PlantelFIBAListviewAdapter(Activity activity, LinkedList<Equipo> mapa) {
        this.activity = activity;
        this.mapa = mapa;
    }

    @Override
    public int getCount() {
        return mapa.size();
    }

    @Override
    public Object getItem(int position) {
        return mapa.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        ViewHolder holder = null;
        // Inflated only when no recycled row is given; the holder saves the five lookups for later
        // calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_plantel_fiba_row, null);
            holder = new ViewHolder();
            holder.nombreTextView = (TextView) convertView.findViewById(R.id.nombreTextView);
            holder.alturaTextView = (TextView) convertView.findViewById(R.id.alturaTextView);
            holder.puestoTextView = (TextView) convertView.findViewById(R.id.puestoTextView);
            holder.nacimientoTextView = (TextView) convertView.findViewById(R.id.nacimientoTextView);
            holder.lugarTextView = (TextView) convertView.findViewById(R.id.lugarTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast requires rl_row in this layout to be a LinearLayout.
        LinearLayout row = (LinearLayout) convertView.findViewById(R.id.rl_row);

        Equipo posicionesEntity = mapa.get(position);

        // Family name, then first name, separated by a single space with no comma.
        holder.nombreTextView.setText(posicionesEntity.getFamilyName() + " " + posicionesEntity.getFirstName());
        holder.alturaTextView.setText(posicionesEntity.getHeight());
        holder.puestoTextView.setText(posicionesEntity.getDefaultPlayingPosition());
        // Shows whatever DateUtils.calcularEdad returns for the date of birth followed by the word
        // for years, so a result of 27 displays as 27 años.
        holder.nacimientoTextView.setText(DateUtils.calcularEdad(posicionesEntity.getDob()) + " a\u00f1os");
        holder.lugarTextView.setText(posicionesEntity.getNationality());

        // Even positions get light grey and odd ones dark grey, applied to the row and all five
        // text views so recycled rows lose their old colour.
        if (position % 2 == 0) {
            row.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
            holder.nombreTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
            holder.alturaTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
            holder.puestoTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
            holder.nacimientoTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
            holder.lugarTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_grey_back));
        } else {
            row.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
            holder.nombreTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
            holder.alturaTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
            holder.puestoTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
            holder.nacimientoTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
            holder.lugarTextView.setBackgroundColor(activity.getResources().getColor(R.color.informacion_row_darkgrey_back));
        }

        return convertView;
    }
}
