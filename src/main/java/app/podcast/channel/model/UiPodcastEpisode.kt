package app.podcast.channel.model

import app.model.ui.DownloadState

/**
 * Data class to display an episode of podcast on UI
 * */

data class UiPodcastEpisode(
    val id:String,
    val duration:Int,
    val uploadDate:Long,
    val title:String,
    val isAddedToLibrary:Boolean,
    val isAuthorized:Boolean,
    val downloadState:DownloadState,
    val isPlayed:Boolean
)
