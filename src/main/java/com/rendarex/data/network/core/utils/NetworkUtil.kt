package com.rendarex.data.network.core.utils

import android.content.Context
import javax.inject.Inject

/** The network core's name for util.NetworkUtil. */
class NetworkUtil @Inject constructor(context: Context) : com.rendarex.data.util.NetworkUtil(context)
