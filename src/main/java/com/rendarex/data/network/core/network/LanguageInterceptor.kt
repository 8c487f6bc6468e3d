package com.rendarex.data.network.core.network

import com.rendarex.data.interceptor.LanguageHeaderInterceptor
import javax.inject.Inject
import okhttp3.Interceptor

/** The network core's name for LanguageHeaderInterceptor (Accept-Language). */
class LanguageInterceptor @Inject constructor() : Interceptor by LanguageHeaderInterceptor()
