package app.library.items

import app.data.model.BookDetailsDomainModel
import player.state.ItemPlayerState
import io.reactivex.functions.Function3

object BookStateCombiner : Function3<Boolean, ItemPlayerState, BookDetailsDomainModel, BookDetailsDomainModel> {
    /**
     * Parameters follow zip order: the first sets isLiked and the second sets playerState. Other
     * fields are kept.
     */
    override fun apply(
        isLiked: Boolean,
        playerState: ItemPlayerState,
        bookDetails: BookDetailsDomainModel
    ): BookDetailsDomainModel {
        return bookDetails.copy(
            isLiked = isLiked,
            playerState = playerState
        )
    }
}
