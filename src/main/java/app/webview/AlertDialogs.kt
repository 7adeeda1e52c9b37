package app.webview

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message dialog: the positive button runs [onPositive]; a negative one shows when given. */
fun Context.showAlertDialog(
    message: String?,
    positiveButtonTitle: Int,
    negativeButtonTitle: Int? = null,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButtonTitle) { _, _ -> onPositive() }
    if (negativeButtonTitle != null) builder.setNegativeButton(negativeButtonTitle) { _, _ -> onNegative() }
    builder.show()
}
