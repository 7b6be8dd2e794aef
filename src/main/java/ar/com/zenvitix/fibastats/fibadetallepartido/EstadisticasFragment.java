/*
 * Shows the player statistics tab for one match. It requests the match's stats with a GET call and
 * then splits the returned players into a home block and an away block. newInstance stores the
 * match id, both team ids and both colours as arguments, and onCreate reads them back.
 * onCreateView builds the list and adapter and starts the request. The success listener groups the
 * players and feeds the adapter, and the error listener and failed responses swap the list for a
 * message.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsResponse;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FibaPlayer;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class EstadisticasFragment  extends Fragment {

	private String colorLocal;
	private String colorVisitante;

	private 		int partidoId;
	private 		int teamLocal;
	private 		int teamVisitante;

	private         boolean partidoFinalizado = false;

	private ListView listview;
	private EstadisticasFibaPlayerAdapter adapter;
	private List<FibaPlayer> listOfStats;
	private TextView mensajeError;

	/**
	 * The string keys written here must match the ones read in onCreate. The colours are passed
	 * through unchanged to the adapter, which checks them.
	 */
	public static EstadisticasFragment newInstance(int partidoId, int teamLocal, int teamVisitante, String color1, String color2) {
		EstadisticasFragment fragment = new EstadisticasFragment();

		Bundle arguments = new Bundle();
		
		arguments.putInt("partidoId", partidoId);
		arguments.putInt("id_local", teamLocal);
		arguments.putInt("id_visitante", teamVisitante);
		arguments.putString("colorLocalKey", color1);
		arguments.putString("colorVisitanteKey", color2);
		
		fragment.setArguments(arguments);
		fragment.setRetainInstance(true);
			 
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.onActivityCreated(savedInstanceState);
		
		// With no arguments, the ids become -1 and the colours the default orange. Later, -1 is
		// sent as the match id in the request URL and used to look up club names.
		partidoId = (getArguments() != null) ? getArguments().getInt("partidoId") : -1;
		teamLocal = (getArguments() != null) ? getArguments().getInt("id_local") : -1;
		teamVisitante = (getArguments() != null) ? getArguments().getInt("id_visitante") : -1;
		colorLocal = (getArguments() != null) ? getArguments().getString("colorLocalKey") : "#BE470F";
		colorVisitante = (getArguments() != null) ? getArguments().getString("colorVisitanteKey") : "#BE470F";
		
		
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.detalle_partido_estadisticas_tab, container, false);
		 listview = (ListView) v.findViewById(R.id.listViewEstadisticas);
		 // A new empty list is created each time the view is built. The adapter below wraps this
		 // exact instance, and procesarDetallesEquipos appends to it.
		 listOfStats = new LinkedList<FibaPlayer>();
		
		mensajeError = (TextView) v.findViewById(R.id.tvPartidoId);
		mensajeError.setText(getString(R.string.text_deslizar_para_actualizar));
		mensajeError.setVisibility(TextView.GONE);
		// The request is sent before the adapter exists. The response handler uses adapter and
		// listview, so it must not run before this method has returned.
		doRequestFIBADataMatch(partidoId);
		adapter = new EstadisticasFibaPlayerAdapter(getActivity( ),  listOfStats);
		// Assign adapter to ListView
		listview.setAdapter(adapter);
		 
		listview.setVisibility(ListView.VISIBLE);
		
		return v;
	}
	
	private void doRequestFIBADataMatch(int partidoId) {
			 
			Request<FIBAPlayerStaticsResponse> request = createRequestFIBA(URLFIBAServerSingleton.getInstance( )
					.getPlayersStatsByTeamInMatch(String.valueOf( partidoId) ));
			ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
		 
	}
	
	private Request<FIBAPlayerStaticsResponse> createRequestFIBA(String url) {
		Timber.d("----- url: "+url);
		Class<FIBAPlayerStaticsResponse> clazz = FIBAPlayerStaticsResponse.class;
		Response.Listener<FIBAPlayerStaticsResponse> listener = new Response.Listener<FIBAPlayerStaticsResponse>() {

			@Override
			public void onResponse(FIBAPlayerStaticsResponse response) {
				// The request fails if the status contains the failure marker or the count is zero
				// or negative. Either case shows the error message instead of the list.
				String status = response.getResponse( ).getMeta( ).getStatus( );//tipo de respuesta
				int test = response.getResponse( ).getMeta( ).getCount( );// pedido con informacion
				if ( status.contains( Constants.FAILURE_RESPONSE ) || test <= 0 ) {// error o sin datos
					manageErrorResponse(status);
				}
				else {
					// The response array is copied into a new list so procesarDetallesEquipos can
					// walk it.
					ArrayList<FibaPlayer> listStats = new ArrayList<FibaPlayer>(Arrays.asList(response.getResponse().getData()));
					procesarDetallesEquipos(listStats);
				}
				
			}
		};
		
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network and parse errors from the request end up in the same message as an empty
				// or failed response.
				manageErrorResponse(error.getMessage());
			}
		};
		return new GsonRequest<FIBAPlayerStaticsResponse>(Request.Method.GET,
				url, clazz, listener, errorListener);
	}
	
 
	private void procesarDetallesEquipos (ArrayList<FibaPlayer> stats) {
		// The team ids from the arguments are turned into display names here. These names drive
		// both the grouping below and the colour matching in the adapter.
		String local = DataClubesSingleton.getInstance().getClubNameByClubId((long) teamLocal);
		String visitante = DataClubesSingleton.getInstance().getClubNameByClubId((long) teamVisitante);
		
		// Header rows are built from nothing: isPlayer 0 makes the adapter draw them as headers,
		// and their person name and team name are both the club name.
		FibaPlayer local_aux = new FibaPlayer();
					local_aux.setIsPlayer(0);
					local_aux.setPersonName(local);
					local_aux.setTeamName(local);
					local_aux.setSPoints(0);
		FibaPlayer visitante_aux = new FibaPlayer();
					visitante_aux.setIsPlayer(0);
					visitante_aux.setPersonName(visitante);
					visitante_aux.setTeamName(visitante);
					visitante_aux.setSPoints(0);



		ArrayList<FibaPlayer> local_players = new ArrayList<FibaPlayer>();
		ArrayList<FibaPlayer> visitante_players = new ArrayList<FibaPlayer>();
		local_players.add(local_aux);
		visitante_players.add(visitante_aux);		
 
		// Each player goes to the home block if its team name equals the home name ignoring case,
		// otherwise to the away block on the same test. A player matching neither is dropped.
		// getTeamName must not be null. With home "A" and away "B", the input [B1, A1, C1] gives
		// [A-header, A1, B-header, B1].
		for (int i = 0; i < stats.size(); i++) {
			FibaPlayer element = stats.get(i);
			if (element.getTeamName().equalsIgnoreCase(local) ) {
				local_players.add(element);
			}
			else {
				if (element.getTeamName().equalsIgnoreCase(visitante)) {
					visitante_players.add(element);
				}
			}
		}
		// Rows are appended to the list the adapter already holds. The team names and colours are
		// set before notifyDataSetChanged so the redraw uses them.
		listOfStats.addAll(local_players);
		listOfStats.addAll(visitante_players);
		adapter.setLocal(local);
		adapter.setVisitante(visitante);
		adapter.setColorLocal(colorLocal);
		adapter.setColorVisitante(colorVisitante);
		adapter.notifyDataSetChanged();
		
	}

	private void manageErrorResponse(String errorMessage) {
			// Returns early if the fragment has no activity, because getString needs one.
			if (getActivity() == null) return;
			mensajeError.setText(getString(R.string.lbl_no_jugadas));
			mensajeError.setVisibility(TextView.VISIBLE);
			listview.setVisibility(ListView.GONE);
			
 
	}
	
}
