/*
 * Forwards a dialog button click to callback with the button id, then dismisses that dialog.
 */
package app.common.paging

import android.content.DialogInterface

class DismissingClickListener(val callback: (Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(which)
        dialog.dismiss()
    }
}
