/*
 * Gson body that completes sign-in with the otp_id from RequestCodeResponse, the code the user
 * received and the device.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("otp_id")
    val otpId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("device")
    val device: DeviceInfo
)
