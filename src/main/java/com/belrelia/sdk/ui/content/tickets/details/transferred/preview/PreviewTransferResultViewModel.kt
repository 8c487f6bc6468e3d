package com.belrelia.sdk.ui.content.tickets.details.transferred.preview

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the transfer screens of one activity: whether the tickets were transferred. */
class PreviewTransferResultViewModel : BaseViewModel() {
    val isTransferred = MutableLiveData<Boolean>()
}
