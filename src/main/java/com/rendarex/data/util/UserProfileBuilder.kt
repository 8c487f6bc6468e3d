package com.rendarex.data.util

import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserProfile

class UserProfileBuilder {
    companion object {
        /**
         * Builds a profile that carries only consent flags and leaves every personal field null. A
         * null flag stays null and is not turned into false.
         */
        fun build(
            marketingConsent: Boolean?,
            analysisConsent: Boolean?,
            locationConsent: Boolean?,
            cameraConsent: Boolean?,
            calendarConsent: Boolean?,
            selfieConsent: Boolean?
        ): UserProfile {
            // selfieConsent is stored as profileConsent. Third-party data consent is never set
            // here.
            val userConsent = UserConsent(
                marketingConsent,
                analysisConsent,
                thirdPartyDataConsent = null,
                locationConsent,
                cameraConsent,
                calendarConsent,
                profileConsent = selfieConsent
            )

            return UserProfile(
                firstName = null,
                lastName = null,
                dateOfBirth = null,
                city = null,
                userConsent = userConsent,
                phoneCallingCode = null
            )
        }
    }
}
