/*
 * A lighter book summary with the detailed model's core fields, minus chapters, media and library
 * state.
 */
package app.data.model

data class BookDomainModel(
    val id: String,
    val title: String,
    val authors: List<AuthorDomainData>,
    val narrators: List<AuthorDomainData>,
    val coverUrl: String?,
    val price: Int,
    val rating: Int,
    val isLiked: Boolean,
    val isFree: Boolean,
)
