/*
 * Receives a broadcast whose "data" bundle carries a JSON string under "custom", reads the action
 * object under key "a", and posts a system notification for it when the matching preference stored
 * in TinyDB is on. onReceive maps the action's open type to a case number and calls one or two of
 * the generator methods. Each generator builds a back-stack intent into an app screen, a share
 * action built by Social, a bold orange title and a big picture or big text style, then posts
 * under its own fixed id, so a newer alert of the same kind replaces the older one. Static
 * counters shared by all instances feed the badge number. The televised-match helpers filter the
 * alert's matches with one identical test, so the count and the body text always agree.
 */
package ar.com.zenvitix.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.LaLigaLiveScoreActivity;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.posiciones.PosicionesLNBActivity;
import ar.com.zenvitix.storage.model.notificaciones.Alert;
import ar.com.zenvitix.storage.model.notificaciones.AlertPartido;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.utils.Social;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state; everything that outlives a broadcast is in the static counters or
 * in TinyDB.
 */
public class MyLNBReceiver extends BroadcastReceiver
{
    private static final String LOG_TAG = "Notifications";

    /**
     * Each generator posts under one of these ids, so posting the same kind again replaces the
     * notification already shown; showNotificacionResultados posts under id 0, outside this set.
     */
    private static final int NOTIFICATION_ID_PARTIDO = 1;
    private static final int NOTIFICATION_ID_NOTICIA = 2;
    private static final int NOTIFICATION_ID_POSICIONES = 3;
    private static final int NOTIFICATION_ID_PARTIDO_TELEVISADO = 4;
    private static final int NOTIFICATION_ID_VIDEOS = 5;
    private static final int NOTIFICATION_ID_GENERICA = 6;

    /**
     * Values of the alert's open field; onReceive maps them to cases 0 to 4, for example "news" to
     * 2 and "games" to 4, and any other value to -1, which posts nothing.
     */
    private static final String ACCION_RESULTADOS = "results";
    private static final String ACCION_POSICIONES = "standings";
    private static final String ACCION_GAMES = "games";
    private static final String ACCION_NOTICIAS = "news";
    private static final String ACCION_VIDEOS = "videos";

    /**
     * One Gson instance, reused for every broadcast, turns the action object into an Alert.
     */
    private static final Gson gson = new Gson();
    /**
     * Badge numbers passed to setNumber with pre-increment, so the first notification shows 1.
     * They are static, so they keep growing across broadcasts for the life of the process, and
     * nothing here resets them. numMessagesNoticias is shared by the video, news and standings
     * notifications, and numMessagesPartidos by the results and matches notifications.
     */
    public static int numMessagesPartidos = 0;
    public static int numMessagesNoticias = 0;
    public static int numMessagesPartidosTelevisados=0;

    /**
     * Any failure, such as a missing data bundle or custom string, malformed JSON, or a null open
     * type (switching on a null String throws NullPointerException), is caught by the Throwable
     * handler at the end, so a bad push is dropped with only a stack trace and the exception does
     * not leave the receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
///*****************************************************************************************
///Junto a los datos FIJOS, tambien recibo datos CUSTOM
///*****************************************************************************************
        Bundle dataObtenido;
        dataObtenido = intent.getBundleExtra("data");

        try
        {
            // The custom value must be a JSON object string; when it has no key "a" the broadcast
            // is ignored without posting anything.
            JSONObject dataAlerta = new JSONObject(dataObtenido.getString("custom"));

            if(dataAlerta.has("a"))
            {
                JSONObject accion=dataAlerta.getJSONObject("a");
                // The same action is kept in two forms: the Alert feeds the two match generators,
                // and the raw JSONObject is passed to the videos, news and standings generators.
                Alert alert = gson.fromJson(accion.toString(), Alert.class);
                String tipo = alert.getOpen();

                // Each flag gates one kind of notification and is read fresh on every broadcast,
                // so a change in settings applies to the next push; the news flag lives under the
                // key noticia_diaria.
                boolean alertaTelevisados = TinyDB.getBoolean("ALERTA_TELEVISADOS");
                boolean alertaPartidos = TinyDB.getBoolean("ALERTA_PARTIDOS");
                boolean alertaNoticias = TinyDB.getBoolean("noticia_diaria");
                boolean alertaPosiciones = TinyDB.getBoolean("ALERTA_POSICIONES");
                boolean alertaVideos = TinyDB.getBoolean("ALERTA_VIDEOS");
                ArrayList<String> listFavoritos = TinyDB.getList("ALERTA_EQUIPOS_FAVORITOS");

                for (int i = 0; i < listFavoritos.size(); i++)
                {
                    String aux = listFavoritos.get(i);

                }

                int tipoAlerta = 0;

                // Two-step dispatch: the text is first reduced to a number, then the number picks
                // the generator. Tracing open = "results" gives 0, which can post two
                // notifications; "standings" gives 1 and posts at most one.
                switch (tipo)
                {
                    case ACCION_RESULTADOS:
                        tipoAlerta = 0;
                        break;
                    case ACCION_POSICIONES:
                        tipoAlerta = 1;
                        break;
                    case ACCION_GAMES:
                        tipoAlerta = 4;
                        break;
                    case ACCION_VIDEOS:
                        tipoAlerta = 3;
                        break;
                    case ACCION_NOTICIAS:
                        tipoAlerta = 2;
                        break;
                        default:
                            tipoAlerta = -1;
                }

                switch (tipoAlerta)
                {
                    // Results can post two notifications: the matches one under id 1 and, when at
                    // least one match has a channel, the televised one under id 4. Each is gated
                    // by its own preference, so either can appear alone.
                    case 0:
                        if(alertaPartidos)
                            generarNotificacionPartidos(context, alert);

                        if(alertaTelevisados)
                            generarNotificacionPartidosTelevisados(context,alert);
                    break;
                    case 1:
                        if(alertaPosiciones)
                            generarNotificacionPosiciones(context, accion);
                        break;
                    case 2:
                        if(alertaNoticias)
                            generarNotificacionNoticias(context, accion);
                        break;
                    case 3:
                        if(alertaVideos)
                            generarNotificacionVideos(context, accion);
                        break;
                    case 4:
                            // The "games" action posts the matches notification when
                            // ALERTA_PARTIDOS is on.
                            if(alertaPartidos)
                                generarNotificacionPartidos(context, alert);
                        break;
                    case -1:
                        break;

                }
            }

        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Posts a plain results notification under id 0 that opens FIBALiveScoreActivity directly,
     * with no parent back stack. It shares numMessagesPartidos with generarNotificacionPartidos,
     * so the badge counts both kinds together.
     */
    public void showNotificacionResultados(Context ctx, Alert alert)
    {
        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        Intent intent = new Intent(ctx, FIBALiveScoreActivity.class);
        pendingIntent = PendingIntent.getActivity(ctx, 0, intent, 0);

        Resources res = ctx.getResources();

        // With three matches in the alert the content text is "3 partidos esta noche."; the share
        // text puts the fixed headline in front of that count.
        String partido = ""+ alert.getPartidos().size() +" partidos esta noche.";
        String mensaje = "Hoy se juega una nueva fecha de La Liga."+partido;

        PendingIntent shareAlertaPartido = getIntentSharePartido(ctx,mensaje, 0);

        // Builds your notification
        builderNotificacion = new NotificationCompat.Builder(ctx)
                      .setTicker("Partidos La Liga.")
                      .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                      .setContentTitle("Hoy se juega una nueva fecha de La Liga.")
                      .setContentText(partido)
                      .setContentIntent(pendingIntent)
                      .setAutoCancel(true)
                      .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                      .addAction(R.drawable.ic_action_share, ctx.getString(R.string.lbl_compartir), shareAlertaPartido)
                      .setNumber(++numMessagesPartidos)
                ;

        NotificationManagerCompat.from(ctx).notify(0, builderNotificacion.build());
    }

    /**
     * Opens LaLigaContenidosActivity with categoria LNB on top of the parent chain declared for
     * LaLigaLiveScoreActivity, so Back from the content screen walks that chain rather than
     * leaving the app.
     */
    private void generarNotificacionVideos(Context context, JSONObject accion)
    {
        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        String mensaje = context.getString(R.string.lbl_notificacion_videos);

        Intent intent = new Intent(context, LaLigaContenidosActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(LaLigaLiveScoreActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtra("categoria", "LNB");

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        // The notification's id is the request code, so another type's notification does not
        // overwrite this PendingIntent's extras.
        pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID_VIDEOS, PendingIntent.FLAG_UPDATE_CURRENT);

        // Videos reuse the news share intent from Social, but pass their own id as request code,
        // so the videos and news share buttons remain separate PendingIntents.
        PendingIntent shareAlertaNoticia = getIntentShareNoticia(context, mensaje, NOTIFICATION_ID_VIDEOS);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        // The bold and orange spans cover the whole title text; every generator builds its title
        // the same way.
        SpannableString title = new SpannableString("La Liga.");
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laliga_naranja)), 0, title.length(), 0);

        // Builds your notification
        builderNotificacion = new NotificationCompat.Builder(context)
                .setTicker("La Liga Contenidos")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification))
                .setContentTitle(title)
                .setContentText(mensaje)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .addAction(R.drawable.ic_action_share, "Compartir", shareAlertaNoticia)
                .setNumber(++numMessagesNoticias);

        builderNotificacion.setContentIntent(pendingIntent);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        // Constructing a style with the builder attaches it to that builder, and notiPictureStyle
        // is the last one attached, so its build() returns the builder's notification with this
        // big picture, large icon, title and summary in the expanded view.
        NotificationCompat.BigPictureStyle notiPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);
        notiPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification));
        notiPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(),  R.drawable.logo_circular_la_liga));
        notiPictureStyle.setBigContentTitle(title);
        notiPictureStyle.setSummaryText(mensaje);

        // Reposting under the videos id replaces any earlier videos notification still on screen.
        notificationManagerCompat.notify(NOTIFICATION_ID_VIDEOS, notiPictureStyle.build());
    }

    /**
     * Same shape as the videos generator, but opens HomeNoticiasActivity with desde_noticia set to
     * true, shows the news string resource, and uses id 2 for the notification, the content
     * PendingIntent and the share PendingIntent.
     */
    private void generarNotificacionNoticias(Context context, JSONObject accion)
    {
        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        String mensaje = context.getString(R.string.lbl_notificacion_noticias);

        Intent intent = new Intent(context, HomeNoticiasActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(LaLigaLiveScoreActivity.class);

        Bundle bundle = new Bundle();
        // The target screen reads these extras; because FLAG_UPDATE_CURRENT is used below, a later
        // news notification replaces the extras held by the earlier PendingIntent with the same
        // request code.
        intent.putExtra("desde_noticia", true);
        intent.putExtra("categoria", "LNB");

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID_NOTICIA, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent shareAlertaNoticia = getIntentShareNoticia(context, mensaje, NOTIFICATION_ID_NOTICIA);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        SpannableString title = new SpannableString("La Liga.");
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laliga_naranja)), 0, title.length(), 0);

        // Builds your notification
        builderNotificacion = new NotificationCompat.Builder(context)
                .setTicker("Noticias de La Liga")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification))
                .setContentTitle(title)
                .setContentText(mensaje)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .addAction(R.drawable.ic_action_share, "Compartir", shareAlertaNoticia)
                .setNumber(++numMessagesNoticias);

        builderNotificacion.setContentIntent(pendingIntent);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        NotificationCompat.BigPictureStyle notiPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);
        notiPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification));
        notiPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(),  R.drawable.logo_circular_la_liga));
        notiPictureStyle.setBigContentTitle(title);
        notiPictureStyle.setSummaryText(mensaje);

        // Posting under id 2 replaces an earlier news notification still on screen.
        notificationManagerCompat.notify(NOTIFICATION_ID_NOTICIA, notiPictureStyle.build());
    }

    /**
     * Posts the standings alert with a fixed Spanish message; unlike the other generators, its
     * back stack is the parent chain of FIBALiveScoreActivity, so Back from the standings screen
     * leads there.
     */
    private void generarNotificacionPosiciones(Context context, JSONObject accion)
    {
        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        String mensaje = "No pierdas de vista a tu equipo. Estadísticas.";

        Intent intent = new Intent(context, PosicionesLNBActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(FIBALiveScoreActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtra("categoria", "LNB");

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID_POSICIONES, PendingIntent.FLAG_UPDATE_CURRENT);

        // The share action uses the standings intent from Social, keyed by id 3 like the content
        // intent.
        PendingIntent shareAlertaPosiciones = getIntentSharePosiciones(context,mensaje, NOTIFICATION_ID_POSICIONES);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        SpannableString title = new SpannableString("La Liga.");
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laliga_naranja)), 0, title.length(), 0);



        // Builds your notification
        builderNotificacion = new NotificationCompat.Builder(context)
                .setTicker("Estadísticas de La Liga")
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification))
                .setContentTitle(title)
                .setContentText(mensaje)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .addAction(R.drawable.ic_action_share, "Compartir", shareAlertaPosiciones)
                .setNumber(++numMessagesNoticias)
        ;

        builderNotificacion.setContentIntent(pendingIntent);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        NotificationCompat.BigPictureStyle notiPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);
        notiPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification));
        notiPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(),  R.drawable.logo_circular_la_liga));
        notiPictureStyle.setBigContentTitle(title);
        notiPictureStyle.setSummaryText(mensaje);

        // Same style pattern as the videos generator; id 3 replaces an earlier standings
        // notification.
        notificationManagerCompat.notify(NOTIFICATION_ID_POSICIONES, notiPictureStyle.build());
    }

    /**
     * Posts the new-round matches alert under id 1. It needs alert.getPartidos() to be a list,
     * since its size feeds the subtext; if that returns null, size() throws and onReceive swallows
     * the exception, so no notification appears.
     */
    private void generarNotificacionPartidos(Context context, Alert alert)
    {
        List<AlertPartido> partidos = alert.getPartidos();

        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        String mensaje = context.getString(R.string.lbl_notificacion_nueva_fecha);

        // The quantity string is chosen by match count and also receives the count as its format
        // argument; with 3 matches the plural form for 3 is used, following the device locale's
        // plural rules.
        String tagPartidos = context.getResources().getQuantityString(R.plurals.cant_partidos_notificacion, partidos.size(), partidos.size());

        Intent intent = new Intent(context, LaLigaLiveScoreActivity.class);
        // Side effect before posting: the configured category is stored as LNB even if the user
        // never taps the notification.
        TinyDB.putString("categoria_configurada", "LNB");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(LaLigaLiveScoreActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtra("desde_partidos_del_dia", true);
        intent.putExtra("categoria", "LNB");

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        // Id 1 as request code with FLAG_UPDATE_CURRENT means a newer matches alert updates the
        // extras of the PendingIntent behind the earlier one.
        pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID_PARTIDO, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent shareAlertaPartidos = getIntentSharePartido(context, mensaje, NOTIFICATION_ID_PARTIDO);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        SpannableString title = new SpannableString("La Liga.");
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laliga_naranja)), 0, title.length(), 0);

        // Builds your notification
        builderNotificacion = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification))
                .setContentTitle(title)
                .setContentText(mensaje)
                .setTicker(mensaje)
                .setSubText(tagPartidos)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .addAction(R.drawable.ic_action_share, "Compartir", shareAlertaPartidos)
                .setNumber(++numMessagesPartidos)
        ;

        builderNotificacion.setContentIntent(pendingIntent);

        NotificationCompat.BigPictureStyle notiPictureStyle = new NotificationCompat.BigPictureStyle(builderNotificacion);
        notiPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification));
        notiPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(),  R.drawable.logo_circular_la_liga));
        notiPictureStyle.setBigContentTitle(title);
        // The expanded view's summary shows the match count text, while the collapsed content text
        // shows the new-round message.
        notiPictureStyle.setSummaryText(tagPartidos);

        notificationManagerCompat.notify(NOTIFICATION_ID_PARTIDO, notiPictureStyle.build());
    }

    /**
     * Lists only the matches that have a television channel, one per entry, in a big text
     * notification under id 4, with its own badge counter.
     */
    private void generarNotificacionPartidosTelevisados(Context context, Alert alert)
    {
        List<AlertPartido> partidos = alert.getPartidos();


        PendingIntent pendingIntent = null;
        NotificationCompat.Builder builderNotificacion;

        // Count and body use the same channel test, so a zero count means the body would hold no
        // match lines; returning here posts nothing and leaves the counter and the stored category
        // untouched.
        int cant = getCantidadTelevisados(partidos);

        if(cant <=0 )
            return;

        String cuerpoText = getTextoTelevisados(partidos);

        String encabezado = "Televisados de La Liga.";
        // With two televised matches this picks the plural form for 2, and the same text serves as
        // content, ticker and share message.
        String tagPartidos = context.getResources().getQuantityString(R.plurals.cant_partidos_televisados_notificacion, cant, cant);

        Intent intent = new Intent(context, LaLigaLiveScoreActivity.class);
        TinyDB.putString("categoria_configurada", "LNB");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(LaLigaLiveScoreActivity.class);

        Bundle bundle = new Bundle();
        intent.putExtra("desde_partidos_televisados", true);
        intent.putExtra("categoria", "LNB");

        intent.putExtras(bundle);
        stackBuilder.addNextIntent(intent);

        pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID_PARTIDO_TELEVISADO, PendingIntent.FLAG_UPDATE_CURRENT);

        // Here the share text is the count string rather than the list of matches.
        PendingIntent shareAlertaPartidos = getIntentSharePartido(context,tagPartidos, NOTIFICATION_ID_PARTIDO_TELEVISADO);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // This style is set on the builder with setStyle, so the plain build() below uses it;
        // expanded, it shows the header and the match list from getTextoTelevisados.
        NotificationCompat.BigTextStyle notiStyle= new NotificationCompat.BigTextStyle();

        notiStyle.setBigContentTitle(encabezado);
        notiStyle.bigText(cuerpoText);

        SpannableString title = new SpannableString(encabezado);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.laliga_naranja)), 0, title.length(), 0);

// Builds your notification
        builderNotificacion = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),  R.drawable.ic_push_notification))
                .setContentTitle(title)
                .setContentText(tagPartidos)
                .setTicker(tagPartidos)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .addAction(R.drawable.ic_action_share, "Compartir", shareAlertaPartidos)
                .setNumber(++numMessagesPartidosTelevisados)
                .setStyle(notiStyle)
                ;

        // Id 4 keeps this separate from the matches notification posted by the same results alert.
        notificationManagerCompat.notify(NOTIFICATION_ID_PARTIDO_TELEVISADO, builderNotificacion.build());
    }

    /**
     * Builds the body: a leading newline, then for each televised match one line followed by a
     * blank line. A match on channel X at formatted time T between A and B adds "X - T - A vs B"
     * plus two newlines; matches without a channel add nothing.
     */
    private String getTextoTelevisados(List<AlertPartido> partidos)
    {
        StringBuilder cuerpo = new StringBuilder();
        cuerpo.append("\n");

        for (int i = 0; i < partidos.size(); i++)
        {
            AlertPartido partido= partidos.get(i);

            String horario = getHorarioPartido(partido);
            String tv=  partido.getTelevisado();

            // A channel counts only if it is non-null, non-empty and not the literal text "null";
            // this test must stay identical to the one in getCantidadTelevisados, or the count and
            // the listed lines will disagree.
            if(tv!=null && !tv.equals("null") && tv.length()>0)
            {
                cuerpo.append(tv + " - " + horario + " - " + partido.getLocal() + " vs " + partido.getVisitante() + "\n\n");
            }
        }
        return cuerpo.toString();
    }

    /**
     * Formats the match date with DateUtils, then replaces every comma with two spaces, so a
     * formatted value "a,b" becomes "a  b".
     */
    private String getHorarioPartido(AlertPartido partido )
    {
        String fecha = partido.getFecha();

        fecha= DateUtils.getDateFormatedFIBAGame(fecha);
        fecha = fecha.replace(",","  ");

        return  fecha;
    }

    /**
     * Counts the matches that pass the same channel test used by getTextoTelevisados; an empty
     * list gives 0, which makes the televised generator return early.
     */
    private int getCantidadTelevisados(List<AlertPartido> partidos)
    {
        int cant = 0;
        for (int i = 0; i < partidos.size(); i++)
        {
            AlertPartido partido= partidos.get(i);

            String tv=  partido.getTelevisado();

            if(tv!=null && !tv.equals("null") && tv.length()>0)
            {
                cant++;
            }
        }

        return cant;
    }

    /**
     * Returns the key's value as text, or an empty string when the key is absent or getString
     * throws JSONException, so callers get "" instead of an exception in those cases.
     */
    private String getString(JSONObject jsonObject, String key)
    {
        String text="";

        if(jsonObject.has(key))
        {
            try
            {
                text = jsonObject.getString(key);
            } catch (JSONException e) { }
        }
        return text;
    }

    private PendingIntent getIntentSharePartido(Context context, String mensaje, int requestCode)
    {
        Intent intent = Social.getIntentForSharePartido(mensaje, context);
        // Each notification's share PendingIntent has the notification's id as its request code,
        // so a newer message does not replace the extras of another notification's share button.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Share intent for news, also used by the videos generator; the request code keeps each
     * caller's PendingIntent separate, and FLAG_UPDATE_CURRENT puts the latest message into it.
     */
    private PendingIntent getIntentShareNoticia(Context context, String mensaje, int requestCode)
    {
        Intent intent = Social.getIntentForShareNoticia(mensaje, context);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same pattern for the standings share button, called with id 3 so it matches that
     * notification's content intent code.
     */
    private PendingIntent getIntentSharePosiciones(Context context, String mensaje, int requestCode)
    {
        Intent intent = Social.getIntentForSharePosiciones(mensaje, context);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
