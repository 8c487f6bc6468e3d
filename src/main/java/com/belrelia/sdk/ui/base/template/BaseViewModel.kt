package com.belrelia.sdk.ui.base.template

import com.belrelia.sdk.ui.base.utils.LifecycleViewModel

/** The base of the SDK's view models: a lifecycle owner with a coroutine [scope]. */
abstract class BaseViewModel : LifecycleViewModel()
