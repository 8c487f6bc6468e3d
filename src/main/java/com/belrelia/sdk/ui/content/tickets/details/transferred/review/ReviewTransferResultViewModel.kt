package com.belrelia.sdk.ui.content.tickets.details.transferred.review

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the transfer review screens of one activity: whether the transfer was recalled. */
class ReviewTransferResultViewModel : BaseViewModel() {
    val isRevoked = MutableLiveData<Boolean>()

    /** Forgets a result of an earlier run of the screens. */
    fun clearState() {
        isRevoked.value = null
    }
}
