/*
 * A builder takes the tickets response and, optionally, a list of price codes; build copies each
 * matching code into the tickets of that same response object and then wraps it. The constructor
 * is private, so build is the only way to get an instance, and setPriceCodes has to be called
 * before build for any codes to apply.
 */
package com.dranotix.presencesdk.event_tickets.details.additional_info;

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody;

import java.util.List;

/** An event's tickets with the price codes of the info endpoint written into them. */
public class EventTicketsAdditionalInfo {

    private final TmxEventTicketsResponseBody responseBody;

    private EventTicketsAdditionalInfo(TmxEventTicketsResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    public TmxEventTicketsResponseBody getResponseBody() {
        return responseBody;
    }

    public static class Builder {
        private final TmxEventTicketsResponseBody responseBody;
        private List<AdditionalInfoResponseBody> priceCodes;

        public Builder(TmxEventTicketsResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        public Builder setPriceCodes(List<AdditionalInfoResponseBody> priceCodes) {
            this.priceCodes = priceCodes;
            return this;
        }

        public EventTicketsAdditionalInfo build() {
            // Without price codes or without tickets the response is wrapped untouched.
            if (priceCodes != null && responseBody.ticketInfoList != null) {
                for (TmxEventTicketsResponseBody.EventTicket ticket : responseBody.ticketInfoList) {
                    for (AdditionalInfoResponseBody info : priceCodes) {
                        // Every ticket is checked against every entry, and entries without a
                        // ticket id are skipped; when two entries share an id the later one wins,
                        // so ticket T1 with entries (T1, A) then (T1, B) ends with code B.
                        if (info.getTicketId() != null && info.getTicketId().equals(ticket.mTicketId)) {
                            // The tickets are changed in place, so anyone else holding this
                            // response sees the new codes, and a null code or description in the
                            // entry overwrites the ticket's value.
                            ticket.mPriceCode = info.getPriceCode();
                            ticket.mPriceCodeDescription = info.getPriceCodeDescription();
                        }
                    }
                }
            }
            return new EventTicketsAdditionalInfo(responseBody);
        }
    }
}
