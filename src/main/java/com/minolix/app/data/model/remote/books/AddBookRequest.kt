/*
 * Gson body that names one book by book_id, as WishlistApi.addToWishlist sends it.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName

data class AddBookRequest(
    @SerializedName("book_id")
    val bookId: String
)
