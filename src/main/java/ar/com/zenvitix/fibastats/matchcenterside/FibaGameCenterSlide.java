package ar.com.zenvitix.fibastats.matchcenterside;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoActivity;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoNoComenzado;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.fiba.GameStats.Competitors;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsResponse;
import ar.com.zenvitix.storage.model.livescore.FIBAPartidoResumen;
import ar.com.zenvitix.storage.model.livescore.PartidoResumen;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Lists the FIBA matches for the configured category, fetched for currentDay. Tapping a row opens
 * the match screen that fits the match status.
 */
public class FibaGameCenterSlide extends Fragment {

    private static final DateTimeFormatter dateFormatFibaStats = DateUtils.DATE_FORMAT_FIBA_STATS;
    protected static final String LOG_TAG = "game_center";
    protected String categoria;
    private Context context;
    private DateTime currentDay;
    private FIBAGameCenterScoresAdapter<FIBADataGame> adapter;
    LinearLayout headerContainer;
    ListView listView;
    ProgressDialog pDialog;
    TextView tvTituloSync;
   

    public FibaGameCenterSlide() {

    }
	
	public FibaGameCenterSlide(Activity fibaGameCenterActivity){
        this.context = fibaGameCenterActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup chequear, Bundle savedInstanceState) {
    	  // The category comes from TinyDB key "categoria_configurada" and is read again before
    	  // each request.
    	  categoria = TinyDB.getString("categoria_configurada");
        View v = inflater.inflate(R.layout.fiba_home_matchcenter, chequear, false);
        listView = (ListView)v.findViewById(R.id.listPartidos);
        tvTituloSync= (TextView) v.findViewById(R.id.tituloSync);
        headerContainer = (LinearLayout)v.findViewById(R.id.header_layout_container);
        currentDay = DateTime.now();
        // The click listener is installed before the request, so it is in place when the adapter
        // arrives.
        setBasicListOnView();
        this.doRequestLiveScore(currentDay);
        return v;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Each category maps to a tournament start day and id. A category outside the three known ones
     * keeps the LNB values set before the if chain. The query runs from initialDate to diaInicial.
     * For example, with a start day D and an initialDate before D, the range is initialDate to
     * D+4. With an initialDate after D, both ends are initialDate. isAfter is strict, so an
     * initialDate equal to D counts as "before".
     */
    private void doRequestLiveScore(DateTime initialDate) {
    	categoria = TinyDB.getString("categoria_configurada");
    	DateTime diaFinal = DateUtils.getDiaDeComienzoTorneo("LNB");
    	String idtorneo = "26601";
    	 if(categoria.equals("LNB")){
         	diaFinal = DateUtils.getDiaDeComienzoTorneo("LNB");
         	idtorneo = "26601";
         }else if(categoria.equals("Liga Argentina")){
         	diaFinal = DateUtils.getDiaDeComienzoTorneo("Liga Argentina");
         	idtorneo = "26036";
         }else if(categoria.equals("LDD")){
         	diaFinal = DateUtils.getDiaDeComienzoTorneo("LDD");
         	idtorneo = "26726";
         }
    	// plusDays(0) keeps the same instant.
    	DateTime diaInicial = diaFinal.plusDays(0);
    	 // Before the tournament starts, query up to four days after its first day
    	 if(initialDate.isAfter(diaInicial)){
    	        diaInicial = initialDate;
    	     }else{
    	         diaInicial = diaInicial.plusDays(4);
    	     }

    	    this.currentDay = initialDate;

        // The callbacks check pDialog for null before hiding it.
        Request request = createRequest(URLFIBAServerSingleton.getInstance().getMatchesLiveByDate(idtorneo, initialDate, diaInicial), pDialog);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    private Request<FIBAGameStatsResponse> createRequest(final String url, final ProgressDialog pDialog) {
        return new GsonRequest<FIBAGameStatsResponse>(
                Request.Method.GET,
                url,
                FIBAGameStatsResponse.class,
                new Response.Listener<FIBAGameStatsResponse>() {
                    @Override
                    public void onResponse(FIBAGameStatsResponse response) {
                        String status = response.getResponse().getMeta().getStatus();
                        int gamesNumber = response.getResponse().getMeta().getCount();

                        // A status containing FAILURE_RESPONSE, or a count of zero or less, both
                        // give the same empty state as a network error.
                        if(status.contains(Constants.FAILURE_RESPONSE) || gamesNumber <= 0){
                        	tvTituloSync.setText("Sin partidos por el momento");
                        	listView.setVisibility(View.GONE);
                        }else{
                            if(pDialog!= null && pDialog.isShowing())
                                pDialog.hide();
                            // Copied into an ArrayList so the adapter gets a resizable list, and
                            // the sort runs on that copy.
                            ArrayList<FIBADataGame> result = new ArrayList<>(Arrays.asList(response.getResponse().getData()));
                            Collections.sort(result, orderGamebyDate);
                            try {
                                // If building the adapter fails, the empty state is shown and the
                                // list keeps whatever adapter it had.
                                adapter = new FIBAGameCenterScoresAdapter<FIBADataGame >(getActivity(), R.layout.fiba_match_center_scores_item, result, new StandingController());
                            }catch(Exception e){
                            	tvTituloSync.setText("Sin partidos por el momento");
                            	listView.setVisibility(View.GONE);
                            	return;
                            }
                            // The sync time uses the device's default locale format.
                            DateFormat dateFormat = DateFormat.getDateTimeInstance();
                            Date now = new Date();
                            String date = dateFormat.format(now);
                            tvTituloSync.setText("Ultima Actulizacion: "+date);
                            listView.setVisibility(View.VISIBLE);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure the list is hidden and the empty message shown. The
                        // dialog is hidden only if one exists.
                        if(pDialog!= null && pDialog.isShowing())
                            pDialog.hide();
                        tvTituloSync.setText("Sin partidos por el momento");
                    	listView.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Competitor flags are compared as strings: "1" is home, "0" is away.
     */
    private static final String EQUIPO_LOCAL = "1";
    private static final String EQUIPO_VISITANTE = "0";

    /**
     * Orders matches by ascending kick-off, parsed with DATE_FORMAT_FIBA_STATS_GAME.
     */
    static final Comparator<FIBADataGame> orderGamebyDate =
            new Comparator<FIBADataGame>() {

                final SimpleDateFormat sdf = DateUtils.DATE_FORMAT_FIBA_STATS_GAME;
                public int compare(FIBADataGame ms1,
                                   FIBADataGame ms2) {

                    Date dateMs1 = null;
                    Date dateMs2 = null;
                    try {
                        dateMs1 = sdf.parse(ms1.getMatchTime());
                    } catch (Exception e) {

                    }
                    try {
                        dateMs2 = sdf.parse(ms2.getMatchTime());
                    } catch (Exception e) {

                    }

                    long time1 = dateMs1 != null ? dateMs1.getTime() : Long.MAX_VALUE;
                    long time2 = dateMs2 != null ? dateMs2.getTime() : Long.MAX_VALUE;
                    return Long.compare(time1, time2);
                }
            };

    private void setBasicListOnView(){
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                 FIBADataGame partidoInfo = (FIBADataGame)listView.getItemAtPosition(position);
                PartidoResumen liveInfo = new PartidoResumen();
                Bundle data = new Bundle();
                String matchId = partidoInfo.getMatchId();
                // The match id must be numeric; Long.parseLong throws NumberFormatException
                // otherwise.
                data.putLong("id", Long.parseLong(matchId));
                Competitors teamLocal = null;
                Competitors teamVisitante = null;
                // Assumes at least two competitors; indexing teams[1] throws on a shorter array.
                Competitors[] teams = partidoInfo.getCompetitors();
                Competitors team1 = teams[0];
                Competitors team2 = teams[1];
                // These two checks guess the home and away sides from array position. The loop
                // below overrides them with the explicit flags. If a flag is neither "1" nor "0",
                // the guess from position stays.
                if(team1.getIsHomeCompetitor().equals(EQUIPO_LOCAL)){
                    teamLocal = team1;
                }else{
                 teamLocal = team2;
                }
                if(team2.getIsHomeCompetitor().equals(EQUIPO_VISITANTE)){
                    teamVisitante = team2;
                }else{
                    teamVisitante = team1;
                }

                 for(Competitors team:teams){
                	 if(team.getIsHomeCompetitor().equals(EQUIPO_LOCAL)){
                		 teamLocal = team;
                     } else if(team.getIsHomeCompetitor().equals(EQUIPO_VISITANTE)){
                         teamVisitante = team;
                     }
                 }
                
                

                String estado = partidoInfo.getMatchStatus();
                if(partidoInfo.getLiveData()!=null)
                	partidoInfo.getLiveData();
                
                String equipoLocal = teamLocal.getTeamName();
                String equipoVisitante = teamVisitante.getTeamName();

                // Club ids are parsed to Long for the club lookups, so a non-numeric id throws
                // here.
                String escudoLocal = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(teamLocal.getClubId()));
                String escudoVisitante = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(teamVisitante.getClubId()));

                String colorClubLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(teamLocal.getClubId()));
                String colorClubVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(teamVisitante.getClubId()));
                	

                
                // The club is looked up by the home club id; its stadium photo and name go to the
                // not-started screen.
                Club club = DataClubesSingleton.getInstance().getClub(Long.valueOf(teamLocal.getClubId()));
                if(estado==null || !estado.equals("SCHEDULED")){
                }else {

                    // Only a SCHEDULED status reaches this branch.
                    Intent intent = new Intent().setClass(getActivity(), FibaPartidoNoComenzado.class);
                    FIBAPartidoResumen info = new FIBAPartidoResumen();
                    info.setId(partidoInfo.getMatchId());
                    info.setEstado("No Comenzado");

                    info.setColorLocal(colorClubLocal);
                    info.setColorVisitante(colorClubVisitante);

                    info.setLogo_local(escudoLocal);
                    info.setLogo_visita(escudoVisitante);

                    info.setFotoestadio(club.getFotoestadio());
                    info.setFecha(partidoInfo.getMatchTime());

                    info.setLugar(club.getEstadionombre());
                    info.setLocal(teamLocal.getTeamName());
                    info.setVisita(teamVisitante.getTeamName());
                    info.setIdTeamLocal(teamLocal.getTeamId());
                    info.setIdTeamVisitante(teamVisitante.getTeamId());
                    info.setIdClub(teamLocal.getClubId());


                    intent.putExtra("FibaGame",info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(data);
                    startActivity(intent);
                    
                    
                }

                // Finished matches open FibaPartidoActivity with team names, crests, colours,
                // scores and status.
                if(estado!=null && (estado.equals("FINISHED") || estado.equals("COMPLETE"))){

                    Intent intent = new Intent().setClass(getActivity(), FibaPartidoActivity.class);
                    // The category is read again at tap time, so it reflects the current setting.
                    categoria = TinyDB.getString("categoria_configurada");
                    intent.putExtra("categoria", categoria);
                    intent.putExtra("id",partidoInfo.getMatchId());
                    intent.putExtra("id_local",teamLocal.getClubId());
                    intent.putExtra("id_visitante",teamVisitante.getClubId());
                    intent.putExtra("local",equipoLocal);
                    intent.putExtra("visitante",equipoVisitante);
                    intent.putExtra("localImagen",escudoLocal);
                    intent.putExtra("visitanteImagen",escudoVisitante);
                    intent.putExtra("localPts",teamLocal.getScoreString());
                    intent.putExtra("visitantePts",teamVisitante.getScoreString());
                    intent.putExtra("matchStatus",estado);
                    intent.putExtra("colorLocalKey",colorClubLocal);
                    intent.putExtra("colorVisitanteKey",colorClubVisitante);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // putExtras runs after putExtra("id", String), so the "id" key ends up holding
                    // the long from data, not the string match id.
                    intent.putExtras(data);

                    startActivity(intent);

                }else if(estado!=null && (estado.equals("CANCELLED") || estado.equals("POSTPONED"))){

                }else if(estado!=null && estado.equals("IN_PROGRESS")){

                    Intent intent = new Intent().setClass(getActivity(), FibaPartidoActivity.class);

                    categoria = TinyDB.getString("categoria_configurada");
                    intent.putExtra("categoria", categoria);
                    intent.putExtra("id",partidoInfo.getMatchId());
                    intent.putExtra("id_local",teamLocal.getClubId());
                    intent.putExtra("id_visitante",teamVisitante.getClubId());
                    intent.putExtra("local",equipoLocal);
                    intent.putExtra("visitante",equipoVisitante);
                    intent.putExtra("localImagen",escudoLocal);
                    intent.putExtra("visitanteImagen",escudoVisitante);
                    intent.putExtra("localPts",teamLocal.getScoreString());
                    intent.putExtra("visitantePts",teamVisitante.getScoreString());
                    intent.putExtra("matchStatus",estado);
                    intent.putExtra("colorLocalKey",colorClubLocal);
                    intent.putExtra("colorVisitanteKey",colorClubVisitante);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(data);
                    startActivity(intent);

                }
            }
        });

    }
}
