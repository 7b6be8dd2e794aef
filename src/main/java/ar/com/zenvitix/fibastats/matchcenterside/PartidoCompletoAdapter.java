package ar.com.zenvitix.fibastats.matchcenterside;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;
import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.utils.DateUtils;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 *
 * @see android.widget.ArrayAdapter
 */
public class PartidoCompletoAdapter<T> extends ArrayAdapter<PartidoCompleto> {

    private static final String LOG_TAG = "lnb_adapter";
    
    private StandingController controller;
    private String categoria;
    private Context context;
    private int layoutResourceId;
    private ArrayList<PartidoCompleto> data = null;

    /**
     * Rows are read from info. categoria must not be null, since getView calls equals on it.
     */
    public PartidoCompletoAdapter(Context context, int layoutResourceId, ArrayList<PartidoCompleto> info,StandingController controller,String categoria) {
        super(context, layoutResourceId, info);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = info;
        this.controller = controller;
        this.categoria = categoria;
    }

    /**
     * Rows are recycled, so score and status visibility are reset here before the status branches
     * change them.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        PartidoHolder holder;

        if (row == null) {
        	
            // The context must be an Activity; the cast throws otherwise.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new PartidoHolder();

            holder.escudo_local = (NetworkImageView) row.findViewById(R.id.escudo_local);
            holder.escudo_visitante = (NetworkImageView) row.findViewById(R.id.escudo_visitante);
            
            
            holder.txtLocal = (TextView) row.findViewById(R.id.txtEquipoLocal);
            holder.txtVisitante = (TextView) row.findViewById(R.id.txtEquipoVisitante);
            holder.estado_partido = (TextView) row.findViewById(R.id.estado_partido);
            holder.txtPuntosLocal = (TextView) row.findViewById(R.id.txtPuntosLocal);
            holder.txtPuntosVisitante = (TextView) row.findViewById(R.id.txtPuntosVisitante);
            holder.txtComienzoPartido = (TextView) row.findViewById(R.id.comienzo_partido);
            holder.txtRecordLocal = (TextView) row.findViewById(R.id.txtRecordsLocal);
            holder.txtRecordVisitante = (TextView) row.findViewById(R.id.txtRecordsVisitante);
            
            row.setTag(holder);
        } else {
            holder = (PartidoHolder)row.getTag();
        }

        PartidoCompleto partido = data.get(position);
        String estado;

        // A null status is treated as SCHEDULED.
        if(partido.getEstado()!= null){
            estado = partido.getEstado();
        }else{
            estado = "SCHEDULED";
        }

        // A null score is shown as "00".
        String resultadoLocal = (partido.getScore_local() != null ) ? partido.getScore_local() : "00";
        String resultadoVisitante = (partido.getScore_visitante() != null ) ? partido.getScore_visitante(): "00";
        holder.txtLocal.setText(partido.getLocal() != null ? partido.getLocal() : " ");
        holder.txtVisitante.setText(partido.getVisitante() != null ? partido.getVisitante(): " ");
        holder.txtPuntosLocal.setText(resultadoLocal);
        holder.txtPuntosVisitante.setText(resultadoVisitante);

        holder.txtPuntosLocal.setVisibility(View.VISIBLE);
        holder.txtPuntosVisitante.setVisibility(View.VISIBLE);

        holder.txtComienzoPartido.setText("");
        holder.estado_partido.setText(estado + " - ");

        holder.estado_partido.setVisibility(View.VISIBLE);
        holder.txtComienzoPartido.setVisibility(View.GONE);

        if(estado.equals("SCHEDULED")  && estado.equals("IN_PROGRESS")){

        }else if(estado.equals("SCHEDULED")){
        	
        	// Scheduled matches show the kick-off text instead of scores and the status label.
        	String kickOffFechaFormat = DateUtils.getDateFormatedFIBAGame(partido.getFecha());

        	// Highlight the text after the comma (the kick-off time)
        	int indexStr = kickOffFechaFormat.indexOf(",");
        	 // Replacing the comma with two spaces adds one character. If the comma is at index 9,
        	 // the colour starts at index 10 (the second space) and runs to the end. With no
        	 // comma, indexOf gives -1 and the whole text is coloured.
        	 kickOffFechaFormat  = kickOffFechaFormat.replace(",", "  ");
        	SpannableString str = new SpannableString(kickOffFechaFormat);
        	str.setSpan(new ForegroundColorSpan(Color.parseColor("#F2101B")), indexStr+1, kickOffFechaFormat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        	holder.txtComienzoPartido.setText(str);
            holder.txtComienzoPartido.setVisibility(View.VISIBLE);

            holder.txtPuntosLocal.setVisibility(View.GONE);
            holder.txtPuntosVisitante.setVisibility(View.GONE);

            // The label text is set, but the view is hidden; the kick-off line stands in for it.
            holder.estado_partido.setText("No Comenzado");
            holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.orange_lnb));
            holder.estado_partido.setVisibility(View.GONE);
            
            // The record shows as "won-lost", e.g. "7-3". It is hidden when there is no standing
            // or when either count is empty.
            Standing  resultadoEquipoLocal = controller.getStandingByTeamId(partido.getIdlocal());
            Standing resultadoEquipoVisitante = controller.getStandingByTeamId(partido.getIdvisitante());
           

            if(resultadoEquipoLocal!=null){
                String cantidadVictoriaLocal = resultadoEquipoLocal.getWon()!= null?resultadoEquipoLocal.getWon():"";

                String cantidadDerrotasLocal = resultadoEquipoLocal.getLost()!=null?resultadoEquipoLocal.getLost():"";

                if(cantidadVictoriaLocal.length()>=1 && cantidadDerrotasLocal.length() >=1 ){
                    holder.txtRecordLocal.setText(cantidadVictoriaLocal +"-"+cantidadDerrotasLocal);
                    holder.txtRecordLocal.setVisibility(View.VISIBLE);
                }else{
                    holder.txtRecordLocal.setVisibility(View.GONE);
                }
            }else{
                holder.txtRecordLocal.setVisibility(View.GONE);
            }

            if(resultadoEquipoVisitante!=null){
                String cantidadVictoriaVisitante = resultadoEquipoVisitante.getWon()!= null?resultadoEquipoVisitante.getWon():"";

                String cantidadDerrotasVisitante = resultadoEquipoVisitante.getLost()!=null?resultadoEquipoVisitante.getLost():"";

                if(cantidadVictoriaVisitante.length()>=1 && cantidadDerrotasVisitante.length() >=1 ){
                    holder.txtRecordVisitante.setText(cantidadVictoriaVisitante +"-"+cantidadDerrotasVisitante);
                    holder.txtRecordVisitante.setVisibility(View.VISIBLE);
                }else{
                    holder.txtRecordVisitante.setVisibility(View.GONE);
                }
            }else{
                holder.txtRecordVisitante.setVisibility(View.GONE);
            }

            // LDD never shows records, whatever the standings hold.
            if(categoria.equals("LDD")){
                holder.txtRecordLocal.setVisibility(View.GONE);
                holder.txtRecordVisitante.setVisibility(View.GONE);
            }
  
        }else{
            holder.txtRecordLocal.setVisibility(View.GONE);
            holder.txtRecordVisitante.setVisibility(View.GONE);

            holder.txtPuntosLocal.setVisibility(View.VISIBLE);
            holder.txtPuntosVisitante.setVisibility(View.VISIBLE);

            holder.txtComienzoPartido.setVisibility(View.GONE);

            holder.estado_partido.setVisibility(View.VISIBLE);

            // "EN VIVO" needs a boxscore. Without one, the label keeps the status text set above,
            // e.g. "IN_PROGRESS - ".
            if(estado.equals("IN_PROGRESS")  && partido.getBoxscore()!= null){
                holder.estado_partido.setText("EN VIVO");
            }else if(estado.equals("FINISHED") || estado.equals("COMPLETE")){
                holder.estado_partido.setText("FINALIZADO");
            }


        }

        // Runs after the branches, so a finished match always ends with the finished label and
        // colour.
        if(estado.equals("COMPLETE") || estado.equals("FINISHED")){
            holder.txtComienzoPartido.setVisibility(View.GONE);
            holder.txtRecordLocal.setVisibility(View.GONE);
            holder.txtRecordVisitante.setVisibility(View.GONE);
            holder.estado_partido.setText("FINALIZADO");
            holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.orange_lnb));
        }

        
        String fotoeslocal = partido.getLogoviejolocal();
        // getDimension returns pixels as a float, so the width appears in the URL as e.g.
        // "&w=96.0".
        float w = context.getResources().getDimension(R.dimen.escudo_partidos_game_center);
        String sUrl_equipo1 = "http://static.league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"+fotoeslocal+"&w="+w+"&zc=1";
        // A logo name of three trimmed characters or fewer falls back to the default crest.
        if(fotoeslocal != null && fotoeslocal.trim().length()>3 && sUrl_equipo1.length()>0)
        	holder.escudo_local.setImageUrl(sUrl_equipo1, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        else
        	holder.escudo_local.setImageResource(R.drawable.default_escudo);
      
        holder.escudo_local.setVisibility(View.VISIBLE);
        
        String fotoesvisitante = partido.getLogoviejovisitante();
        String sUrl_equipo2 = "http://static.league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"+fotoesvisitante+"&w="+w+"&zc=1";
        if(fotoesvisitante != null && fotoesvisitante.trim().length()>3 && sUrl_equipo2.length()>0)
        	holder.escudo_visitante.setImageUrl(sUrl_equipo2, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        else
        	holder.escudo_visitante.setImageResource(R.drawable.default_escudo);
        
        holder.escudo_visitante.setVisibility(View.VISIBLE);
        
        
     
        return row;
    }

 

    static class PartidoHolder{
        
    	NetworkImageView escudo_local;
    	 NetworkImageView escudo_visitante;
        TextView txtLocal;
        TextView txtVisitante;
        TextView estado_partido;
        TextView txtPuntosLocal;
        TextView txtPuntosVisitante;
        TextView txtComienzoPartido;
        TextView txtRecordLocal;
        TextView txtRecordVisitante;
        View colorEquipoLocal;
        View colorEquipoVisitante;
    }
}
