/*
 * Gson description of the device sent with sign-in. platform and os_version have Android defaults,
 * so callers need to pass only vendorId.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("os_version")
    val osVersion: String = android.os.Build.VERSION.RELEASE ?: "",
    @SerializedName("vendor_id")
    val vendorId: String
)
