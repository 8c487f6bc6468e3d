package com.rendarex.data.network.core.data.model.device

/** Body of device/register. */
data class DeviceRegisterRequest(
    val uuid: String,
    val type: String?,
    val appVersion: String?,
    val osVersion: String?,
    val model: String?
)
