/*
 * Gson fills this class from the sent-transfers response: the "transfers" array becomes
 * TmxTransferDetailItem objects, and each field takes the JSON key named in its SerializedName.
 */
package com.dranotix.presencesdk.transfer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Transfers of tickets the member sent. */
public class TmxTransferDetailsResponseBody implements Serializable {

    /**
     * Stays null when the response has no "transfers" key.
     */
    @SerializedName("transfers") public List<TmxTransferDetailItem> transfers;

    /**
     * Serializable like its outer class, so an item can be put in a Bundle.
     */
    public static class TmxTransferDetailItem implements Serializable {
        @SerializedName("transfer_id") public String mTransferId;
        @SerializedName("ticket_id") public String mTicketId;
        @SerializedName("order_id") public String mOrderId;
        @SerializedName("section") public String mSectionLabel;
        @SerializedName("row") public String mRowLabel;
        @SerializedName("seat") public String mSeatLabel;
        @SerializedName("status") public String mStatus;
        @SerializedName("recipient_email") public String mRecipientEmail;
    }
}
