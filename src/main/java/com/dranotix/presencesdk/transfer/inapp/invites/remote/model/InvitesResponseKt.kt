package com.dranotix.presencesdk.transfer.inapp.invites.remote.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun String.invitesResponsefromJson(): List<InvitesResponse> {
    return Gson().run {
        // The TypeToken subclass gives Gson the List element type at runtime.
        fromJson(this@invitesResponsefromJson, object : TypeToken<List<InvitesResponse>>() {}.type)
    }
}
