package com.belrelia.sdk.ui.content.account.about

import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales

/** The about screen: the current region's legal pages, about and patents pages. */
class AccountAboutViewModel(
    getCurrentRegion: GetCurrentRegion,
    private val getSupportedLocales: GetSupportedLocales,
) : BaseViewModel() {

    private val region: AXSRegionData = getCurrentRegion(GetCurrentRegion.Request()).data?.region ?: AXSRegionData.US

    /** Null after a failed load. */
    val legalData = LoadableLiveData<AXSLegalData>(null)

    val aboutAxsUrl: String get() = legalData.data?.aboutUrl.orEmpty()

    val aboutAxsPatentUrl: String get() = legalData.data?.patentsUrl.orEmpty()

    /** The resale purchase agreement applies in every region but Sweden, whose resale terms have none. */
    val shouldShowPurchaseAgreement: Boolean = region != AXSRegionData.SE

    init {
        reload()
    }

    fun reload() {
        legalData.load(scope) { getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData }
    }
}
