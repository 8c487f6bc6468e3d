package com.dranotix.presencesdk.event_tickets;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody;
import com.dranotix.presencesdk.network.TmxJson;

import java.io.Serializable;
import java.util.List;

/** The body of an event's tickets (JSON keys as TmxJson names them). */
public class TmxEventTicketsResponseBody implements Serializable {

    public static final String RENDER_ROTATING = "ROTATING_SYMBOLOGY";

    public List<EventTicket> tickets;
    public List<HostVoidedOrder> voidedOrders;

    public static TmxEventTicketsResponseBody fromJson(String json) {
        return TmxJson.fromJson(json, TmxEventTicketsResponseBody.class);
    }

    /** True when a ticket's barcode rotates, so it must be drawn with the server's time. */
    public boolean hasRotatingEntryTicket() {
        if (tickets == null) return false;
        for (EventTicket ticket : tickets) {
            if (RENDER_ROTATING.equals(ticket.mRenderType)) return true;
        }
        return false;
    }

    public static class EventTicket implements Serializable, Parcelable {
        public String mTicketId;
        public String mEventId;
        public String discoEventId;
        public String mEventCode;
        public String mEventName;
        public String mEventDescription;
        public String mEventImageLink;
        public String mEventDate;
        public String mArtistId;
        public String mArtistName;
        public String mVenue;
        public String mVenueDetails;
        public String mRefOrderId;
        public String mTicketType;
        public String ticketDescription;
        public String mTerms;
        public String vipColor;
        public String vipText;
        public String mEntryGate;
        public String mSectionLabel;
        public String mRowLabel;
        public String mSeatLabel;
        public String mSeatType;
        public String mThirdPartySeatFrom;
        public String mThirdPartySeatThru;
        public String mDeliveryServiceType;
        public String mRenderStatus;
        public String mRenderType;
        public String mTransferStatus;
        public String mPostingStatus;
        public String mOrderId;
        public String mOrderStatus;
        public String mPurchaseDate;
        public String mOrderPurchaseDate;
        public String mPrintStatus;
        public String mPrintEligibility;
        public String mOrderSource;
        public String eventCPRStatus;
        public List<String> mTicketLines;
        public List<String> voidedOrderIds;
        public List<TicketPrice> mTicketPriceBreakdown;
        public double ticketPrice;
        public Delivery delivery;
        public HostBranding mHostBranding;
        public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        public SuppressedLabel mSectionSuppressedLabel;
        public SuppressedLabel mRowSuppressedLabel;
        public SuppressedLabel mSeatSuppressedLabel;
        public boolean isHostTicket;
        public boolean isVoidedOrder;
        public boolean mStreamingEvent;
        public boolean mThirdPartyResale;
        public boolean mOrdersApi;
        public boolean mIsPastEvent;
        public boolean mIsF2FExchangeEnabled;
        public boolean mUseTmtt;
        public int mResaleListedCount;
        public int mResaleSoldCount;
        public int mTransferSentCount;
        public int mTransferClaimedCount;

        public EventTicket() { }

        /** A seat-location label the event overrides or hides. */
        public static class SuppressedLabel implements Serializable {
            public boolean mSuppressed;
            public String mValue;
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this);
        }

        public static final Creator<EventTicket> CREATOR = new Creator<EventTicket>() {
            @Override
            public EventTicket createFromParcel(Parcel source) {
                return (EventTicket) source.readSerializable();
            }

            @Override
            public EventTicket[] newArray(int size) {
                return new EventTicket[size];
            }
        };
    }

    public static class Delivery implements Serializable {
        public String mType;
        public String mThirdPartyStatus;
        public String deliveryDate;
        public String segmentType;
        public String descriptionLine1;
        public String descriptionLine2;
        public String descriptionLine3;
        public String displayMessage;
    }

    public static class TicketPrice implements Serializable {
        public String description;
        public String type;
        public Double amount;
        public String currency;
    }

    /** The host's look for a ticket, as the server sends it. */
    public static class HostBranding implements Serializable {
        public String backgroundColor;
        public String textColor;
    }

    public static class HostVoidedOrder implements Serializable {
        public String mOrderId;
    }
}
