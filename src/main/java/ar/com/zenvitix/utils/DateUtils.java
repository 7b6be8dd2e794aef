package ar.com.zenvitix.utils;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date formats of the league's feeds and how the app shows them.
 */
public final class DateUtils {

    private static final Locale SPANISH = new Locale("es", "AR");

    /** A day, for the once-a-day checks: readable again by DateTime.parse. */
    public static final DateTimeFormatter DATE_FORMAT_FIBA_STATS = DateTimeFormat.forPattern("yyyy-MM-dd");

    /** Kick-off of a game in the FIBA feed (matchTime) and in the league's feed (fecha). */
    public static final SimpleDateFormat DATE_FORMAT_FIBA_STATS_GAME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** A DateTime's ISO text, as DateTime.toString() writes it. */
    public static SimpleDateFormat dateFormatYouTube = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);

    /** A video's day, as the TV list writes it. */
    public static SimpleDateFormat outputFormatYouTube = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /** A round's or a video's day, as the league's feed writes it. */
    public static SimpleDateFormat dateFormatJornadas = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private DateUtils() {
    }

    /**
     * The first day of the season of a league.
     */
    public static DateTime getDiaDeComienzoTorneo(String categoria) {
        if ("Liga Argentina".equals(categoria)) {
            return new DateTime(2020, 11, 7, 0, 0);
        } else if ("LDD".equals(categoria)) {
            return new DateTime(2020, 11, 14, 0, 0);
        }
        return new DateTime(2020, 10, 24, 0, 0);
    }

    /**
     * The header's day, from a DateTime's ISO text: "jueves 17/12/2026".
     */
    public static String getDateFormatedFIBAGameShort(String dateTime, Context context) {
        return DateTimeFormat.forPattern("EEEE dd/MM/yyyy").withLocale(SPANISH).print(DateTime.parse(dateTime));
    }

    /**
     * A game's kick-off: the day, a comma, then the time ("17/12/2026, 21:00 hs").
     */
    public static String getDateFormatedFIBAGame(String fecha) {
        try {
            Date date;
            synchronized (DATE_FORMAT_FIBA_STATS_GAME) {
                date = DATE_FORMAT_FIBA_STATS_GAME.parse(fecha);
            }
            return new SimpleDateFormat("dd/MM/yyyy, HH:mm 'hs'", SPANISH).format(date);
        } catch (ParseException | NullPointerException e) {
            return fecha;
        }
    }

    /**
     * A round's day: "jueves 17 de diciembre".
     */
    public static String getDateFormatedJornadas(String fecha, Context context) {
        try {
            Date date = dateFormatJornadas.parse(fecha);
            return new SimpleDateFormat("EEEE d 'de' MMMM", SPANISH).format(date);
        } catch (ParseException | NullPointerException e) {
            return fecha;
        }
    }

    /**
     * Age in years of someone born on the given day (yyyy-MM-dd, a time may follow).
     */
    public static int calcularEdad(String fechaNacimiento) {
        LocalDate birth = LocalDate.parse(fechaNacimiento.substring(0, 10));
        return Years.yearsBetween(birth, LocalDate.now()).getYears();
    }
}
