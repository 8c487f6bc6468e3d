/*
 * The Gson mapping of the event list body, where each field's JSON key is given by its
 * SerializedName and each nested object has its own static class. Every class is Serializable, so
 * the tree can go into a Bundle or an Intent. fromJson returns null for a body it cannot parse,
 * and otherwise guarantees a non-null events list; the list screen copies only some fields into
 * EventInfo.
 */
package com.dranotix.presencesdk.eventlist;

import com.dranotix.presencesdk.network.TmxJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The body of the event list: the member's events. */
public class TmxEventListResponseBody implements Serializable {

    @SerializedName("events")
    public List<TmEvent> events = new ArrayList<>();

    public static TmxEventListResponseBody fromJson(String json) {
        TmxEventListResponseBody body = TmxJson.fromJson(json, TmxEventListResponseBody.class);
        // A parsed body whose list still came out null gets an empty one, so callers can iterate
        // without a null check.
        if (body != null && body.events == null) body.events = new ArrayList<>();
        return body;
    }

    public static class TmEvent implements Serializable {
        @SerializedName("event_id")
        public String eventId;
        @SerializedName("tap_event_id")
        public String tapEventId;
        @SerializedName("host_event_id")
        public String mHostEventId;
        @SerializedName("event_name")
        public String eventName;
        @SerializedName("event_status")
        public String eventStatus;
        @SerializedName("event_type_name")
        public String mEventTypeName;
        @SerializedName("change_status")
        public String mChangeStatus;
        @SerializedName("event_code")
        public String mEventCode;
        @SerializedName("archtics_event_code")
        public String mArchticsEventCode;
        @SerializedName("color")
        public String mColor;
        @SerializedName("member_id_filter")
        public String memberIdFilter;
        @SerializedName("event_date")
        public EventDate eventDate;
        @SerializedName("event_image")
        public EventImage mEventImage;
        @SerializedName("venue")
        public Venue mVenue;
        @SerializedName("attraction")
        public Attraction mAttraction;
        @SerializedName("promoter_branding")
        public PromoterBranding mPromoterBranding;
        @SerializedName("health_check")
        public HealthCheck mHealthCheck;
        @SerializedName("ticket_management")
        public TicketManagement ticketManagement;
        @SerializedName("host_orders")
        public List<HostOrder> mHostOrders;
        @SerializedName("event_order_ids")
        public List<String> eventOrderIds;
        /**
         * Boxed so a missing count stays null instead of reading as 0.
         */
        @SerializedName("ticket_count")
        public Integer mTicketCount;
        /**
         * The primitive flags read false when their key is absent.
         */
        @SerializedName("is_past_event")
        public boolean isPastEvent;
        @SerializedName("is_host_event")
        public boolean isHostEvent;
        @SerializedName("is_series_child")
        public boolean isSeriesChild;
        @SerializedName("is_streaming_event")
        public boolean isStreamingEvent;
        @SerializedName("is_sport_x_r_event")
        public boolean isSportXREvent;
        @SerializedName("is_f2_f_exchange_enabled")
        public boolean isF2FExchangeEnabled;

        /**
         * Plain accessors that return the fields' own objects; from Kotlin, getVenue is read as
         * event.venue.
         */
        public String getHostEventId() { return mHostEventId; }
        public Venue getVenue() { return mVenue; }
        public List<HostOrder> getHostOrders() { return mHostOrders; }
    }

    /**
     * The date stays the server's raw string, and the list shows dateTime as it arrives.
     */
    public static class EventDate implements Serializable {
        @SerializedName("date_time")
        public String dateTime;
        @SerializedName("timezone")
        public String timezone;
        @SerializedName("date_only")
        public boolean dateOnly;
    }

    public static class HostOrder implements Serializable {
        @SerializedName("order_id")
        public String mOrderId;
        @SerializedName("legacy_order_id")
        public String mLegacyOrderId;
        @SerializedName("display_order_id")
        public String mDisplayOrderId;
        @SerializedName("encoded_order_id")
        public String mEncodedOrderId;
    }

    public static class Venue implements Serializable {
        @SerializedName("venue_id")
        public String venueId;
        @SerializedName("venue_name")
        public String venueName;
        @SerializedName("venue_address")
        public String venueAddress;
        /**
         * Boxed so that missing coordinates stay null instead of 0.
         */
        @SerializedName("latitude")
        public Float latitude;
        @SerializedName("longitude")
        public Float longitude;
    }

    public static class EventImage implements Serializable {
        @SerializedName("url")
        public String url;
    }

    public static class Attraction implements Serializable {
        @SerializedName("attraction_id")
        public String attractionId;
        @SerializedName("attraction_name")
        public String attractionName;
    }

    public static class PromoterBranding implements Serializable {
        @SerializedName("promoter_name")
        public String promoterName;
        @SerializedName("color")
        public String color;
    }

    public static class HealthCheck implements Serializable {
        @SerializedName("url")
        public String url;
    }

    public static class TicketManagement implements Serializable {
        @SerializedName("manage_url")
        public String manageUrl;
    }
}
