package com.belrelia.sdk.ui.content.other

import com.belrelia.sdk.ui.base.template.BaseViewModel

/** A web page to show: its address, its title, and the address that closes it when reached. */
class WebPageViewModel(
    val url: String,
    val title: String,
    val appRedirectUrl: String?,
) : BaseViewModel()
