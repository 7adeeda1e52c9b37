package com.minolix.app.data.model.local

/**
 * A page of podcasts and the total the server reported.
 */
class PodcastsRealmResult(val podcasts: List<PodcastRealmModel>, val total: Int)
