package app.episode.options

import timber.log.Timber

/**
 * Records what users do with episodes (to the log; the app sends no analytics anywhere).
 */
object EpisodeAnalytics {
    fun trackEpisodeSaved() {
        Timber.d("Episode saved")
    }
}
