package com.minolix.app.data.model.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * One of email and phoneNumber is empty.
 */
data class OtpCodeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("is_resend")
    val isResend: Boolean
)
