package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.other.WebPageViewModel
import org.koin.core.definition.Definition

// Built from the three string parameters passed at injection time.
internal val WebPageViewModelDefinition: Definition<WebPageViewModel> = { (url: String, title: String, colorScheme: String) ->
    WebPageViewModel(
        url = url,
        title = title,
        colorScheme = colorScheme,
    )
}
