package app.common.paging

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

/**
 * Colors the negative button of [dialog] black, and the positive one as well when [tintColor] is set.
 */
class DialogButtonColorizer(val context: Context, val dialog: AlertDialog, val tintColor: Int?) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The dialog must have a negative button, since it is used without a null check.
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black))
        // A non-null tintColor only enables painting the positive button, which also turns black.
        tintColor?.let {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
