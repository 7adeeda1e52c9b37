package app.books.host

import app.main.PlaybackDispatcher

/**
 * The host activity's search dispatcher, as the discover tabs see it: it switches to the search
 * tab with the given filters.
 */
typealias HostCallbacks = PlaybackDispatcher
