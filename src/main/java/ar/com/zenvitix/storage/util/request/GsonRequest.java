/*
 * Volley request that decodes an HTTP body as JSON into a class chosen by the caller and hands the
 * result to a listener. The constructor builds one Gson per request, with a deserializer
 * registered for each container and response type, so when the target class or a nested field has
 * one of those types, its adapter runs instead of field reflection. Volley calls
 * parseNetworkResponse on a worker thread to produce either a success or a ParseError.
 * deliverResponse then passes a success to the listener, and failures go to the error listener
 * given to the super constructor. setPriority lets callers move the request within Volley's queue.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.equipos.ClubDataContainer;
import ar.com.zenvitix.storage.model.equipos.ClubFibaDataContainer;
import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterDataContainer;
import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterResponse;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsContainer;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsResponse;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBALiveStatsResponse;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsContainer;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsResponse;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsContainer;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsResponse;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsContainer;
import ar.com.zenvitix.storage.model.fiba.PlayerStats.FIBAPlayerStaticsResponse;
import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsContainer;
import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsResponse;
import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposContainer;
import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposResponse;
import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffContainer;
import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffResponse;
import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingContainer;
import ar.com.zenvitix.storage.model.fiba.standings.FIBAStandingResponse;
import ar.com.zenvitix.storage.model.livescore.JornadaDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidosApiV2DataContainer;
import ar.com.zenvitix.storage.model.lnbtv.LNBTVDataContainer;
import ar.com.zenvitix.storage.model.mediaday.MediaDayDataContainer;
import ar.com.zenvitix.storage.model.noticias.NoticiaCategoriasContainer;
import ar.com.zenvitix.storage.model.noticias.NoticiaDataContainer;
import ar.com.zenvitix.storage.model.plantel.PlantelCompletoDataContainer;
import ar.com.zenvitix.storage.model.playoffs.PlayoffsDataContainer;
import ar.com.zenvitix.storage.model.pools.PoolDataContainer;
import ar.com.zenvitix.storage.model.posiciones.PosicionesDataContainer;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * Converter para GSon. requests.
 *
 * @param <T> Tipo de Objeto resultante.
 */
public class GsonRequest<T> extends Request<T> {

  public static final String LOG_TAG = "stats_response_adapter";
  /**
   * Built once per instance and used only by parseNetworkResponse.
   */
  private final Gson mGson;
  /**
   * Top-level class passed to fromJson; a raw Class cannot carry generic parameters, so the target
   * must be a concrete type such as PartidosApiV2DataContainer.
   */
  private final Class<T> mClass;
  /**
   * Receives only successful results; errors reach the error listener held by the base Request.
   */
  private final Response.Listener<T> mListener;
  /**
   * NORMAL unless changed; Volley orders pending requests by this value, so set it before the
   * request is added to a queue.
   */
  private Priority mPriority = Priority.NORMAL;

  /**
   * Instanciar y asignar propiedades
   */
  public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> response,
      Response.ErrorListener errorStatus) {
    // Hands method, url and error listener to Volley's base Request, which owns error delivery.
    super(method, url, errorStatus);
    mClass = clazz;
    mListener = response;

    // Each adapter applies only to its registered class. Adapters that map their inner values with
    // their own plain Gson do not see this registry for those values.
    mGson = new GsonBuilder()
        // Gamecenter Fiba.
        .registerTypeAdapter(FIBALiveStatsResponse.class, new FIBALiveStatsResponseDataResponseTypeAdapter())
        .registerTypeAdapter(TeamCompetitionStatisticsContainer.class, new TeamCompetitionStatisticsContainerDataResponseTypeAdapter())
        .registerTypeAdapter(TeamCompetitionStatisticsResponse.class, new TeamCompetitionStatisticsDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAStaffContainer.class, new FIBAStaffContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAStaffResponse.class, new FIBAStaffResponseDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAEquiposContainer.class, new FIBAEquiposContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAEquiposResponse.class, new FIBAEquiposResponseDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAActionsContainer.class, new FIBAActionsContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAActionsResponse.class, new FIBAActionsDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAStandingContainer.class, new FIBAStandingContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAStandingResponse.class, new FIBAStandingDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAPlayerStaticsContainer.class, new FIBAPlayerStaticsContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAPlayerStaticsResponse.class, new FIBAPlayerStaticsDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAMatchStaticsContainer.class, new FIBAMatchStaticsContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAMatchStaticsResponse.class, new FIBAMatchStaticsDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAGameStatsResponse.class, new FIBAGameStatsDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAGameStatsContainer.class, new FIBAGameStatsContainerDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAGameCenterResponse.class, new FIBAGameCenterDataResponseTypeAdapter())
        .registerTypeAdapter(FIBAGameCenterDataContainer.class, new FIBAGameCenterDataContainerTypeAdapter())
        .registerTypeAdapter(JornadaDataContainer.class, new JornadaDataContainerTypeAdapter())
        .registerTypeAdapter(PlantelCompletoDataContainer.class, new PlantelCompletoDataContainerTypeAdapter())
        .registerTypeAdapter(MediaDayDataContainer.class, new MediaDayContainerTypeAdapter())
        .registerTypeAdapter(LNBTVDataContainer.class, new LNBTVDataContainerTypeAdapter())
        .registerTypeAdapter(PartidosApiV2DataContainer.class, new GameCenterDataContainerTypeAdapter())
        .registerTypeAdapter(PartidoCompletoDataContainer.class, new PartidoCompletoDataContainerTypeAdapter())
        .registerTypeAdapter(PosicionesDataContainer.class, new PosicionesDataContainerTypeAdapter())
        .registerTypeAdapter(ClubDataContainer.class, new ClubDataContainerTypeAdapter())
        .registerTypeAdapter(ClubFibaDataContainer.class, new ClubFibaDataContainerTypeAdapter())
        .registerTypeAdapter(NoticiaCategoriasContainer.class, new NoticiaCategoriasContainerTypeAdapter())
        .registerTypeAdapter(NoticiaDataContainer.class, new NoticiaDataContainerTypeAdapter())
        .registerTypeAdapter(PlayoffsDataContainer.class, new PlayoffsDataContainerTypeAdapter())
        .registerTypeAdapter(PoolDataContainer.class, new PoolsDataContainerTypeAdapter())
        .create();
  }

  @Override
  protected void deliverResponse(T response) {
    // Reached through Volley's delivery only for successful parses, with the object built in
    // parseNetworkResponse.
    mListener.onResponse(response);
  }

  @Override
  public Priority getPriority() {
    return mPriority;
  }

  public void setPriority(Priority pPriority) {
    mPriority = pPriority;
  }

  @Override
  protected Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      // parseCharset takes the charset from the Content-Type header and falls back to ISO-8859-1
      // when none is given, so a UTF-8 body sent without that header is decoded as Latin-1.
      String json = new String(
          response.data, HttpHeaderParser.parseCharset(response.headers));
      // parseCacheHeaders turns headers such as Cache-Control, Expires and ETag into the cache
      // entry that Volley stores with the parsed result.
      return Response.success(
          mGson.fromJson(json, mClass), HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      // An unknown charset name in the header lands here and becomes a ParseError for the error
      // listener.
      return Response.error(new ParseError(e));
    } catch (JsonSyntaxException e) {
      // Only malformed JSON lands here. Other runtime exceptions thrown by the adapters, such as a
      // NullPointerException or NumberFormatException, are not caught by this method.
      return Response.error(new ParseError(e));
    }
  }
}
