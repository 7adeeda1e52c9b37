package app.podcast.search

/** What the podcast search shows besides its results. */
enum class SearchState {
    NOT_FOUND
}
