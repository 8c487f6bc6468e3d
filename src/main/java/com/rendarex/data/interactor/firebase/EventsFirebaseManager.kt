/*
 * Supplies default analytics methods for event screens, each sending a FirebaseInfo constant's
 * type string as the event name through the inherited firebaseAnalytics. The two tab views send no
 * parameters, while the list view attaches the category id and title. Implementers only need to
 * provide the analytics instance.
 */
package com.rendarex.data.interactor.firebase

import android.os.Bundle
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter.CATEGORY_ID
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter.CATEGORY_TITLE
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent.EVENT_LIST_VIEW
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag.EVENT_TAB_VIEW
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag.LINE_UP_TAB_VIEW

interface EventsFirebaseManager : BaseFirebaseManager {

    fun logEventTabView() =
        firebaseAnalytics.logEvent(EVENT_TAB_VIEW.type, null)

    fun logLineUpTabView() =
            firebaseAnalytics.logEvent(LINE_UP_TAB_VIEW.type, null)

    fun logEventListView(
        categoryId: Int,
        categoryTitle: String?
    ) {
        // putString accepts null, so a missing category title is stored in the bundle as a null
        // value.
        val bundle = Bundle().apply {
            putInt(CATEGORY_ID.type, categoryId)
            putString(CATEGORY_TITLE.type, categoryTitle)
        }
        firebaseAnalytics.logEvent(EVENT_LIST_VIEW.type, bundle)
    }
}
