/*
 * Lists the actions a book item can carry: the flagged variants are data classes, NoOp and Delete
 * are singletons, and each Unknown instance equals only itself.
 */
package app.download.state

import app.model.ui.DownloadState

sealed class BookAction {
    data class AddToLibrary(val isAdded: Boolean, val isEnable: Boolean) : BookAction()
    data class Download(val state: DownloadState, val isEnable: Boolean) : BookAction()
    data class UnmarkAsPlayed(val isUnmarked: Boolean) : BookAction()
    object NoOp : BookAction()
    object Delete : BookAction()
    class Unknown : BookAction()
}
