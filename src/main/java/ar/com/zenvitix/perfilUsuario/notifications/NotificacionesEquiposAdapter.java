/*
 * Shows a list of clubs in RecyclerView rows, each with a name, city, logo and a checkbox that
 * marks the club as a favourite. The checked state is kept in a map keyed by team id, not in the
 * recycled row views. Each toggle flips the map entry and also adds or removes the id in the
 * favourites list the caller passed in, which is changed in place. getCheckedItems reads only the
 * map.
 */
package ar.com.zenvitix.perfilUsuario.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.equipos.Club;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificacionesEquiposAdapter extends RecyclerView.Adapter<NotificacionesEquiposAdapter.ViewHolder>  {

    private List<Club> clubList;

    /**
     * This map holds the checkbox state. Every bind reads it back, so a recycled row shows the
     * state of its new club and not the old one.
     */
    private HashMap<String, Boolean> checkBoxState;
    private ArrayList<String> currentFavoritesTeams;

    public NotificacionesEquiposAdapter(List<Club> items, ArrayList<String> currentFavoritesTeams) {
        this.clubList = items;
        this.currentFavoritesTeams = currentFavoritesTeams;
        // A club starts checked if it is a favourite, so rows never bound still count as checked.
        // Keys are the numeric id as a string (id 12 becomes "12"), the same form onBindViewHolder
        // builds, so clubs sharing an id share one entry.
        checkBoxState = new HashMap<>();
        for (Club club : items) {
            checkBoxState.put("" + club.getIdteam(), currentFavoritesTeams.contains("" + club.getIdteam()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipo, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Club club = clubList.get(position);
        holder.checkbox.setTag(position);


        final String titulo = club.getTitulo();
        holder.tvTitle.setText(titulo);

        String ciudad = club.getCiudad();
        holder.tvCiudad.setText(ciudad);

        // A city shorter than three characters, such as "LP", hides the field. Setting VISIBLE
        // again is needed because the view may have been hidden for an earlier club.
        if ((ciudad.isEmpty() || ciudad.length() < 3)) {
            holder.tvCiudad.setVisibility(View.GONE);
        } else {
            holder.tvCiudad.setVisibility(View.VISIBLE);
        }

        // The cast needs the layout's thumbnail view to be a NetworkImageView.
        NetworkImageView img = (NetworkImageView) holder.ivThumbnail;
        String logoClub = club.getLogo();
        final String IMG_URL = "http://www.basketleague.example/uploadsfotos/clubes/" + logoClub;

        try {
            // An empty logo name hides the thumbnail. Otherwise the image loads through the app's
            // shared image loader.
            if (logoClub.isEmpty() || logoClub.length() <= 0 || IMG_URL.length() <= 0) {
                holder.ivThumbnail.setVisibility(View.GONE);
            } else {
                img.setImageUrl(IMG_URL, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
                holder.ivThumbnail.setVisibility(View.VISIBLE);
            }
        } catch (java.lang.NoSuchMethodError e) {
            if (logoClub.length() > 0 && IMG_URL.length() > 0) {
                img.setImageUrl(IMG_URL, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
                holder.ivThumbnail.setVisibility(View.VISIBLE);
            } else {
                holder.ivThumbnail.setVisibility(View.GONE);
            }
        }

        // The old listener is removed first, so the setChecked below does not fire the listener of
        // the club this recycled view showed before and flip that club's state.
        holder.checkbox.setOnCheckedChangeListener(null);
        final String idTeam = String.valueOf(club.getIdteam());

        // Every club in the list got an entry in the constructor, so this lookup finds a value.
        holder.checkbox.setChecked(checkBoxState.get(idTeam));

        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This flips the stored value and does not use isChecked. For example, stored
                // false becomes true and the id is added to the favourites list.
                boolean currentValue = checkBoxState.get(idTeam);
                holder.checkbox.setSelected(!currentValue);
                checkBoxState.put(idTeam, !currentValue);
                if (currentValue) {
                    currentFavoritesTeams.remove(idTeam);
                } else {
                    currentFavoritesTeams.add(idTeam);
                }
            }
        });

        // This runs after the listener is attached, so it raises a change event only when the box
        // is not already checked.
        if (currentFavoritesTeams.contains(idTeam)) {
            holder.checkbox.setChecked(true);
        }

        holder.club = club;
    }

    @Override
    public int getItemCount() {
        return clubList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvCiudad;
        ImageView ivThumbnail;
        Club club;
        CheckBox checkbox;

        public ViewHolder(final View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitleClub);
            tvCiudad = (TextView) view.findViewById(R.id.ciudadClub);
            ivThumbnail = (ImageView) view.findViewById(R.id.ivThumbnailEscudo);
            checkbox = (CheckBox) view.findViewById(R.id.scb);
        }
    }


    /**
     * Returns the team ids whose map value is true, in hash-map order and not list order. Clubs
     * never bound are included.
     */
    public ArrayList getCheckedItems() {
        ArrayList itemsChecked = new ArrayList();
        for(String key : checkBoxState.keySet()) {
            if (checkBoxState.get(key)) {
                itemsChecked.add(key);
            }
        }
        return itemsChecked;
    }
}
