/*
 * Defines the posiciones table with thirteen column constants, a projection of all of them and the
 * DDL. onCreate builds the table, and onUpgrade drops and rebuilds it, both working on the
 * SQLiteDatabase an open helper supplies. Unlike the other tables here, rows are keyed by teamId
 * and there is no _id column.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class PosicionesTable {
    public static final String COLUMN_CLUB_NAME = "clubName";
    /**
     * Holds the primary key. As INTEGER PRIMARY KEY it aliases the rowid, so a plain insert of a
     * second row with the same teamId fails on the uniqueness constraint instead of adding a
     * duplicate.
     */
    public static final String COLUMN_TEAM_ID = "teamId";
    public static final String COLUMN_TEAM_NAME = "teamName";
    public static final String COLUMN_LATEST = "latest";
    public static final String COLUMN_LAST5 = "last5";
    public static final String COLUMN_WON = "won";
    public static final String COLUMN_LOST = "lost";
    public static final String COLUMN_PLAYED = "played";
    public static final String COLUMN_POSITION = "position";
    public static final String COLUMN_COMPETITOR_ID = "competitorId";
    public static final String COLUMN_COMPETITION_ID = "competitionId";
    public static final String COLUMN_LEAGUE_ID = "leagueId";
    public static final String COLUMN_POOLNUMBER = "poolNumber";
    public static final String LOG_TAG = "lnb_adapter";
    public static final String TABLE_POSICIONES = "posiciones";

    // Database table
    private static final String[] projection = {
            COLUMN_CLUB_NAME,
            COLUMN_TEAM_ID,
            COLUMN_TEAM_NAME,
            COLUMN_LATEST,
            COLUMN_LAST5,
            COLUMN_WON,
            COLUMN_LOST,
            COLUMN_PLAYED,
            COLUMN_POSITION,
            COLUMN_COMPETITOR_ID,
            COLUMN_COMPETITION_ID,
            COLUMN_LEAGUE_ID,
            COLUMN_POOLNUMBER
    };

    public static String[] getProjection() {
        return projection;
    }

    // Database creation SQL statement
    private static final String CREATE_TABLE = "CREATE TABLE "+TABLE_POSICIONES+"("
            + COLUMN_TEAM_ID +" INTEGER PRIMARY KEY , "
            + COLUMN_CLUB_NAME+" TEXT NOT NULL, "
            + COLUMN_TEAM_NAME+" TEXT NOT NULL, "
            +COLUMN_LATEST+" TEXT, "
            +COLUMN_LAST5+" TEXT , "
            +COLUMN_WON+" TEXT, "
            +COLUMN_LOST+" TEXT, "
            +COLUMN_PLAYED+" TEXT, "
            +COLUMN_POSITION+" TEXT, "
            +COLUMN_COMPETITOR_ID+" TEXT, "
            +COLUMN_COMPETITION_ID+" TEXT, "
            +COLUMN_LEAGUE_ID+" TEXT, "
            +COLUMN_POOLNUMBER+" TEXT NOT NULL);";

    /**
     * Counts such as won, lost, played and position are TEXT, so SQLite compares them as strings,
     * and ordering by position puts "10" before "2". Only clubName, teamName and poolNumber are
     * required besides the key.
     */
    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    /**
     * Every upgrade empties the standings, regardless of versions.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_POSICIONES);
        onCreate(database);
    }
}
