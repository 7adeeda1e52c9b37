/*
 * Gson reply to a code request; its otp_id goes into AuthRequest.
 */
package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

data class RequestCodeResponse(
    @SerializedName("otp_id")
    val otpId: String
)
