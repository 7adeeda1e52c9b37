package app.download.state

/**
 * Which rows the episode options sheet offers: for an episode in the library (remove) or in a
 * podcast (add to the library).
 */
enum class EpisodeOptionsSet {
    LIBRARY,
    PODCAST
}
