/*
 * Holds EventInfo, the event that the list passes to the tickets screen. It is Parcelable by
 * writing the whole object as one JSON string with TmxJson.GSON and reading that string back, so a
 * new field crosses without any parcel code and no per-field write and read order has to be kept.
 * The receiving side gets a new object rebuilt from JSON, nested host orders and branding
 * included.
 */
package com.dranotix.presencesdk.eventlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.presencesdk.network.TmxJson;

import java.util.List;

/** The event list as the screens hold it. */
public class TmxEventListModel {

    /** One event of the list, handed between the screens as a Parcelable (its fields as JSON). */
    public static class EventInfo implements Parcelable {
        public String mEventId;
        public String mHostEventId;
        public String tapEventId;
        public Integer mTicketCount;
        public String mEventName;
        public String mEventImageLink;
        public String mEventDate;
        public String mEventVenue;
        public String mEventVenueDetails;
        public String mArtistId;
        public String mArtistName;
        /**
         * Host orders feed the tickets URL: each mOrderId becomes part of orderIds[] and each
         * mLegacyOrderId part of tapOrderIds[].
         */
        public List<TmxEventListResponseBody.HostOrder> mHostOrders;
        public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        public boolean mIsHostEvent;
        public boolean mIsPastEvent;
        public boolean isSeriesChild;
        public boolean mF2FExchangeEnabled;
        public boolean mStreamingEvent;
        public boolean mThirdPartyResale;
        public boolean mUseTmtt;
        public boolean canBeTransfered;
        public boolean canBeSold;
        public int mResaleCount;
        public int mResaleSoldCount;
        public int mTransferCount;
        public int mTransferCompleteCount;

        /**
         * The list screen creates an empty instance and then sets the fields it knows.
         */
        public EventInfo() { }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags are ignored; the parcel holds one string and nothing else.
            dest.writeString(TmxJson.GSON.toJson(this));
        }

        public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
            @Override
            public EventInfo createFromParcel(Parcel source) {
                return TmxJson.GSON.fromJson(source.readString(), EventInfo.class);
            }

            @Override
            public EventInfo[] newArray(int size) {
                // Used by the framework for arrays of parcelled events; the slots start null.
                return new EventInfo[size];
            }
        };
    }
}
