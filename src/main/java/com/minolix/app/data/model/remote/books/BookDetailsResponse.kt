/*
 * Holds the details of one book as Gson parses them from a JSON response. Each property is bound
 * to its JSON key through @SerializedName, so a Kotlin name can differ from its key, as category
 * becomes categories and released_at becomes uploadDate. Authors, narrators and the publisher
 * share the AuthorData type, and the sample and both credit entries share SampleData.
 */
package com.minolix.app.data.model.remote.books

import com.google.gson.annotations.SerializedName
import com.minolix.app.data.model.remote.CategoryRemoteModel
import com.minolix.app.data.model.remote.LanguageRemoteModel

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key absent from
 * the JSON leaves its property null, or false for isFree, even where the declared type is
 * non-null.
 */
data class BookDetailsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("category")
    val categories: List<CategoryRemoteModel>,
    @SerializedName("language")
    val language: LanguageRemoteModel,
    @SerializedName("authors")
    val authors: List<AuthorData>,
    @SerializedName("narrators")
    val narrators: List<AuthorData>,
    @SerializedName("publisher")
    val publisher: AuthorData?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("sample")
    val sampleUrl: SampleData?,
    @SerializedName("opening_credits")
    val openingUrl: SampleData?,
    @SerializedName("closing_credits")
    val closingUrl: SampleData?,
    @SerializedName("chapters")
    val chapters: List<ChapterRemoteModel>?,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("isbn")
    val isbn: String?,
    @SerializedName("released_at")
    val uploadDate: Long?,
    @SerializedName("added_to_library")
    val isAddedToLib: Boolean?,
    @SerializedName("added_to_wish_list")
    val isAddedToWishlist: Boolean?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("rate")
    val rating: Int?,
    @SerializedName("liked_by_me")
    val isLiked: Boolean?,
    @SerializedName("is_free")
    val isFree: Boolean
)
