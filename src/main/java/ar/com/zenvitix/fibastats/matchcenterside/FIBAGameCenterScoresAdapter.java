/*
 * Fills one list row per FIBA game. Each row shows the home and away teams, scores taken from live
 * data when present, and a status badge. The row switches between a scheduled layout and a played
 * layout: scheduled rows show start time and win-loss records from the StandingController, while
 * played rows show scores with the winner highlighted and a finished badge. Club colours and logo
 * file names come from DataClubesSingleton, and logos load through the app's shared image loader.
 * Rows are recycled through a holder kept as the view tag, so a reused row keeps any visibility,
 * text or colour an earlier game set unless a later step resets it.
 */
package ar.com.zenvitix.fibastats.matchcenterside;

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
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.storage.model.fiba.GameStats.Competitors;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.model.fiba.GameStats.Live;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;
import ar.com.zenvitix.utils.DateUtils;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class FIBAGameCenterScoresAdapter<T> extends ArrayAdapter<FIBADataGame> {
	/**
	 * Values compared against getIsHomeCompetitor(): "1" marks the home side and "0" the away
	 * side.
	 */
	private static final String EQUIPO_VISITANTE = "0";
	private static final String EQUIPO_LOCAL = "1";

	/**
	 * Layout inflated for each new row; the same id is passed to the superclass.
	 */
	int layoutResourceId;
	Context context;

	private static final String LOG_TAG = "lnb_adapter";
	/**
	 * Source of standings, used only to show win-loss records on scheduled games.
	 */
	StandingController controller;
	
	/**
	 * The list that getView reads by position; it is the same list handed to ArrayAdapter.
	 */
	ArrayList<FIBADataGame> data = null;

	public FIBAGameCenterScoresAdapter(Context context, int layoutResourceId, ArrayList<FIBADataGame> data, 
			StandingController controller) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.controller = controller;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		View row = convertView;
		PartidoHolder holder = null;

		// Inflates only when there is no recycled view. The context is cast to Activity, so the
		// adapter must be built with an Activity or this cast throws.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new PartidoHolder();
			holder.escudo_local 		= (NetworkImageView) row.findViewById(R.id.escudo_local);
			holder.escudo_visitante 	= (NetworkImageView) row.findViewById(R.id.escudo_visitante);
			holder.txtLocal 			= (TextView) row.findViewById(R.id.txtLocal);
			holder.txtVisitante 		= (TextView) row.findViewById(R.id.txtVisitante);
			holder.estado_partido 		= (TextView) row.findViewById(R.id.estado_partido);
			holder.txtPuntosLocal 		= (TextView) row.findViewById(R.id.txtPuntosLocal);
			holder.txtPuntosVisitante 	= (TextView) row.findViewById(R.id.txtPuntosVisitante);
			holder.txtComienzoPartido 	= (TextView) row.findViewById(R.id.comienzo_partido);
			holder.colorEquipoLocal = row.findViewById(R.id.color_local); 
			holder.colorEquipoVisitante = row.findViewById(R.id.color_visitante);
			holder.txtRecordLocal = (TextView) row.findViewById(R.id.txtRecordLocal);
			holder.txtRecordVisitante = (TextView) row.findViewById(R.id.txtRecordVisitante);
			
			row.setTag(holder);
		} else {
			holder = (PartidoHolder) row.getTag();
		}

		
		FIBADataGame partido = data.get(position);
		Competitors[] competitors = partido.getCompetitors();
		
		// The ternaries give a fallback pairing and need at least two competitors, since
		// competitors[1] is read directly. The loop then overrides it with the last entry flagged
		// "1" as home and "0" as away. For example, flags ["0","1"] make competitors[1] home and
		// competitors[0] away.
		Competitors local = competitors[0].getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? 
				competitors[0] : competitors[1];
		Competitors visitador = competitors[1].getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? 
				competitors[1] : competitors[0];
		Competitors tmp;
		for( int i = 0; i < competitors.length; i ++) {
			tmp = competitors[i];
			if( tmp.getIsHomeCompetitor().equals(EQUIPO_LOCAL) ) {
				local = tmp;
			} else if( tmp.getIsHomeCompetitor().equals(EQUIPO_VISITANTE) ) {
				visitador = tmp;
			}
		}
		
		// A null match status is treated as a game not yet started.
		String estadoPartido = "SCHEDULED";
		if( partido.getMatchStatus() != null) {
			estadoPartido = partido.getMatchStatus();
		}
		
		String puntosLocal = "00";
		String puntosVisitante = "00";
		String clock = "";

		// Missing score strings fall back to "00"; live data below replaces both scores when
		// present.
		puntosLocal = local.getScoreString() != null ? local.getScoreString() : "00";
		puntosVisitante = visitador.getScoreString() != null ? visitador.getScoreString() : "00"; 

			// With live data, the status text becomes the clock cut before its last ':'. For
			// example, "08:45:00" has its last ':' at index 5 and gives "08:45". A clock with no
			// ':' or one only at index 0 is kept whole. The clock variable is then reused for the
			// period label, e.g. period 3 gives "3º cuarto ".
			Live liveData = partido.getLiveData();
			if(liveData != null) {
				puntosLocal  = String.valueOf(liveData.getScores().getLocal());
				puntosVisitante = String.valueOf(liveData.getScores().getVisitante());
				clock = liveData.getClock();
				
				int posClock = clock.lastIndexOf(":");
				if( posClock < 1) { posClock = clock.length(); } 
				// El estado muestra el reloj sin lo que sigue al último ':'
				estadoPartido = clock.substring(0, posClock);
				clock = liveData.getPeriod() + "º cuarto ";
				if( liveData.getStatus().equals("finished") ){
					holder.txtComienzoPartido.setVisibility(View.GONE);
					estadoPartido = "FINALIZADO";
				}
			}

		

		// Nombres de equipos
		holder.txtLocal.setText( local.getTeamName() != null ? local.getTeamName() : " ");
		holder.txtVisitante.setText( visitador.getTeamName() != null ? visitador.getTeamName() : " ");

		// Definimos los puntos adentro de cada color
		holder.txtPuntosLocal.setText(puntosLocal);
		holder.txtPuntosVisitante.setText(puntosVisitante);

		// Reset because a recycled row may have had the scores hidden by a scheduled game.
		holder.txtPuntosLocal.setVisibility(View.VISIBLE);
		holder.txtPuntosVisitante.setVisibility(View.VISIBLE);

		
		// Ocultamos el cuadrado de color
		holder.colorEquipoLocal.setVisibility(View.INVISIBLE);
		holder.colorEquipoVisitante.setVisibility(View.INVISIBLE);
		

		// A null colour, one shorter than 6 characters, or pure black falls back to the orange
		// default. Any other string goes to Color.parseColor, which throws
		// IllegalArgumentException if it is not a valid colour.
		String colorLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(local.getTeamId()));
		if(colorLocal == null || colorLocal.length() < 6 || colorLocal.equals("#000000") ){
			holder.colorEquipoLocal.setBackgroundColor(Color.parseColor("#FF8800"));
		} else {
			holder.colorEquipoLocal.setBackgroundColor(Color.parseColor(colorLocal));
		}

		String colorVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(visitador.getTeamId()));
		if(colorVisitante == null || colorVisitante.length() < 6 || colorVisitante.equals("#000000") ){
			holder.colorEquipoVisitante.setBackgroundColor(Color.parseColor("#FF8800"));
		} else {
			holder.colorEquipoVisitante.setBackgroundColor(Color.parseColor(colorVisitante));
		}
		
		holder.txtComienzoPartido.setText(clock );
		holder.estado_partido.setText(estadoPartido);
		holder.estado_partido.setVisibility(View.VISIBLE);
		

		// This branch is reached only while the status is still "SCHEDULED", meaning no live data
		// replaced it and the match status was null or "SCHEDULED".
		if( estadoPartido.equals("SCHEDULED") && !estadoPartido.equals("IN_PROGRESS") ) {
			Standing standingLocal = null;
			Standing standingVisitante = null;
			if( estadoPartido.equals("SCHEDULED")) {
				holder.txtComienzoPartido.setText(DateUtils.getDateFormatedFIBAGame(partido.getMatchTime()));
				holder.txtComienzoPartido.setVisibility(View.VISIBLE);
				holder.txtPuntosLocal.setVisibility(View.GONE);
				holder.txtPuntosVisitante.setVisibility(View.GONE);
				
				holder.estado_partido.setText("No Comenzado");
				holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.orange_lnb));
				
				// A record is shown as won-lost, e.g. won "5" and lost "2" give "5-2". It is
				// hidden when no standing is found or either value is null or empty.
				standingLocal = controller.getStandingByTeamId(local.getTeamId());
				standingVisitante = controller.getStandingByTeamId(visitador.getTeamId());
				
				if (standingLocal != null) {
					// Locales
					String wonLocal = standingLocal.getWon() == null ? "" : standingLocal.getWon();
					String lostLocal = standingLocal.getLost() == null ? "" : standingLocal.getLost();
					if( wonLocal.length() >= 1 && lostLocal.length() >= 1) {
						holder.txtRecordLocal.setText(wonLocal + "-" + lostLocal);
						holder.txtRecordLocal.setVisibility(View.VISIBLE);
					} else {
						holder.txtRecordLocal.setVisibility(View.GONE); 
					}
				} else {
					holder.txtRecordLocal.setVisibility(View.GONE);
				}
				
				if( standingVisitante != null ) {
					// Visitantes
					String wonVisitante = standingVisitante.getWon() == null ? "" : standingVisitante.getWon();
					String lostVisitante = standingVisitante.getLost() == null ? "" : standingVisitante.getLost();
					if( wonVisitante.length() >= 1 && lostVisitante.length() >= 1) {
						holder.txtRecordVisitante.setText( wonVisitante + "-" + lostVisitante);
						holder.txtRecordVisitante.setVisibility(View.VISIBLE);
					} else {
						holder.txtRecordVisitante.setVisibility(View.GONE);
					}
				} else {
					holder.txtRecordVisitante.setVisibility(View.GONE);
				}
			} else {
				holder.txtRecordVisitante.setVisibility(View.GONE);
			}
		} else {
			
			// Played or live games: records are hidden and the scores are shown again, since a
			// recycled row may carry a scheduled game's settings.
			holder.txtRecordLocal.setVisibility(View.GONE);
			holder.txtRecordVisitante.setVisibility(View.GONE);
			holder.txtPuntosLocal.setVisibility(View.VISIBLE);
			holder.txtPuntosVisitante.setVisibility(View.VISIBLE);

			holder.txtComienzoPartido.setVisibility(estadoPartido.equals("FINALIZADO") ? View.GONE : View.VISIBLE);
			// A game reported in progress without live data gets a generic live label and keeps
			// the start line visible.
			if (estadoPartido.equals("IN_PROGRESS") && partido.getLiveData() == null) {
				holder.estado_partido.setText("EN VIVO");
				holder.txtComienzoPartido.setVisibility(View.VISIBLE);
			} else if (estadoPartido.equals("FINISHED") || estadoPartido.equals("COMPLETE")) {
				holder.estado_partido.setText("FINALIZADO");
				holder.txtComienzoPartido.setVisibility(View.GONE);
			}

			// The competitor whose result placing is "1" gets orange points and the other gets
			// white. With no placing of "1", both are white, which resets colours left by a
			// recycled row.
			if( local.getResultPlacing().equals("1") ) {
				holder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.orange_lnb));
				holder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.white));
			} else if( visitador.getResultPlacing().equals("1")) {
				holder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.white));
				holder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.orange_lnb));
			} else {
				holder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.white));
				holder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.white));
			}
			
			if (estadoPartido.equals("COMPLETE") || estadoPartido.equals("FINISHED")) {
				holder.estado_partido.setText("FINALIZADO");
				holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.lnb_noticia_bg_pressed));
			}
		}

		// The raw match status is checked here because live data may have replaced the status text
		// with clock text. This final override hides the start line and records on any completed
		// game.
		if( "COMPLETE".equals(partido.getMatchStatus()) || estadoPartido.equals("FINISHED") ) {
			holder.txtComienzoPartido.setVisibility(View.GONE);
			holder.txtRecordLocal.setVisibility(View.GONE);
			holder.txtRecordVisitante.setVisibility(View.GONE);
			
			holder.estado_partido.setText("FINALIZADO");
			holder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.lnb_noticia_bg_pressed));
		}
		
		String logoFileName = "";
		
		logoFileName = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(local.getTeamId()));

		// getDimension returns the size converted to pixels as a float, so the width parameter
		// carries a decimal, e.g. "120.0".
		float widthDP = context.getResources().getDimension(
				R.dimen.escudo_partidos_game_center);
		// The thumbnail URL is built from the club's logo file name and the width above, with zc=1
		// appended.
		String urlImageLocal = "http://static.basketball-league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
				+ logoFileName + "&w=" + widthDP + "&zc=1";


		// The remote logo is requested only when the trimmed file name is longer than 3
		// characters; otherwise the bundled default crest is shown.
		if (logoFileName.trim().length() > 3 && urlImageLocal.length() > 0) {
			holder.escudo_local.setImageUrl(urlImageLocal,
					ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
		} else {
			holder.escudo_local.setImageResource(R.drawable.default_escudo);
		}
		holder.escudo_local.setVisibility(View.VISIBLE);

		// The same lookup and fallback are repeated for the away team, reusing logoFileName.
		logoFileName = DataClubesSingleton.getInstance().getLogoByClub(
				Long.valueOf(visitador.getTeamId()));

		String urlImageVisitante = "http://static.basketball-league.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
				+ logoFileName + "&w=" + widthDP + "&zc=1";
		
		if (logoFileName.trim().length() > 3
				&& urlImageVisitante.length() > 0) {
			holder.escudo_visitante.setImageUrl(urlImageVisitante,
					ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
		} else {
			holder.escudo_visitante
					.setImageResource(R.drawable.default_escudo);
		}
		holder.escudo_visitante.setVisibility(View.VISIBLE);

		
		return row;
	}

	/**
	 * Caches the child views found once per inflated row, so recycled rows skip the findViewById
	 * lookups.
	 */
	static class PartidoHolder {
		NetworkImageView escudo_local;
		TextView txtLocal;
		NetworkImageView escudo_visitante;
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
