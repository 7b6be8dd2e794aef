package ar.com.zenvitix.storage.model.fiba.GameStats;

/**
 * Base of the live-stats messages; FIBAMessagesTeams adds its own key. No member of it is read.
 */
public class FIBAMessages {
}
