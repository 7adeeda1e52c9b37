package com.minolix.app.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * amount is the number of books the plan gives each month.
 */
data class PlanRemoteModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Int
)
