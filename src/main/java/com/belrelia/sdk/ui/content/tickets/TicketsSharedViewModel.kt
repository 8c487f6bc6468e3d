package com.belrelia.sdk.ui.content.tickets

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the ticket screens of one activity: set when the user signs out on one of them. */
class TicketsSharedViewModel : BaseViewModel() {
    val signedOut = MutableLiveData(false)
}
