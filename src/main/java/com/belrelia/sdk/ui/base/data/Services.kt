package com.belrelia.sdk.ui.base.data

/** The screens' shared services (the formatters in com.belrelia.sdk.ui.data hang on it). */
object Services
