/*
 * Groups the book, category and language lists into one immutable value.
 */
package app.data.model

data class DiscoverAudioBooksDataDto(
    val books: List<BookDomainModel>,
    val categories: List<CategoryDomainModel>,
    val languages: List<LanguageDomainModel>
)
