package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.other.WebPageViewModel
import org.koin.core.definition.Definition

// Built from the three parameters passed at injection time; the redirect URL may be null.
internal val WebPageViewModelDefinition: Definition<WebPageViewModel> = { (url: String, title: String, appRedirectUrl: String?) ->
    WebPageViewModel(
        url = url,
        title = title,
        appRedirectUrl = appRedirectUrl,
    )
}
