package app.podcast.channel.model

import app.data.model.podcast.PodcastAuthorDomainModel
import app.data.model.podcast.PodcastCategory

/**
 * UI model for podcast details
 *
 * */

data class UiPodcastChannelDetails(
    val podcastId:String,
    val coverUrl:String,
    val title:String,
    val categories:List<PodcastCategory>,
    val likes:Int,
    val isSubscribed:Boolean,
    val isAuthorized:Boolean,
    val episodesCount:Int,
    val language:String,
    val authors:List<PodcastAuthorDomainModel>,
    val description:String,
    val isLiked:Boolean
)
