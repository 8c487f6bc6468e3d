package com.belrelia.sdk.ui.content.tickets.details.donations

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.models.AXSCharity
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the donation screens of one activity: the charity the refund went to, once donated. */
class DonationsSharedViewModel : BaseViewModel() {
    val donatedCharity = MutableLiveData<AXSCharity?>()
}
