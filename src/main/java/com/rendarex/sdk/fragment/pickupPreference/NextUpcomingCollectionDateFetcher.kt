/*
 * Fetches the next upcoming event and fixture together and turns them into at most two day strings
 * in ascending order. getNextUpcomingDate zips both requests, so it emits only after both succeed
 * and fails if either one fails. The work runs on the IO scheduler and results arrive on the main
 * thread.
 */
package com.rendarex.sdk.fragment.pickupPreference

import androidx.annotation.VisibleForTesting

import com.rendarex.data.client.model.v2.response.EventResponse
import com.rendarex.data.client.model.v2.response.FixtureResponse
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.fixture.FixtureInteractor
import com.rendarex.data.util.DateUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

internal class NextUpcomingCollectionDateFetcher @Inject constructor(
    val eventInteractor: EventInteractor,
    val fixtureInteractor: FixtureInteractor
) {

    fun getNextUpcomingDate(): Single<List<String>> =
        Single.zip(
            eventInteractor.getNextUpcomingEvents(),
            fixtureInteractor.getNextUpcomingFixtures()
        ) { eventResponse, fixtureResponse ->
            getSortedDates(eventResponse, fixtureResponse)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    @VisibleForTesting
    fun getSortedDates(eventResponse: EventResponse, fixtureResponse: FixtureResponse): List<String> {
        // Looks only at the first event, and within it at the first date whose start is after the
        // current moment; dates with no start are skipped.
        val eventDate = eventResponse.events.firstOrNull()?.dates?.firstOrNull { it.startAt?.after(Date()) ?: false }?.startAt
        val upcomingDatesSorted = mutableListOf<String>()

        if (eventDate != null) {
            upcomingDatesSorted.add(
                DateUtil.dateToString(
                    eventDate,
                    pattern = "yyyy-MM-dd",
                    locale = Locale.getDefault(),
                    timeZone = TimeZone.getTimeZone(UTC)
                )
            )
        }

        // The fixture's start is taken as given, with no check that it lies in the future, and is
        // parsed with the zone-offset pattern before being reformatted.
        val fixtureDate = fixtureResponse.fixtures.firstOrNull()?.startAt
        if (fixtureDate != null) {
            upcomingDatesSorted.add(
                DateUtil.dateToString(
                    DateUtil.stringToDate(fixtureDate, "yyyy-MM-dd'T'HH:mm:ssZ"),
                    pattern = "yyyy-MM-dd",
                    locale = Locale.getDefault(),
                    timeZone = TimeZone.getTimeZone(UTC)
                )
            )
        }
        // The yyyy-MM-dd strings have fixed-width, zero-padded fields, so a text sort orders them
        // by date; both strings are rendered in UTC, so the day is the UTC calendar day.
        upcomingDatesSorted.sort()
        return upcomingDatesSorted
    }

    companion object {
        private const val UTC = "UTC"
    }
}
