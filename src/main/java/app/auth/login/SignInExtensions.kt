package app.auth.login

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.common.paging.BackPressCallback
import app.navigation.BaseSharedViewModelFragment

/** A message dialog with one button that closes it. */
fun notify(context: Context, content: Int, positiveButtonText: Int) {
    AlertDialog.Builder(context)
        .setMessage(content)
        .setPositiveButton(positiveButtonText, null)
        .show()
}

/** Colours the text from [startIndex] to [endIndex] (clipped to the text) with [colorRes]. */
fun Editable.setColorSpan(context: Context, startIndex: Int, endIndex: Int, colorRes: Int) {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
        startIndex.coerceAtMost(length),
        endIndex.coerceAtMost(length),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/** Back from a sign-in screen: the previous screen of the flow. */
fun BaseSharedViewModelFragment<*>.onBackPressed() = viewModel.router.goBack()

/** Runs [action] instead of the default system Back while [owner] is at least started. */
fun FragmentActivity.onBackPressed(action: () -> Unit, owner: LifecycleOwner) =
    onBackPressedDispatcher.addCallback(owner, BackPressCallback(action, true))
