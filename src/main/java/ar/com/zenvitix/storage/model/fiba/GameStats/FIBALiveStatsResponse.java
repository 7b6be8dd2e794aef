package ar.com.zenvitix.storage.model.fiba.GameStats;

/**
 * Reply of the live-stats feed. Its adapter returns it empty and nothing requests it.
 */
public class FIBALiveStatsResponse {
}
