/*
 * Binds a list of full roster entries to list rows, each showing name, height, position, birth and
 * place text, an optional photo and an alternating background colour. Rows are recycled through a
 * ViewHolder kept as the view tag, so getView resets every text, the photo visibility and all
 * backgrounds on each call. The list is the same instance the caller passes in and is exposed as
 * mapa; the caller changes it and then calls notifyDataSetChanged.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.plantel.PlantelCompleto;

import com.android.volley.toolbox.NetworkImageView;

import java.util.LinkedList;

public class PlantelCompletoListviewAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Shared with the caller, not copied; getCount and getView read it live, so the list must only
     * change together with a notifyDataSetChanged call.
     */
    public LinkedList<PlantelCompleto> mapa;

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        TextView nombreTextView;
        TextView alturaTextView;
        TextView puestoTextView;
        TextView nacimientoTextView;
        TextView lugarTextView;
        NetworkImageView foto;
    }

    public PlantelCompletoListviewAdapter(Activity activity, LinkedList<PlantelCompleto> mapa) {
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_plantel_2018_row, null);
            holder = new ViewHolder();
            holder.nombreTextView = (TextView) convertView.findViewById(R.id.nombreTextView);
            holder.alturaTextView = (TextView) convertView.findViewById(R.id.alturaTextView);
            holder.puestoTextView = (TextView) convertView.findViewById(R.id.puestoTextView);
            holder.nacimientoTextView = (TextView) convertView.findViewById(R.id.nacimientoTextView);
            holder.lugarTextView = (TextView) convertView.findViewById(R.id.lugarTextView);
            holder.foto = (NetworkImageView) convertView.findViewById(R.id.foto);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Looked up on every call rather than cached in the holder; the cast needs rl_row in this
        // layout to be a ConstraintLayout.
        ConstraintLayout row = (ConstraintLayout) convertView.findViewById(R.id.rl_row);

        PlantelCompleto posicionesEntity = mapa.get(position);

        // Surname first, then a comma and space, then the first name.
        holder.nombreTextView.setText(posicionesEntity.getApellido() + ", " + posicionesEntity.getNombre());
        holder.alturaTextView.setText(posicionesEntity.getAltura());
        holder.puestoTextView.setText(posicionesEntity.getPuesto());
        holder.nacimientoTextView.setText(posicionesEntity.getNacimiento());
        holder.lugarTextView.setText(posicionesEntity.getLugar());

        // getDimension returns pixels as a float, so the width parameter carries a decimal, for
        // example 80.0 for a 40dp dimension on a density-2 screen. The address is built before the
        // check below but is used only when a photo value exists.
        String photoUrl = "http://static.hoops-league.example/library/timthumb/timthumb.php?src=" + posicionesEntity.getFoto() + "&w=" + activity.getResources().getDimension(R.dimen.escudo_partidos_game_center) + "&zc=1";

        // A null or blank photo value hides the image; both branches set visibility so a recycled
        // row never keeps the previous entry's state.
        if (posicionesEntity.getFoto() != null && posicionesEntity.getFoto().trim().length() > 0) {
            holder.foto.setImageUrl(photoUrl, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            holder.foto.setVisibility(View.VISIBLE);
        } else {
            holder.foto.setVisibility(View.GONE);
        }

        // Even positions (0, 2, 4...) get the light grey and odd ones the dark grey. The row and
        // every text view are painted, and because rows are recycled, both branches must set all
        // six views.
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
