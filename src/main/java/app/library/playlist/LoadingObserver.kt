/*
 * Sets loadingState to true when a navigation result of true arrives; false leaves it unchanged.
 */
package app.library.playlist

import app.navigation.ResultListener

class LoadingObserver(private val viewModel: PlaylistViewModel) : ResultListener {

  override fun onResult(data: Any?) {
    // The cast throws if data is null or not a Boolean.
    if (data as Boolean) {
      viewModel.loadingState.value = true
    }
  }
}
