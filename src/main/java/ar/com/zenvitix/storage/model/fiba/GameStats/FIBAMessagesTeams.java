/*
 * Adds a messageId string to the inherited message fields, read from the JSON key of the same
 * name.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FIBAMessagesTeams extends FIBAMessages {

    @Expose
    @SerializedName("messageId")
    private String messageId;
}
