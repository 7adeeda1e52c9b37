package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Books the user can still add this month, and the subscription they come from.
 */
data class CreditsResponse(
    @SerializedName("credits")
    val credits: Int,
    @SerializedName("subscription")
    val subscription: SubscriptionRemoteModel?
)
