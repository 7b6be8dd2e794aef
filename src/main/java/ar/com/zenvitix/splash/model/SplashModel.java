/*
 * Does the splash-time data work and reports results as events on an Otto bus. On first run it
 * enables the default alerts, downloads the clubs of two categories and inserts each club that is
 * not already in the clubs content provider. It also fetches play-offs into storage through
 * PlayOffManager, refreshes pool numbers and standings through the controllers, and once a day
 * fetches streaming videos, keeping only those dated today. Requests go through Volley on
 * ZenviTixApp.REQUEST_MANAGER, so their listeners run later, when a response arrives. Calls share
 * their state through TinyDB keys such as first_time, the sync flags and LastSyncStreaming.
 */
package ar.com.zenvitix.splash.model;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.PartidosController;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.splash.SplashActivity;
import ar.com.zenvitix.storage.PlayOffManager;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.equipos.ClubDataResponse;
import ar.com.zenvitix.storage.model.lnbtv.LNBTVDataResponse;
import ar.com.zenvitix.storage.model.lnbtv.VideoStreaming;
import ar.com.zenvitix.storage.model.playoffs.PlayoffsDataResponse;
import ar.com.zenvitix.storage.model.playoffs.PlayoffsResult;
import ar.com.zenvitix.storage.provider.ClubContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.videos.Video;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.otto.Bus;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SplashModel {
    /**
     * Bus supplied by the caller; PopulateDBEvent, ServerCallErrorEvent and
     * PopulateStreamingVideosEvent are all posted on it.
     */
    private final Bus bus;

    public SplashModel(final Bus bus) {
        this.bus = bus;
    }

    /**
     * Logs the Base64 form of a SHA digest for each signing certificate of the package; if the
     * package is not found or the algorithm is missing, the method ends without logging any hash.
     */
    public void showPackageInfo(){
        Timber.d("inside showPackageInfo method");

        PackageInfo info = null;
        try {
            info = ZenviTixApp.getAppContext().getPackageManager().getPackageInfo("ar.com.zenvitix",
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {

        }

        if (info != null) {

            try {
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Timber.d("MY KEY HASH:" +Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (NoSuchAlgorithmException e) {

            }

        }
    }

    /**
     * Runs only on first run. Because the two club requests are only queued here, the activation
     * values below are stored before any club response arrives.
     */
    public void populateDB(){
        if(isFirstTime()){
            Timber.d("======[isFirstTime y actualizamos los clubes de las 2 categorias ]======");
            setupAlertas();

            Timber.d("======[ http://www.liga.example/api/v2/clubes/cat/1/key/ANDROID ]======");
            Request<ClubDataResponse> request = createRequestForClubes("http://www.liga.example/api/v2/clubes/cat/1/key/ANDROID");
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");

            Timber.d("======[ http://www.liga.example/api/v2/clubes/cat/tna/key/ANDROID ]======");
            Request<ClubDataResponse> request2 = createRequestForClubes("http://www.liga.example/api/v2/clubes/cat/tna/key/ANDROID");
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request2, "ZenviTixApp");

            TinyDB.putString("codigo_activacion", "-1");
            TinyDB.putBoolean("cuenta_activada", true);

        }
    }

    /**
     * A stored first_time of true means setup has already run; on a false read, the flag is set to
     * true at once and true is returned, so a later call returns false even if the club requests
     * then fail.
     */
    private boolean isFirstTime(){
        boolean isNotFirstTime = TinyDB.getBoolean("first_time");
        Timber.d("|||------>>>is NotFirstTime: %s", isNotFirstTime);
        if(!isNotFirstTime){
            TinyDB.putBoolean("first_time", true);
        }
        return isNotFirstTime==false;
    }


    /**
     * Posts PopulateDBEvent first, then turns on the five alert preferences.
     */
    private void setupAlertas(){
        Timber.d("|||------>>> inside setupAlertas ");
        bus.post(new PopulateDBEvent());

        TinyDB.putBoolean("noticia_diaria", true);
        TinyDB.putBoolean("ALERTA_PARTIDOS", true);
        TinyDB.putBoolean("ALERTA_POSICIONES",true);
        TinyDB.putBoolean("ALERTA_TELEVISADOS",true);
        TinyDB.putBoolean("ALERTA_VIDEOS", true);

    }

    /**
     * Marker event with no data, posted when first-run setup begins.
     */
    public static class PopulateDBEvent {
    }

    /**
     * Writes three fixed entries to TinyDB and then starts the pool-number request through
     * PartidosController.
     */
    public void actualizarPoolNumber(){
        Timber.d("|||------>>> inside actualizarPoolNumber method <<<----");
        TinyDB.putString("1","1");
        TinyDB.putString("2","2");
        TinyDB.putString("3","3");

        doRequestPoolNumber();
    }

    private void doRequestPoolNumber(){

        PartidosController _rController= new PartidosController();

        _rController.doRequestForPoolNumber();

    }

    /**
     * Only queues the request; stored play-offs change later, inside the response listener.
     */
    public void getInfoPlayOffs(){
        Request<PlayoffsDataResponse> request = createRequestPlayoffsFromSplashScreen();
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
        Timber.d( "======[isFirstTime today and we upgrade the results of playoffs ]======" );
    }

    private Request<PlayoffsDataResponse> createRequestPlayoffsFromSplashScreen(){
        String requestURL = "http://www.liga.example/api/v2/playoffs/key/ANDROID";

        Response.Listener<PlayoffsDataResponse> responseListener = new Response.Listener<PlayoffsDataResponse>() {
            @Override
            public void onResponse(PlayoffsDataResponse response) {

                // A null response and an estado containing BAD_RESPONSE both post
                // ServerCallErrorEvent and leave the stored play-offs untouched.
                if( response == null){
                    bus.post(new ServerCallErrorEvent());
                }else{
                    String estado = response.getEstado();
                    Timber.d(" PLAYOFFS ESTADO DEL RESPONSE ---->> %s", estado);

                    if(estado.contains(Constants.BAD_RESPONSE)){
                        bus.post(new ServerCallErrorEvent());
                    }else{
                        // On success the flag is set, and the stored play-offs are cleared before
                        // each result is saved, so the store then holds only the results of this
                        // response.
                        TinyDB.putBoolean(SplashActivity.PLAYOFFS_SYNC,true);
                        ArrayList<PlayoffsResult> resultados = response.getDatos().getResultados();
                        Timber.d("CANTIDAD de resultados playoffs: %s", resultados.size());
                        PlayOffManager.clearPlayOffsDataInRealm();
                        for (int i=0;i<resultados.size();i++){
                            PlayOffManager.saveDataInRealm(resultados.get(i));
                        }
                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("Error: %s",error.getMessage());
                // Volley failures set the flag to false but post no bus event, unlike a bad
                // estado.
                TinyDB.putBoolean(SplashActivity.PLAYOFFS_SYNC,false);
            }
        };

        GsonRequest< PlayoffsDataResponse > _request = new GsonRequest<>(
                Request.Method.GET, requestURL, PlayoffsDataResponse.class,  responseListener, errorListener );

        return _request;

    }

    /**
     * Used for both club categories. On success it sets CLUBES_SYNC and inserts only the clubs not
     * yet stored; Volley errors are only logged.
     */
    private Request<ClubDataResponse> createRequestForClubes(String requestURL){

        Response.Listener<ClubDataResponse> responseListener = new Response.Listener<ClubDataResponse>() {
            @Override
            public void onResponse(ClubDataResponse response) {

                if( response == null ){
                    bus.post(new ServerCallErrorEvent());
                }else{
                    String estado = response.getEstado();
                    Timber.d(" ESTADO DEL RESPONSE clubes ---->> "+estado);

                    if(estado.contains(Constants.BAD_RESPONSE)){
                        bus.post(new ServerCallErrorEvent());
                    }else{
                        TinyDB.putBoolean(SplashActivity.CLUBES_SYNC,true);
                        ArrayList<Club> clubes = response.getDatos().getClubes();
                        Timber.d("CANTIDAD de clubes: "+clubes.size());
                        addAllClubes(clubes);
                    }

                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("Error: "+error.getMessage());
            }
        };

        GsonRequest< ClubDataResponse > _request = new GsonRequest<>(
                Request.Method.GET, requestURL, ClubDataResponse.class,  responseListener, errorListener );

        return _request;
    }

    /**
     * Queries the clubs with the same _id and returns true only when the cursor is empty. When a
     * row exists, the loop only logs, and the result keeps its initial false. For example, for an
     * id already stored, one row comes back, false is returned and the club is not inserted again.
     */
    private boolean notExistsClub(Club nuevoClub){
        boolean notExiste = false;

        String[] projection = {"_id", "titulo",
                "categoria" , "titulolargo",
                "logo", "ciudad","color"};

        String clubWhere = "_id" + "=?";
        String[] selectionArgs =  { String.valueOf(nuevoClub.getId()) };
        String clubSort  = "_id";

        Cursor clubesCursor = ZenviTixApp.getAppContext().getContentResolver().query(
                ClubContentProvider.CONTENT_URI_CLUBES, projection, clubWhere, selectionArgs, clubSort);


        if (clubesCursor.moveToFirst()) {
            do {
                String id = clubesCursor.getString(0);
                String titulo = clubesCursor.getString(1);
                Timber.d("======[" + titulo + "  ]===== " );
                if(id.equals(nuevoClub.getId())) {
                    notExiste = false;
                }
            } while (clubesCursor.moveToNext());

        }else{
            notExiste = true;
            Timber.d("======[ NO EXISTE EN DB EL CLUB " + nuevoClub.getTitulo() + " ]===== " );
        }

        // The cursor is closed on both branches before the result is returned.
        clubesCursor.close();
        return notExiste;
    }

    /**
     * A null list is ignored; each club costs one query, plus one insert if it is new.
     */
    private void addAllClubes(ArrayList<Club> clubes) {
        if (clubes != null) {
            for (Club club :
                    clubes) {
                Timber.d("Equipo: " + club.getTitulo() + " id: " + club.getId()+" idTeam:"+club.getIdteam()+" idteamldd:"+club.getIdLDD());
                //hacer algo para saber si ya estan en la B.D.
                if(notExistsClub(club)){
                    addClub(club);
                }
            }
        }
    }

    /**
     * Copies each Club field into the column of the same name and inserts one row, without
     * checking for an existing row; addAllClubes checks before calling it.
     */
    private void addClub(Club club){

        ContentValues initialValues = new ContentValues();
        initialValues.put("_id", club.getId());
        initialValues.put("idteamldd", club.getIdLDD());
        initialValues.put("idteam", club.getIdteam());
        initialValues.put("categoria", club.getCategoria());
        initialValues.put("titulo", club.getTitulo());
        initialValues.put("titulolargo", club.getTitulolargo());
        initialValues.put("logo", club.getLogo());
        initialValues.put("ciudad", club.getCiudad());
        initialValues.put("color", club.getColor());
        initialValues.put("fotogrupal", club.getFotogrupal());
        initialValues.put("fotoestadio", club.getFotoestadio());
        initialValues.put("direccion", club.getDireccion());
        initialValues.put("telefono", club.getTelefono());
        initialValues.put("fax", club.getFax());
        initialValues.put("web",club.getWeb());
        initialValues.put("email", club.getEmail());
        initialValues.put("fundacion", club.getFundacion());
        initialValues.put("colores", club.getColores());
        initialValues.put("presidente", club.getPresidente());
        initialValues.put("responsable", club.getResponsable());
        initialValues.put("delegado", club.getDelegado());
        initialValues.put("prensa",club.getPrensa());
        initialValues.put("estadionombre", club.getEstadionombre());
        initialValues.put("estadiodireccion", club.getEstadiodireccion());
        initialValues.put("estadiotelefono", club.getEstadiotelefono());
        initialValues.put("estadiocapacidad", club.getEstadiocapacidad());
        initialValues.put("estadioinauguracion",club.getEstadioinauguracion());
        initialValues.put("logosvg", club.getLogosvg());

        ZenviTixApp.getAppContext().getContentResolver().insert(ClubContentProvider.CONTENT_URI_CLUBES, initialValues);

    }

    public static class ServerCallErrorEvent{
    }

    /**
     * Refreshes the standings of both categories through a new StandingController.
     */
    public void actualizarPosiciones(){
        Timber.d("----- actualizarPosiciones -----");
        StandingController _tController = new StandingController();
        _tController.actualizarPosicionesLNB();
        _tController.actualizarPosicionesTNA();

    }

    /**
     * Queues the streaming request only when obtenerStreamingDiario allows a fetch.
     */
    public void getVideoStreamingInformation(){

        if(obtenerStreamingDiario()){
            Timber.d("----- obtener Streaming Diario -----");
            Request<LNBTVDataResponse> request = createRequest();
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");

        }

    }

    /**
     * Today is rendered through the date format and parsed back. An empty stored date is replaced
     * by yesterday and true is returned. So on first use the first call returns true, the second
     * call sees today after yesterday, returns true and stores today, and a third call on the same
     * day returns false.
     */
    private boolean obtenerStreamingDiario() {
        DateTime currentDate = DateTime.parse(DateTime.now().toString(DateUtils.DATE_FORMAT_FIBA_STATS));
        Timber.d("|||------>>>Streaming currentDay : "+currentDate.toString());

        String lastSyncDate = TinyDB.getString("LastSyncStreaming");
        if(lastSyncDate.equals("")){
            TinyDB.putString("LastSyncStreaming", currentDate.minusDays(1).toString(DateUtils.DATE_FORMAT_FIBA_STATS));
            return true;
        }else if(lastSyncDate.length()<=0){
            TinyDB.putString("LastSyncStreaming", currentDate.minusDays(1).toString(DateUtils.DATE_FORMAT_FIBA_STATS));
            return true;
        }else if(lastSyncDate.isEmpty()){
            TinyDB.putString("LastSyncStreaming", currentDate.minusDays(1).toString(DateUtils.DATE_FORMAT_FIBA_STATS));
            return true;
        }

        // Re-reads the stored value, which the checks above have shown is not empty, and parses it
        // with the same format it was written in.
        DateTime lastSyncDateTime = DateUtils.DATE_FORMAT_FIBA_STATS.parseDateTime(TinyDB.getString("LastSyncStreaming"));

        // Equal dates return false, giving at most one fetch a day once today is stored; error
        // paths reset the key to empty so the next call fetches again.
        if(currentDate.isAfter(lastSyncDateTime)){

            //guardamos el current Date
            TinyDB.putString("LastSyncStreaming", DateUtils.DATE_FORMAT_FIBA_STATS.print(currentDate));

            return true;
        }else{
            return false;
        }
    }

    private Request<LNBTVDataResponse> createRequest(){

        // Number of videos asked for, put into the path as its own segment.
        int TOTAL_STREAMING = 10;
        Uri.Builder builder = new Uri.Builder();

        builder.scheme("http")
                .authority("www.liga.example")
                .appendPath("api")
                .appendPath("v2")
                .appendPath("tv")
                .appendPath("idcat")
                .appendPath("1")
                .appendPath("idcat2")
                .appendPath("1")
                .appendPath("cantidad")
                .appendPath(String.valueOf(TOTAL_STREAMING))
                .appendPath("key")
                .appendPath("ANDROID");

        // The URL is built segment by segment, so each value such as the count of 10 becomes one
        // path part.
        String requestURL = builder.build().toString();


        Response.Listener<LNBTVDataResponse> responseListener = new Response.Listener<LNBTVDataResponse>() {
            @Override
            public void onResponse(LNBTVDataResponse response) {
                // A bad estado clears LastSyncStreaming so the next daily check fetches again; any
                // other estado goes on to parsing.
                if (response.getEstado().equals(Constants.BAD_RESPONSE)) {
                    manageErrorResponse();

                }else{
                    parseResponse(response);
                }

            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures are handled like a bad estado, by clearing the stored
                // date.
                manageErrorResponse();
            }
        };

        GsonRequest< LNBTVDataResponse > _request = new GsonRequest<>(Request.Method.GET, requestURL,
                                                                      LNBTVDataResponse.class,  responseListener, errorListener);

        return _request;

    }

    /**
     * An empty LastSyncStreaming makes obtenerStreamingDiario return true on its next call.
     */
    private void manageErrorResponse(){
        Timber.e("----- streaming video error ----");
        TinyDB.putString("LastSyncStreaming", "");

    }

    /**
     * An empty list clears the date and returns without posting an event. Otherwise only videos
     * dated today are kept and converted to Video, and the event is posted even when none match.
     */
    private void parseResponse(LNBTVDataResponse response){
        ArrayList<VideoStreaming> videosStreaming = response.getDatos().getVideos();

        if(videosStreaming.size() ==0){
            TinyDB.putString("LastSyncStreaming","");
            return;
        }

        // Today's date is formatted, parsed with dateFormatYouTube and printed with
        // outputFormatYouTube, giving the string that compareDate parses.
        DateTime dateVideos = DateTime.parse(DateTime.now().toString(DateUtils.DATE_FORMAT_FIBA_STATS));

        Date fechaHoy = null;

        try {
            fechaHoy = DateUtils.dateFormatYouTube.parse(dateVideos.toString());
        }catch (ParseException e){}

        String dateVideo = DateUtils.outputFormatYouTube.format(fechaHoy);

        Timber.d("|||------>>>dateVideo for matchs : "+dateVideo);

            ArrayList<VideoStreaming> videosStreamingDeHoy = new ArrayList<>();

            for (int i = 0; i < videosStreaming.size(); i++) {
                VideoStreaming video = videosStreaming.get(i);
                if (compareDate(video, dateVideo)){
                    Timber.d(video.toString());

                    videosStreamingDeHoy.add(video);
                }
            }


            ArrayList<Video> videos = new ArrayList<>(videosStreamingDeHoy.size());
            for (VideoStreaming vs :
                    videosStreamingDeHoy) {
                Video video;
                // YouTube entries get an id cut from their URL and a thumbnail built from that id;
                // other services use the URL as the id and keep their own image.
                if(vs.getServicio().equals("youtube")){
                    String videoId = getIdOfVideo(vs.getUrl());
                    String thumbId = "http://img.youtube.com/vi/"+videoId+"/0.jpg";
                    video = new Video(String.valueOf(vs.getId()), vs.getTitulo(), videoId, vs.getUrl(), thumbId, 0f, vs.getFecha(), vs.getDescripcion(), vs.getServicio(), vs.getIdpartido());
                    video.setTags(vs.getTags());
                }else {
                    video = new Video(String.valueOf(vs.getId()), vs.getTitulo(), vs.getUrl(), vs.getUrl(), vs.getImagen(), 0f, vs.getFecha(), vs.getDescripcion(), vs.getServicio(), vs.getIdpartido());
                    video.setTags(vs.getTags());
                }
                videos.add(video);

            }

            // When no video is dated today, the date is cleared so a later call retries; the event
            // is still posted with the empty list.
            if(videos.size() ==0){
                TinyDB.putString("LastSyncStreaming","");
            }

            bus.post(new PopulateStreamingVideosEvent(videos));
            Timber.d("----- total de videos en la HOME: " + videos.size() + " ----");

    }

    /**
     * Parses both strings with dateFormatJornadas and matches only when the parsed dates compare
     * equal; a parse failure is printed and counts as no match.
     */
    private boolean compareDate(VideoStreaming vd,String today){
        boolean result = false;

        try {
            Date videoDate = DateUtils.dateFormatJornadas.parse(vd.getFecha());
            Date dateToday = DateUtils.dateFormatJornadas.parse(today);

            if ((videoDate.compareTo((dateToday)) == 0)) {
                Timber.d("-----  video a la HOME !");
                result = true;

            }
        }catch(ParseException e){ e.printStackTrace();}

        return result;
    }

    /**
     * The id starts three characters after '?' (past a two-letter name and '='), or else after the
     * last '/', and ends at '&' or at the end of the string. For example, ".../watch?v=abc&t=5"
     * gives "abc", and ".../abc" with no '?' also gives "abc".
     */
    private String getIdOfVideo(String videoUrl){
        int startIndex = videoUrl.indexOf("?") >= 0 ? videoUrl.indexOf("?") + 3 : videoUrl.lastIndexOf("/") + 1;
        int endIndex = videoUrl.indexOf("&") > 1 ? videoUrl.indexOf("&") : videoUrl.length();
        return videoUrl.substring(startIndex, endIndex);
    }

    /**
     * Carries the list of today's videos built in parseResponse, which may be empty.
     */
    public static class PopulateStreamingVideosEvent {
        private ArrayList<Video> videos;

        PopulateStreamingVideosEvent(ArrayList<Video> videos){
            this.videos = videos;
        }

        public ArrayList<Video> getVideos(){
            return videos;
        }
    }

}
