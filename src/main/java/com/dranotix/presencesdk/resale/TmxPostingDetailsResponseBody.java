/*
 * Gson fills this class from the resale postings response: the top-level "postings" array becomes
 * TmxPostingItem objects, and each field takes the JSON key named in its SerializedName.
 */
package com.dranotix.presencesdk.resale;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Resale postings of the member's tickets. */
public class TmxPostingDetailsResponseBody implements Serializable {

    /**
     * Stays null when the response has no "postings" key.
     */
    @SerializedName("postings") public List<TmxPostingItem> postings;

    public static class TmxPostingItem implements Serializable {
        @SerializedName("posting_id") public String mPostingId;
        @SerializedName("ticket_id") public String mTicketId;
        @SerializedName("event_id") public String mEventId;
        @SerializedName("section") public String mSectionLabel;
        @SerializedName("row") public String mRowLabel;
        @SerializedName("seat") public String mSeatLabel;
        @SerializedName("status") public String mStatus;
        /**
         * Boxed Double, so a missing price stays null instead of 0.0.
         */
        @SerializedName("price") public Double mPrice;
    }
}
