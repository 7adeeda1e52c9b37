package app.main

/**
 * Opens the search tab with a book or podcast search narrowed to a category, language, author or
 * narrator.
 */
interface PlaybackDispatcher {
    fun dispatchPlayback(
        isBookSearch: Boolean,
        categoryId: String?,
        languageId: String?,
        authorId: String?,
        narratorId: String?
    )

    /** A podcast search by the given author. */
    fun search(author: String) = dispatchPlayback(false, null, null, author, null)
}
