/*
 * Properties an implementer must supply so that analytics mixin interfaces can reach Firebase
 * Analytics and stored preferences.
 */
package com.rendarex.data.interactor.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.helper.Preferences

interface BaseFirebaseManager {

    val preferences: Preferences
    val firebaseAnalytics: FirebaseAnalytics
}
