/*
 * Delete-tap handler that shows an unsubscribe confirmation dialog and passes an UnsubscribeAction
 * for that podcast id as the positive-button handler.
 */
package app.library.podcast.channels

import app.util.showDialog
import com.minolix.app.prod.R

class ShowUnsubscribeDialogFunction(
        private val fragment: PodcastChannelsFragment
) : (String) -> Unit {

    override fun invoke(itemId: String) {
        val requestCode = PodcastChannelsFragment.REQUEST_CODE
        fragment.requireContext().showDialog(
                titleRes = R.string.libary_unsubscribe_confirm_dialog_title,
                messageRes = R.string.libary_unsubscribe_confirm_dialog_message,
                positiveText = R.string.confirm_btn,
                onPositiveClick = UnsubscribeAction(fragment, itemId)
        )
    }
}
