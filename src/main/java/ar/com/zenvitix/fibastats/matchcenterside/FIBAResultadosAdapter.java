/*
 * Fills one list row per game with the two team names, the score or start time, a status label,
 * the teams' win-loss records and both crest images. getView picks the home and away competitors
 * from each game's flags, takes scores and clock from live data when present, then picks a
 * scheduled, in-play or finished layout by the status text. Records come from the
 * StandingController passed in, and crest file names come from the game itself or, failing that,
 * from DataClubesSingleton by club id. getRondaActual maps the current time to a round name using
 * fixed date ranges.
 */
package ar.com.zenvitix.fibastats.matchcenterside;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * ArrayAdapter backed by the same game list that getView reads by position.
 */
public class FIBAResultadosAdapter<T> extends ArrayAdapter<FIBADataGame> {


    /**
     * Values matched against Competitors.getIsHomeCompetitor(): "1" marks the home side, "0" the
     * visitor.
     */
    private static final String EQUIPO_LOCAL = "1";
    private static final String EQUIPO_VISITANTE = "0";

    private static final String LOG_TAG = "FIBAResultadosAdapter";
    /**
     * Same list handed to the superclass, so the row count and the items read in getView stay in
     * step.
     */
    private ArrayList<FIBADataGame> data = null;
    private int layoutResourceId;
    /**
     * Must be an Activity, since getView casts it to reach the layout inflater; it also supplies
     * the strings, colours and dimensions.
     */
    private Context context;

    // Controller Tabla de Posiciones
    private StandingController controller = null;

    /**
     * The controller must be non-null when any game is scheduled, because its standings are looked
     * up for those rows.
     */
    public FIBAResultadosAdapter(Context context, int layoutResourceId, ArrayList<FIBADataGame> data, StandingController controller) {
        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.controller = controller;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartidoHolder viewHolder;
        View rowView;

        // Reciclado de Views de los items del listview
        if (convertView == null) {
            // Inflates with attachToRoot false so the ListView can attach the row itself; the
            // holder below is built only once per new row.
            rowView = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);

            // Crear los componentes del viewHolder
            viewHolder = new PartidoHolder();

            viewHolder.escudo_local = (NetworkImageView) rowView.findViewById(R.id.escudo_local);
            viewHolder.escudo_visitante = (NetworkImageView) rowView.findViewById(R.id.escudo_visitante);
            viewHolder.txtLocal = (TextView) rowView.findViewById(R.id.txtEquipoLocal);
            viewHolder.txtVisitante = (TextView) rowView.findViewById(R.id.txtEquipoVisitante);
            viewHolder.estado_partido = (TextView) rowView.findViewById(R.id.estado_partido);

            viewHolder.txtPuntosLocal = (TextView) rowView.findViewById(R.id.txtPuntosLocal);
            viewHolder.txtPuntosVisitante = (TextView) rowView.findViewById(R.id.txtPuntosVisitante);
            viewHolder.txtComienzoPartido = (TextView) rowView.findViewById(R.id.comienzo_partido);
            viewHolder.txtRecordLocal = (TextView) rowView.findViewById(R.id.txtRecordsLocal);
            viewHolder.txtRecordVisitante = (TextView) rowView.findViewById(R.id.txtRecordsVisitante);
            viewHolder.txtEnVivo = (TextView) rowView.findViewById(R.id.streaming_partido);

            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (PartidoHolder) convertView.getTag();
            rowView = convertView;
        }

        // Ubicar la información en el viewHolder según la posición correspondiente.
        FIBADataGame item = data.get(position);

        // Rescatar los datos del método get
        Competitors game_teams[] = item.getCompetitors();
        // The first two competitors give the starting guess, so the array needs at least two
        // entries and non-null flags.
        Competitors competitorHome = (game_teams[0].getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? game_teams[0] : game_teams[1]);
        Competitors competitorVisitante = (game_teams[1].getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? game_teams[1] : game_teams[0]);
        String game_status;

        //Recorrer competitors y setear local y away dependiendo de la condición

        for (Competitors tts : game_teams) {
            // The loop overrides the guesses: the last competitor flagged "1" becomes home and the
            // last flagged "0" becomes visitor, so the starting guesses only stand when no
            // competitor carries that flag.
            competitorHome = (tts.getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? tts : competitorHome);
            competitorVisitante = (tts.getIsHomeCompetitor().equals(EQUIPO_VISITANTE) ? tts : competitorVisitante);
        }

        // A null status is treated as SCHEDULED, and a null score as "00", so the checks below
        // always have text to compare.
        game_status = (item.getMatchStatus() != null ? item.getMatchStatus() : "SCHEDULED");
        String points_local = (competitorHome.getScoreString() != null ? competitorHome.getScoreString() : "00");
        String points_visitante = (competitorVisitante.getScoreString() != null ? competitorVisitante.getScoreString() : "00");

        String cuarto_actual = "";

        // Cuando hay datos en LiveData quiere decir que se está jugando el partido
        if (item.getLiveData() != null && !(game_status.equalsIgnoreCase("SCHEDULED") || game_status.equalsIgnoreCase("COMPLETE"))) {

            // Inside this branch the live feed's scores replace the competitors' score strings.
            Live live = item.getLiveData();
            String part_status = live.getStatus();
            points_local = String.valueOf(live.getScores().getLocal());
            points_visitante = String.valueOf(live.getScores().getVisitante());
            String clock = live.getClock();
            int idx = clock.lastIndexOf(":");
            // Cuts the clock at its last colon, e.g. "07:45:00" becomes "07:45"; with no colon
            // (index -1) or one at index 0 the whole text is kept.
            clock = clock.substring(0, (idx < 1 ? clock.length() : idx));
            // Period label such as "3º C " for period 3.
            cuarto_actual = live.getPeriod() + "º C ";

            // Sobreescribe el estado mostrado si el partido ya finalizó
            if (part_status.equals("finished")) {
                clock = context.getString(R.string.estado_partido_finalizado).toUpperCase();
                viewHolder.txtComienzoPartido.setVisibility(View.GONE);
                viewHolder.estado_partido.setVisibility(View.VISIBLE);
            }

            // From here on game_status holds clock text (or the upper-case finished label) instead
            // of a status code, so later checks compare against that text.
            game_status = clock;
        }

        // Ponemos texto según la información conseguida
        viewHolder.txtLocal.setText(competitorHome.getTeamName() != null ? competitorHome.getTeamName() : " ");
        viewHolder.txtVisitante.setText(competitorVisitante.getTeamName() != null ? competitorVisitante.getTeamName() : " ");
        viewHolder.txtPuntosLocal.setText(points_local);
        viewHolder.txtPuntosVisitante.setText(points_visitante);

        viewHolder.txtPuntosLocal.setVisibility(View.VISIBLE);
        viewHolder.txtPuntosVisitante.setVisibility(View.VISIBLE);

        // Outside the live branch cuarto_actual is empty, so the status label becomes the status
        // followed by " - " until a later branch replaces it.
        if (!cuarto_actual.equals("0")) {
            viewHolder.txtComienzoPartido.setText(cuarto_actual);
            viewHolder.estado_partido.setText(game_status + " - " + cuarto_actual);
        }
        // Ponemos visible el control según su uso
        viewHolder.estado_partido.setVisibility(View.VISIBLE);
        viewHolder.txtComienzoPartido.setVisibility(View.GONE);

        // The condition reduces to the status not equalling SCHEDULED (ignoring case), so live
        // clock text, IN_PROGRESS and finished codes all take this branch.
        if (!(game_status.equalsIgnoreCase("SCHEDULED") && !game_status.equalsIgnoreCase("IN_PROGRESS"))) {
            // Partido en juego o terminado
            viewHolder.txtRecordLocal.setVisibility(View.GONE);
            viewHolder.txtRecordVisitante.setVisibility(View.GONE);

            viewHolder.txtPuntosLocal.setVisibility(View.VISIBLE);
            viewHolder.txtPuntosVisitante.setVisibility(View.VISIBLE);
            viewHolder.txtComienzoPartido.setVisibility(View.GONE);
            viewHolder.estado_partido.setVisibility(View.VISIBLE);

            // Without live data there is no clock to show, so an IN_PROGRESS game shows the
            // generic live label instead.
            if (game_status.equalsIgnoreCase("IN_PROGRESS") && item.getLiveData() == null) {
                // Indicar que el partido se está jugando
                viewHolder.estado_partido.setText(context.getString(R.string.estado_partido_en_vivo));
            } else if (game_status.equalsIgnoreCase("FINISHED") || game_status.equalsIgnoreCase("COMPLETE"))
                // Indicar que el partido ha terminado
                viewHolder.estado_partido.setText(context.getString(R.string.estado_partido_finalizado).toUpperCase());

            // Resaltar con color el marcador del ganador
            if (competitorHome.getResultPlacing().equals("1")) {
                // Equipo local gana el partido
                viewHolder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.orange_lnb));
                viewHolder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.white));
            } else if (competitorVisitante.getResultPlacing().equals("1")) {
                // Equipo visitante gana el partido
                viewHolder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.white));
                viewHolder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.orange_lnb));
            } else {
                // Sin ganador definido
                viewHolder.txtPuntosLocal.setTextColor(this.context.getResources().getColor(R.color.white));
                // Both score colours are set in each branch because rows are recycled; without
                // this, a previous game's orange winner colour would carry over.
                viewHolder.txtPuntosVisitante.setTextColor(this.context.getResources().getColor(R.color.white));
            }

            // Unlike the check above, this one is case-sensitive and also paints the status
            // background orange.
            if (game_status.equals("COMPLETE") || game_status.equals("FINISHED")) {
                viewHolder.estado_partido.setText(context.getString(R.string.estado_partido_finalizado).toUpperCase());
                viewHolder.estado_partido.setBackgroundColor(this.context.getResources().getColor(R.color.orange_lnb));
            }
        } else {
            // Scheduled games show the start time and records instead of scores.
            if (game_status.equalsIgnoreCase("SCHEDULED") && !game_status.equalsIgnoreCase("IN_PROGRESS")) {
                if (game_status.equalsIgnoreCase("SCHEDULED")) {
                    String hora_partido;
                    hora_partido = item.getLiveStream();
                    // The live-stream text is kept as a prefix only when it is longer than three
                    // characters and not "1"; otherwise the row shows just the formatted match
                    // time.
                    hora_partido = (hora_partido != null && !hora_partido.equals("") && !hora_partido.equals("1") && hora_partido.length() > 3 ? hora_partido : "");
                    hora_partido += DateUtils.getDateFormatedFIBAGame(item.getMatchTime());
                    // Poner color de texto
                    int separator_idx = hora_partido.indexOf(",");
                    SpannableString spannableString = new SpannableString(hora_partido.replace(",", "  "));
                    // Each comma becomes two spaces, so the span text grows by one character per
                    // comma; with one comma at index 2 in "AB,CD" (length 5), the new text "AB
                    // CD" has length 6 and the span covers indices 3 to 6, colouring " CD" red.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F2101B")), separator_idx + 1, hora_partido.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewHolder.txtComienzoPartido.setText(spannableString);
                    viewHolder.txtComienzoPartido.setVisibility(View.VISIBLE);
                    viewHolder.txtPuntosLocal.setVisibility(View.GONE);
                    viewHolder.txtPuntosVisitante.setVisibility(View.GONE);
                    viewHolder.estado_partido.setText("No Comenzado");
                    viewHolder.estado_partido.setBackgroundColor(this.context.getResources().getColor(R.color.orange_lnb));
                    // The status label is hidden for scheduled games; the start time shown above
                    // takes its place.
                    viewHolder.estado_partido.setVisibility(View.GONE);

                    // Ubicar el récord actual para cada equipo
                    Standing local_stand = controller.getStandingByTeamId(competitorHome.getTeamId());
                    Standing visitante_stand = controller.getStandingByTeamId(competitorVisitante.getTeamId());

                    // A record shows as "won-lost", e.g. "7-3", only when the team has a standing
                    // and both counts are non-empty; otherwise the view is hidden so a recycled
                    // row does not keep another team's record.
                    if (local_stand != null) {
                        String gLocal = (local_stand.getWon() == null ? "" : local_stand.getWon());
                        String pLocal = (local_stand.getLost() == null ? "" : local_stand.getLost());
                        if (gLocal.length() >= 1 && pLocal.length() >= 1) {
                            viewHolder.txtRecordLocal.setText(gLocal + "-" + pLocal);
                            viewHolder.txtRecordLocal.setVisibility(View.VISIBLE);
                        } else
                            viewHolder.txtRecordLocal.setVisibility(View.GONE);
                    } else {
                        viewHolder.txtRecordLocal.setVisibility(View.GONE);
                    }

                    if (visitante_stand != null) {
                        String gVisitante = (visitante_stand.getWon() == null ? "" : visitante_stand.getWon());
                        String pVisitante = (visitante_stand.getLost() == null ? "" : visitante_stand.getLost());
                        if (gVisitante.length() >= 1 && pVisitante.length() >= 1) {
                            viewHolder.txtRecordVisitante.setText(gVisitante + "-" + pVisitante);
                            viewHolder.txtRecordVisitante.setVisibility(View.VISIBLE);
                        } else
                            viewHolder.txtRecordVisitante.setVisibility(View.GONE);
                    } else {
                        viewHolder.txtRecordVisitante.setVisibility(View.GONE);
                    }

                }
            }
        }

        // Runs after both branches so a finished game always ends with the start time and records
        // hidden and the finished label on orange. It matches the localized labels as well as the
        // raw codes, since game_status may hold text set in the live branch.
        if (game_status.equalsIgnoreCase(context.getString(R.string.estado_partido_complete)) ||
                game_status.equals(context.getString(R.string.estado_partido_finalizado)) ||
                game_status.equals("COMPLETE") ||
                game_status.equals("FINISHED")) {
            viewHolder.txtComienzoPartido.setVisibility(View.GONE);
            viewHolder.txtRecordLocal.setVisibility(View.GONE);
            viewHolder.txtRecordVisitante.setVisibility(View.GONE);
            viewHolder.estado_partido.setText(context.getString(R.string.estado_partido_finalizado).toUpperCase());
            viewHolder.estado_partido.setBackgroundColor(context.getResources().getColor(R.color.orange_lnb));
        }
        // Logotipos
        Long clubIdX;
        try {
            // A null or non-numeric club id throws NumberFormatException and falls back to 0 for
            // the logo lookup.
            clubIdX = Long.valueOf(competitorHome.getClubId());
        } catch (NumberFormatException e) {
            clubIdX = Long.valueOf(0);
        }

        // Logotipo equipo local
        String logoLocal = DataClubesSingleton.getInstance().getLogoByClub(clubIdX);
        String InternallogoLocal = item.getInternalLogoLocal();
        String prelogourl;
        float dimension = context.getResources().getDimension(R.dimen.escudo_partidos_game_center);
        // The thumbnail width is the crest dimension in pixels as a float, so it appears in the
        // URL in a form such as "120.0".
        prelogourl = "http://static.sportsleague.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/" + InternallogoLocal + "&w=" + dimension + "&zc=1";
        // The logo name carried by the game is preferred; the club lookup is used only when that
        // name is null or at most three characters after trimming.
        if (InternallogoLocal != null && InternallogoLocal.trim().length() > 3 && prelogourl.length() > 0) {
            viewHolder.escudo_local.setImageUrl(
                    prelogourl,
                    ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            if (logoLocal != null && logoLocal.trim().length() > 3 && logoLocal.length() > 0) {
                prelogourl = "http://www.sportsleague.example/uploadsfotos/clubes/" + logoLocal;
                viewHolder.escudo_local.setImageUrl(
                        prelogourl,
                        ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            } else {
                // Rows whose names fail both checks get the bundled default crest.
                viewHolder.escudo_local.setImageResource(R.drawable.default_escudo);
            }
        }
        viewHolder.escudo_local.setVisibility(View.VISIBLE);

        try {
            // clubIdX is reused for the visitor with the same fallback to 0.
            clubIdX = Long.valueOf(competitorVisitante.getClubId());
        } catch (NumberFormatException e) {
            clubIdX = Long.valueOf(0);
        }

        // Logotipo equipo visitante
        String logoVisitante = DataClubesSingleton.getInstance().getLogoByClub(clubIdX);
        String InternallogoVisitante = item.getInternalLogoVisitante();
        prelogourl = "http://static.sportsleague.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/" + InternallogoVisitante + "&w=" + dimension + "&zc=1";
        // Same order of preference as for the home crest: game logo first, then club logo, then
        // the default drawable.
        if (InternallogoVisitante != null && InternallogoVisitante.trim().length() > 3 && prelogourl.length() > 0) {
            viewHolder.escudo_visitante.setImageUrl(
                    prelogourl,
                    ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            if (logoVisitante != null && logoVisitante.trim().length() > 3 && logoVisitante.length() > 0) {
                prelogourl = "http://www.sportsleague.example/uploadsfotos/clubes/" + logoVisitante;
                viewHolder.escudo_visitante.setImageUrl(
                        prelogourl,
                        ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            } else {
                viewHolder.escudo_visitante.setImageResource(R.drawable.default_escudo);
            }
        }
        viewHolder.escudo_visitante.setVisibility(View.VISIBLE);
        // The live indicator is hidden by default and shown below only for live games, so recycled
        // rows do not keep it.
        viewHolder.txtEnVivo.setVisibility(View.GONE);

        // Only a live status of "inprogress" (ignoring case) counts as on air here; other live
        // statuses leave the indicator hidden.
        if (
                item.getLiveData() != null
                        &&
                        item.getLiveData().getStatus().equalsIgnoreCase("inprogress")) {
            // Reads back whatever text the branches above left in the status label.
            game_status = viewHolder.estado_partido.getText().toString();
            viewHolder.estado_partido.setText(game_status);
            viewHolder.estado_partido.setVisibility(View.VISIBLE);
            viewHolder.txtEnVivo.setVisibility(View.VISIBLE);
        }
        // Shows the status in capitals whatever case its text came in.
        viewHolder.estado_partido.setAllCaps(true);

        return rowView;
    }

    /**
     * Returns the first round whose date range contains the current time, checked in order from
     * the earliest round to the final, and "CAMPEON" when the time is in none of them.
     */
    private String getRondaActual() {
        // Builds the current time in the default zone by round-tripping it through its ISO text.
        DateTime thisTemp = DateTime.parse(DateTime.now().toString());
        DateTime octavosInicio = new DateTime("2018-05-06");
        DateTime octavosFin = new DateTime("2018-05-17");
        // Joda intervals include their start and exclude their end, and the date-only strings mean
        // midnight, so each range stops at the start of its end day.
        Interval intervaloOctavos = new Interval(octavosInicio, octavosFin);

        DateTime cuartosInicio = new DateTime("2018-05-18");
        DateTime cuartosFin = new DateTime("2018-05-27");
        Interval intervaloCuartos = new Interval(cuartosInicio, cuartosFin);

        DateTime semiInicio = new DateTime("2018-05-30");
        DateTime semiFin = new DateTime("2018-06-08");
        Interval intervaloSemi = new Interval(semiInicio, semiFin);

        DateTime finalInicio = new DateTime("2018-06-11");
        DateTime finalFin = new DateTime("2018-06-25");
        Interval intervaloFinal = new Interval(finalInicio, finalFin);

        boolean estamosEnOctavos = intervaloOctavos.contains(thisTemp);
        boolean estamosEnCuartos = intervaloCuartos.contains(thisTemp);
        boolean estamosEnSemi = intervaloSemi.contains(thisTemp);
        boolean estamosEnFinal = intervaloFinal.contains(thisTemp);

        String ronda = "CAMPEON";
        if (estamosEnOctavos) {
            Log.d(LOG_TAG, "======[ estamosEnOctavos o PERMANENCIA si es Ferro o Salta]======");
            ronda = "OCTAVOS";
        } else if (estamosEnCuartos) {
            Log.d(LOG_TAG, "======[ estamosEnCuartos ]======");
            ronda = "CUARTOS";
        } else if (estamosEnSemi) {
            Log.d(LOG_TAG, "======[ estamosEnSemi ]======");
            ronda = "SEMI";
        } else if (estamosEnFinal) {
            Log.d(LOG_TAG, "======[ estamosEnFinal ]======");
            ronda = "FINAL";
        }
        return ronda;
    }

    /**
     * Caches the row's child views, found once when the row is inflated and stored in its tag.
     */
    static class PartidoHolder {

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
        TextView txtEnVivo;
        View colorEquipoLocal;
        View colorEquipoVisitante;
    }
}
