package com.belrelia.sdk.ui.content.tickets.details.listed.review

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the listing screens of one activity: whether the listing was retracted. */
class ReviewListingResultViewModel : BaseViewModel() {
    val isRetracted = MutableLiveData<Boolean>()
}
