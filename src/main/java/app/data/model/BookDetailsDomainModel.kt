/*
 * Gathers everything known about one book: metadata, contributors, sample and chapter media,
 * pricing, and the user's library, wishlist, like, download and player state.
 */
package app.data.model

import player.state.ItemPlayerState

/**
 * Absent data shows up as null in publisher, coverUrl, the three sample fields, duration, isbn,
 * uploadDate, isDownloaded and state, while the list fields may simply be empty.
 */
data class BookDetailsDomainModel(
    val id: String,
    val title: String,
    val categories: List<CategoryDomainModel>,
    val language: LanguageDomainModel,
    val authors: List<AuthorDomainData>,
    val narrators: List<AuthorDomainData>,
    val publisher: AuthorDomainData?,
    val coverUrl: String?,
    val sampleUrl: SampleDomainModel?,
    val openingUrl: SampleDomainModel?,
    val closingUrl: SampleDomainModel?,
    val chapters: List<ChapterDomainModel>,
    val description: String,
    val duration: Int?,
    val isbn: String?,
    val uploadDate: Long?,
    val isAddedToLib: Boolean,
    val isAddedToWishlist: Boolean,
    val price: Int,
    val rating: Int,
    val isLiked: Boolean,
    /**
     * if true - this item is downloaded
     */
    val isDownloaded: Boolean?,
    val state: ItemPlayerState?,
    val isFree: Boolean,
)
