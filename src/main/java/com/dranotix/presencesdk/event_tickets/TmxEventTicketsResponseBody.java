/*
 * Models the server's tickets response for one event, parsed from JSON through TmxJson with Gson
 * field names. The body holds the ticket list and the voided host orders. Each EventTicket carries
 * event, seat, order, resale, transfer and display data, along with nested price, delivery,
 * branding and suppressed-label types. Tickets are parcelled by writing the whole object as a
 * Serializable.
 */
package com.dranotix.presencesdk.event_tickets;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody;
import com.dranotix.presencesdk.network.TmxJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The body of an event's tickets. */
public class TmxEventTicketsResponseBody implements Serializable {

    /**
     * This render type marks a rotating barcode; hasRotatingEntryTicket compares against it
     * exactly, case included.
     */
    public static final String RENDER_ROTATING = "ROTATING_SYMBOLOGY";

    /**
     * Gson fills the field named in the annotation, and the getter and setter below expose the
     * same list under the name tickets.
     */
    @SerializedName("tickets")
    public List<EventTicket> ticketInfoList;
    /**
     * Null when the JSON omits it, since Gson leaves absent fields null.
     */
    @SerializedName("voided_orders")
    public List<HostVoidedOrder> voidedOrders;

    /**
     * Exposes ticketInfoList under the name tickets, which Kotlin callers read as a property.
     */
    public List<EventTicket> getTickets() {
        return ticketInfoList;
    }

    public void setTickets(List<EventTicket> tickets) {
        ticketInfoList = tickets;
    }

    public static TmxEventTicketsResponseBody fromJson(String json) {
        return TmxJson.fromJson(json, TmxEventTicketsResponseBody.class);
    }

    /** True when a ticket's barcode rotates, so it must be drawn with the server's time. */
    public boolean hasRotatingEntryTicket() {
        // A missing list counts as having no rotating ticket rather than as an error.
        if (ticketInfoList == null) return false;
        for (EventTicket ticket : ticketInfoList) {
            // Calling equals on the constant lets a null render type compare as false without a
            // NullPointerException.
            if (RENDER_ROTATING.equals(ticket.mRenderType)) return true;
        }
        return false;
    }

    /**
     * One ticket as the server sends it. The same type is also used for tickets built locally from
     * postings and transfers, which set only some of the fields.
     */
    public static class EventTicket implements Serializable, Parcelable {
        @SerializedName("ticket_id")
        public String mTicketId;
        @SerializedName("event_id")
        public String mEventId;
        @SerializedName("disco_event_id")
        public String discoEventId;
        @SerializedName("event_code")
        public String mEventCode;
        @SerializedName("event_name")
        public String mEventName;
        @SerializedName("event_description")
        public String mEventDescription;
        @SerializedName("event_image_link")
        public String mEventImageLink;
        @SerializedName("event_date")
        public String mEventDate;
        @SerializedName("artist_id")
        public String mArtistId;
        @SerializedName("artist_name")
        public String mArtistName;
        @SerializedName("venue")
        public String mVenue;
        @SerializedName("venue_details")
        public String mVenueDetails;
        @SerializedName("ref_order_id")
        public String mRefOrderId;
        @SerializedName("ticket_type")
        public String mTicketType;
        @SerializedName("ticket_description")
        public String ticketDescription;
        @SerializedName("terms")
        public String mTerms;
        @SerializedName("vip_color")
        public String vipColor;
        @SerializedName("vip_text")
        public String vipText;
        @SerializedName("entry_gate")
        public String mEntryGate;
        @SerializedName("section_label")
        public String mSectionLabel;
        @SerializedName("row_label")
        public String mRowLabel;
        @SerializedName("seat_label")
        public String mSeatLabel;
        @SerializedName("seat_type")
        public String mSeatType;
        @SerializedName("third_party_seat_from")
        public String mThirdPartySeatFrom;
        @SerializedName("third_party_seat_thru")
        public String mThirdPartySeatThru;
        @SerializedName("delivery_service_type")
        public String mDeliveryServiceType;
        @SerializedName("render_status")
        public String mRenderStatus;
        @SerializedName("render_type")
        public String mRenderType;
        @SerializedName("transfer_status")
        public String mTransferStatus;
        @SerializedName("posting_status")
        public String mPostingStatus;
        @SerializedName("order_id")
        public String mOrderId;
        @SerializedName("order_status")
        public String mOrderStatus;
        /**
         * The empty default survives only when the JSON lacks the key; an explicit null replaces
         * it.
         */
        @SerializedName("purchase_date")
        public String mPurchaseDate = "";
        @SerializedName("order_purchase_date")
        public String mOrderPurchaseDate;
        @SerializedName("print_status")
        public String mPrintStatus;
        @SerializedName("print_eligibility")
        public String mPrintEligibility;
        @SerializedName("order_source")
        public String mOrderSource;
        @SerializedName("event_c_p_r_status")
        public String eventCPRStatus;
        @SerializedName("ticket_lines")
        public List<String> mTicketLines;
        @SerializedName("voided_order_ids")
        public List<String> voidedOrderIds;
        @SerializedName("ticket_price_breakdown")
        public List<TicketPrice> mTicketPriceBreakdown;
        /**
         * Primitive, so a missing price reads as 0.0 and can't be told apart from a zero price.
         */
        @SerializedName("ticket_price")
        public double ticketPrice;
        @SerializedName("delivery")
        public Delivery delivery;
        @SerializedName("host_branding")
        public HostBranding mHostBranding;
        @SerializedName("promoter_branding")
        public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        /**
         * Section, row and seat each have their own SuppressedLabel object, null when absent.
         */
        @SerializedName("section_suppressed_label")
        public SuppressedLabel mSectionSuppressedLabel;
        @SerializedName("row_suppressed_label")
        public SuppressedLabel mRowSuppressedLabel;
        @SerializedName("seat_suppressed_label")
        public SuppressedLabel mSeatSuppressedLabel;
        /**
         * The booleans and counts below are primitives, so absent keys read as false or 0.
         */
        @SerializedName("is_host_ticket")
        public boolean isHostTicket;
        /**
         * Tickets with this flag set are left out of both the resale list and the transfer list by
         * AvailablePostingTransferMapper.
         */
        @SerializedName("is_voided_order")
        public boolean isVoidedOrder;
        @SerializedName("streaming_event")
        public boolean mStreamingEvent;
        /**
         * A ticket resold elsewhere is kept out of the resale list but can still be transferred.
         */
        @SerializedName("third_party_resale")
        public boolean mThirdPartyResale;
        @SerializedName("orders_api")
        public boolean mOrdersApi;
        @SerializedName("is_past_event")
        public boolean mIsPastEvent;
        @SerializedName("is_f2_f_exchange_enabled")
        public boolean mIsF2FExchangeEnabled;
        @SerializedName("use_tmtt")
        public boolean mUseTmtt;
        @SerializedName("resale_listed_count")
        public int mResaleListedCount;
        @SerializedName("resale_sold_count")
        public int mResaleSoldCount;
        /**
         * Tickets mapped from transfers set this to 1.
         */
        @SerializedName("transfer_sent_count")
        public int mTransferSentCount;
        @SerializedName("transfer_claimed_count")
        public int mTransferClaimedCount;

        @SerializedName("price_code")
        public String mPriceCode;
        @SerializedName("price_code_description")
        public String mPriceCodeDescription;

        /**
         * The public no-argument constructor lets Gson and the mappers create an empty ticket and
         * fill its fields afterwards.
         */
        public EventTicket() { }

        /** The ids of the tickets that belong to the event (not transfers or postings of others). */
        public static List<String> getTicketIdsWithSameEventId(String eventId, List<EventTicket> tickets) {
            List<String> ids = new ArrayList<>();
            for (EventTicket ticket : tickets) {
                // Keeps a ticket when it has an id and its event id is either null or equal to the
                // one given. With eventId "abc", tickets t1 (abc), t2 (no event) and t3 (xyz) give
                // [t1, t2], and a ticket without an id is dropped.
                if (ticket.mTicketId != null && (ticket.mEventId == null || ticket.mEventId.equals(eventId))) ids.add(ticket.mTicketId);
            }
            return ids;
        }

        /** A seat-location label the event overrides or hides. */
        public static class SuppressedLabel implements Serializable {
            @SerializedName("suppressed")
            public boolean mSuppressed;
            @SerializedName("value")
            public String mValue;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcelling uses Java serialization of the whole ticket, so writing fails if any
            // non-null object it references is not Serializable.
            dest.writeSerializable(this);
        }

        public static final Creator<EventTicket> CREATOR = new Creator<EventTicket>() {
            @Override
            public EventTicket createFromParcel(Parcel source) {
                // Reads back the object written above; the cast assumes the parcel holds an
                // EventTicket at this position.
                return (EventTicket) source.readSerializable();
            }

            @Override
            public EventTicket[] newArray(int size) {
                return new EventTicket[size];
            }
        };
    }

    /**
     * A ticket's delivery details: type, third-party status, date, segment type, up to three
     * description lines and a display message, all kept as strings as received.
     */
    public static class Delivery implements Serializable {
        @SerializedName("type")
        public String mType;
        @SerializedName("third_party_status")
        public String mThirdPartyStatus;
        @SerializedName("delivery_date")
        public String deliveryDate;
        @SerializedName("segment_type")
        public String segmentType;
        @SerializedName("description_line1")
        public String descriptionLine1;
        @SerializedName("description_line2")
        public String descriptionLine2;
        @SerializedName("description_line3")
        public String descriptionLine3;
        @SerializedName("display_message")
        public String displayMessage;
    }

    /**
     * One line of a ticket's price breakdown. The amount is boxed, so it stays null when the JSON
     * omits it, unlike ticketPrice.
     */
    public static class TicketPrice implements Serializable {
        @SerializedName("description")
        public String description;
        @SerializedName("type")
        public String type;
        @SerializedName("amount")
        public Double amount;
        @SerializedName("currency")
        public String currency;
    }

    /** The host's look for a ticket, as the server sends it. */
    public static class HostBranding implements Serializable {
        @SerializedName("background_color")
        public String backgroundColor;
        @SerializedName("text_color")
        public String textColor;
    }

    /**
     * Only the order id of a voided host order is read; OneByOneHostTicketsFetcherRepo merges
     * these across its per-order responses.
     */
    public static class HostVoidedOrder implements Serializable {
        @SerializedName("order_id")
        public String mOrderId;
    }
}
