package app.library.items

import app.data.model.BookDetailsDomainModel
import player.state.ItemPlayerState
import io.reactivex.functions.Function3

object BookStateCombiner : Function3<Boolean, ItemPlayerState, BookDetailsDomainModel, BookDetailsDomainModel> {
    /**
     * Parameters follow zip order: the first sets isDownloaded and the second sets state. Other
     * fields are kept.
     */
    override fun apply(
        isDownloaded: Boolean,
        playerState: ItemPlayerState,
        bookDetails: BookDetailsDomainModel
    ): BookDetailsDomainModel {
        return bookDetails.copy(
            isDownloaded = isDownloaded,
            state = playerState
        )
    }
}
