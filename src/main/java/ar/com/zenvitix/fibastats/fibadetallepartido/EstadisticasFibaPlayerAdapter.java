/*
 * Renders a box score for two teams in one list, where each FibaPlayer is either a team header row
 * or a player row. getIsPlayer decides the branch: 0 makes a header with empty stat columns and
 * the team name in the team's colour, and any other value fills every stat column. The setters for
 * team names and colours change state shared by all rows, so they must be called before the rows
 * are drawn or refreshed. Rows are matched to a team by comparing text, and unmatched rows are
 * drawn in white.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FibaPlayer;

import java.util.List;
import java.util.Locale;

public class EstadisticasFibaPlayerAdapter extends BaseAdapter {

	private static final String LOG_TAG = "player_adapter";
	private static final String NO_JUGADOR_TOTALES = "TOTALES";
	private static final String DT = "DT.:";
	private static final int ES_JUGADOR = 1;
	private static final int NO_ES_JUGADOR = 0;

	/**
	 * Held by reference; its owner fills it and then calls notifyDataSetChanged.
	 */
	private List<FibaPlayer> pila ;
	/**
	 * Home team name, compared against each row's team or header name to choose the home colour.
	 * It must be set before any row with a non-null name is drawn, because contains(null) throws.
	 */
	private String local;
	private String visitante;
	/**
	 * Hex colour text such as "#BE470F". It is used only when it is at least six characters long,
	 * and Color.parseColor must accept it.
	 */
	private String colorLocal;
	private String colorVisitante;

	private Activity activity;

	
	public EstadisticasFibaPlayerAdapter(Activity activity, List<FibaPlayer> pila ) {
		super();
		this.activity = activity;

		this.pila = pila;
	}

	@Override
	public int getCount() {
		return pila.size();
	}

	@Override
	public Object getItem(int position) {
		return pila.get(position) ;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setLocal (String local) {
		this.local = local;
	}
	
	public void setVisitante (String visitante) {
		this.visitante = visitante;
	}
	
	public void setColorLocal (String color1) {
		this.colorLocal = color1;
	}
	public String getColorLocal (){
		return this.colorLocal;
	}
	public String getColorVisitante (){
		return this.colorVisitante;
	}
	
	public void setColorVisitante (String color1) {
		this.colorVisitante = color1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		LayoutInflater inflater = activity.getLayoutInflater();

		// The row's views are looked up once per recycled row and kept in the tag. Any field set
		// in only one branch below keeps its last value when the row is reused.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.fiba_estadistica_row, null);

			holder = new ViewHolder();
			
			holder.txtNro 					= (TextView) convertView.findViewById(R.id.nro_columna);
			holder.txtJugador 				= (TextView) convertView.findViewById(R.id.jugador_columna);
			holder.txtPuntos 				= (TextView) convertView.findViewById(R.id.pts_columna);

			holder.txtLibres 				= (TextView) convertView.findViewById(R.id.libres_columna);

			holder.txtDobles 				= (TextView) convertView.findViewById(R.id.dobles_colmuna);
			holder.txtTriples 				= (TextView) convertView.findViewById(R.id.triples_columna);
			holder.txtConversiones 			= (TextView) convertView.findViewById(R.id.conv_columna);
			holder.txtRebotesOfensivos 		= (TextView) convertView.findViewById(R.id.rt_columna);
			holder.txtRebotesDefensivos 	= (TextView) convertView.findViewById(R.id.rtdef_columna);
			holder.txtAsistencias 			= (TextView) convertView.findViewById(R.id.as_columna);
			holder.txtBloqueos 				= (TextView) convertView.findViewById(R.id.ta_columna);
			holder.txtPelotasRobadas 		= (TextView) convertView.findViewById(R.id.pr_columna);
			holder.txtPelotasPerdidas 		= (TextView) convertView.findViewById(R.id.pp_columna);
			holder.txtFaltasPersonales 		= (TextView) convertView.findViewById(R.id.fp_columna);
			holder.txtFaltasRecibidas 		= (TextView) convertView.findViewById(R.id.fr_columna);
			holder.txtTiempoDeJuego 		= (TextView) convertView.findViewById(R.id.tj_columna);
			holder.txtValoracion 			= (TextView) convertView.findViewById(R.id.val_columna);
			holder.line_empty 				= (TextView) convertView.findViewById(R.id.line_empty);
			

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		FibaPlayer out = pila.get(position);

			holder.txtNro.setText( out.getShirtNumber( ) ); 		//DORSAL
			holder.txtJugador.setText( out.getPersonName( ) ); 		//NAME
			holder.txtPuntos.setText(  String.valueOf(out.getSPoints( ) ) );// PTS
			
			int esJugador = out.getIsPlayer( );//tipo fila
			LinearLayout rowColor = (LinearLayout) convertView.findViewById(R.id.ll_estadisticas_row);
			// Both teams start with the default orange. Each one is replaced only by a provided
			// colour that is non-null and at least six characters long, so "#FFF" or null keeps
			// the default.
			String fcolor1 = "#BE470F";//COLOR POR DEFECTO
			String fcolor2 = "#BE470F";//COLOR POR DEFECTO
			if (colorLocal!=null && colorLocal.length()>=6){
				fcolor1 = colorLocal;
			}
			if (colorVisitante!=null && colorVisitante.length()>=6){
				fcolor2 = colorVisitante;
			}

			
			// Only 0 marks a header row; every other value, such as 1 or 2, is drawn as a player.
			if (esJugador != NO_ES_JUGADOR) {
				Double freeThrows = out.getSFreeThrowsPercentage();
				Double t2 = out.getSTwoPointersPercentage( );
				Double t3 = out.getSThreePointersPercentage();
				Double fg = out.getSFieldGoalsEffectivePercentage( );
				// Each percentage is a fraction that must not be null. It is multiplied by 100 and
				// rounded, so made 2 of 3 with 0.6667 shows "2/3 - 67%".
				holder.txtLibres.setText(out.getSFreeThrowsMade( ) + "/" + out.getSFreeThrowsAttempted( ) + " - " + Math.round(freeThrows*100) + "%"); //-COLUMNA LIBRES
				holder.txtDobles.setText(out.getSTwoPointersMade( ) + "/" + out.getSTwoPointersAttempted( ) + " - " + Math.round(t2*100) + "%");//- COLUMNA D
				holder.txtTriples.setText(out.getSThreePointersMade( ) + "/" + out.getSThreePointersAttempted( ) + " - " + Math.round(t3*100) + "%");//- COLUMNA TRIPLES
				holder.txtConversiones.setText(out.getSFieldGoalsMade( ) + "/" + out.getSFieldGoalsAttempted( ) + " - " + Math.round(fg*100) + "%");//- COLUMNA TOTAL CONVERSIONES
				holder.txtRebotesOfensivos.setText(String.valueOf(out.getSReboundsOffensive( ) )); // MOSTRAR ATAQUE
				holder.txtRebotesDefensivos.setText(String.valueOf(out.getSReboundsDefensive( ) ));// MOSTRAR DEFENSA
				holder.txtAsistencias.setText(String.valueOf(out.getSAssists( ) ));
				holder.txtBloqueos.setText(String.valueOf(out.getSBlocks( ) ));
				holder.txtPelotasRobadas.setText(String.valueOf(out.getSSteals( ) ));
				holder.txtPelotasPerdidas.setText(String.valueOf(out.getSTurnovers( ) ));
				holder.txtFaltasPersonales.setText(String.valueOf(out.getSFoulsPersonal( ) ));
				holder.txtFaltasRecibidas.setText(String.valueOf(out.getSFoulsOn( ) ));
				// Converts fractional minutes to whole seconds: 12.5 becomes 750, displayed as
				// "12:30" regardless of the device locale.
				long segundos = Math.round(out.getSMinutes( ) * 60 ) ;
				holder.txtTiempoDeJuego.setText(String.format(Locale.US, "%02d:%02d", segundos / 60, segundos % 60) );
				holder.txtValoracion.setText(String.valueOf(out.getSEfficiency( ) ));
				// The background is set on both branches, so a recycled row never keeps the header
				// background.
				rowColor.setBackgroundColor(activity.getResources().getColor(R.color.resultados_fila_players));
				// Starters, marked by 1, get " (*)" after their name.
				if (out.getIsStarter( ) != null && out.getIsStarter( ).equals(1)) {
					holder.txtJugador.setText( out.getPersonName( ) + " (*)");
				}
				else {
					holder.txtJugador.setText( out.getPersonName( ) );
				}
				
				// Size, padding, typeface and colour are reset here because the header branch
				// changes all four on the same recycled views.
				holder.txtJugador.setTextSize(11);
				holder.txtJugador.setPadding(0, 5, 0, 0);
				holder.txtJugador.setTypeface(Typeface.DEFAULT);
				
				holder.txtJugador.setTextColor(Color.parseColor("#ffffff"));
				// A case-insensitive equal or a case-sensitive substring both count as a match, so
				// a team name "Club Atletico X" matches local "Atletico X". Home is tested first,
				// so a name containing both team names gets the home colour.
				if (out.getTeamName( ) != null &&(out.getTeamName( ).equalsIgnoreCase(local)|| out.getTeamName( ).contains(local))){
					holder.txtNro.setTextColor(Color.parseColor(fcolor1));
				}
				else if(out.getTeamName( ) != null &&(out.getTeamName( ).equalsIgnoreCase(visitante)|| out.getTeamName( ).contains(visitante))){
					holder.txtNro.setTextColor(Color.parseColor(fcolor2));
				}
				else{
					holder.txtNro.setTextColor(Color.parseColor("#ffffff"));
				}

			} else {
				// Header rows blank every stat column, so values from a player row that used this
				// view before do not show through.
				holder.txtJugador.setTextSize(16);
				holder.txtJugador.setTypeface(Typeface.DEFAULT_BOLD);
				
				holder.txtNro.setText("");//-COLUMNA NRO
				holder.txtPuntos.setText("");//-COLUMNA PTS
				holder.txtAsistencias.setText("");
				holder.txtFaltasPersonales.setText("");
				holder.txtFaltasRecibidas.setText("");
				holder.txtRebotesDefensivos.setText("");
				holder.txtRebotesOfensivos.setText("");
				holder.txtBloqueos.setText("");
				holder.txtPelotasPerdidas.setText("");
				holder.txtPelotasRobadas.setText("");
				
				holder.txtLibres.setText("");//-COLUMNA LIBRES
				holder.txtDobles.setText("");//- COLUMNA D
				holder.txtTriples.setText("");//- COLUMNA TRIPLES
				holder.txtConversiones.setText("");//- COLUMNA TOTAL CONVERSIONES
				holder.txtTiempoDeJuego.setText(""); 
				holder.txtValoracion.setText("");

				// Hidden on header rows and not restored in the player branch.
				holder.line_empty.setVisibility(LinearLayout.GONE);

				rowColor.setBackgroundColor(activity.getResources().getColor(R.color.resultados_background));
				
				// Same matching rule as the player number colour, here applied to the header's
				// display name. The away header gets 15 px of top padding against 5 for the home
				// header, which adds a gap before the second team.
				if (out.getPersonName( ) != null &&(out.getPersonName( ).equalsIgnoreCase(local)|| out.getPersonName( ).contains(local))){
					holder.txtJugador.setTextColor(Color.parseColor(fcolor1));
					holder.txtJugador.setPadding(0, 5, 0, 0);
				}
				else if(out.getPersonName( ) != null &&(out.getPersonName( ).equalsIgnoreCase(visitante)|| out.getPersonName( ).contains(visitante))){
					holder.txtJugador.setTextColor(Color.parseColor(fcolor2));
					holder.txtJugador.setPadding(0, 15, 0, 0);
				}
				else{
					holder.txtJugador.setTextColor(Color.parseColor("#ffffff"));
				}
				
			}
			
			// Applied to every row after either branch, so the shirt number is always bold.
			holder.txtNro.setTypeface(Typeface.DEFAULT_BOLD);
			
		return convertView;
	}

	private class ViewHolder {
		TextView txtNro;
		TextView txtJugador;
		TextView txtPuntos;
		
		//columnas de porcentajes
		TextView txtLibres;
		TextView txtDobles;
		TextView txtTriples;
		TextView txtConversiones;
		
		TextView txtRebotesOfensivos;
		TextView txtRebotesDefensivos;
		TextView txtAsistencias;
		TextView txtBloqueos;
		TextView txtPelotasRobadas;
		TextView txtPelotasPerdidas;
		TextView txtFaltasPersonales;
		TextView txtFaltasRecibidas;
		
		TextView txtTiempoDeJuego;
		TextView txtValoracion;
		TextView line_empty;//linea que separa los equipos  
	}
}
