/*
 * An id and name pair, used for authors, narrators and publishers alike.
 */
package app.data.model

data class AuthorDomainData(
    val id: String,
    val name: String,
)
