package com.dranotix.presencesdk.eventlist;

import com.dranotix.presencesdk.network.TmxJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The body of the event list: the member's events (JSON keys as TmxJson names them). */
public class TmxEventListResponseBody implements Serializable {

    public List<TmEvent> events = new ArrayList<>();

    public static TmxEventListResponseBody fromJson(String json) {
        TmxEventListResponseBody body = TmxJson.fromJson(json, TmxEventListResponseBody.class);
        if (body != null && body.events == null) body.events = new ArrayList<>();
        return body;
    }

    public static class TmEvent implements Serializable {
        public String eventId;
        public String tapEventId;
        public String mHostEventId;
        public String eventName;
        public String eventStatus;
        public String mEventTypeName;
        public String mChangeStatus;
        public String mEventCode;
        public String mArchticsEventCode;
        public String mColor;
        public String memberIdFilter;
        public EventDate eventDate;
        public EventImage mEventImage;
        public Venue mVenue;
        public Attraction mAttraction;
        public PromoterBranding mPromoterBranding;
        public HealthCheck mHealthCheck;
        public TicketManagement ticketManagement;
        public List<HostOrder> mHostOrders;
        public List<String> eventOrderIds;
        public Integer mTicketCount;
        public boolean isPastEvent;
        public boolean isHostEvent;
        public boolean isSeriesChild;
        public boolean isStreamingEvent;
        public boolean isSportXREvent;
        public boolean isF2FExchangeEnabled;

        public String getHostEventId() { return mHostEventId; }
        public Venue getVenue() { return mVenue; }
        public List<HostOrder> getHostOrders() { return mHostOrders; }
    }

    public static class EventDate implements Serializable {
        public String dateTime;
        public String timezone;
        public boolean dateOnly;
    }

    public static class HostOrder implements Serializable {
        public String orderId;
        public String displayOrderId;
        public String encodedOrderId;
    }

    public static class Venue implements Serializable {
        public String venueId;
        public String venueName;
        public String venueAddress;
        public Float latitude;
        public Float longitude;
    }

    public static class EventImage implements Serializable {
        public String url;
    }

    public static class Attraction implements Serializable {
        public String attractionId;
        public String attractionName;
    }

    public static class PromoterBranding implements Serializable {
        public String promoterName;
        public String color;
    }

    public static class HealthCheck implements Serializable {
        public String url;
    }

    public static class TicketManagement implements Serializable {
        public String manageUrl;
    }
}
