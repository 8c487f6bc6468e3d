package com.belrelia.sdk.ui.content.tickets.sell

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the resale screens of one activity: whether the tickets were listed, and whether their conversion to digital tickets runs. */
class SellTicketsResultViewModel : BaseViewModel() {
    val isSold = MutableLiveData<Boolean>()
    val isConversionInProgress = MutableLiveData<Boolean>()
}
