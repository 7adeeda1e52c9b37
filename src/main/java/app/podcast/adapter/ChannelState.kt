/*
 * Closed set of three stateless channel states: Loading, Error and Empty.
 */
package app.podcast.adapter

sealed class ChannelState {
    object Loading : ChannelState()
    object Error : ChannelState()
    object Empty : ChannelState()
}
