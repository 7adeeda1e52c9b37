/*
 * Gson model of the user's subscription; plan may be null, and is_subscription_active is a plain
 * Boolean.
 */
package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

data class SubscriptionRemoteModel(
    @SerializedName("plan")
    val plan: PlanRemoteModel?,
    @SerializedName("is_subscription_active")
    val isSubscriptionActive: Boolean
)
