/*
 * Wraps six nullable consent flags in a UserConsent and returns a UserProfile that holds only that
 * consent, putting the location, camera and calendar flags into their permission fields.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserProfile

class UserProfileBuilder {
    companion object {
        /**
         * Each argument is passed through as given, so a null leaves that consent unset instead of
         * turning it into false.
         */
        fun build(
            marketingConsent: Boolean?,
            analysisConsent: Boolean?,
            locationConsent: Boolean?,
            cameraConsent: Boolean?,
            calendarConsent: Boolean?,
            selfieConsent: Boolean?
        ): UserProfile {
            // selfieConsent is stored as the selfie sharing permission; push permission is not
            // set here.
            val userConsent = UserConsent(
                marketingConsent = marketingConsent,
                analysisConsent = analysisConsent,
                locationCapturePermission = locationConsent,
                cameraPermission = cameraConsent,
                calendarPermission = calendarConsent,
                selfieSharingPermission = selfieConsent
            )

            return UserProfile(userConsent = userConsent)
        }
    }
}
