package app.podcast.notes

import android.content.Context
import app.util.showToast
import com.minolix.app.prod.R

/** Tells the user that the episode can't play offline. */
fun Context.showNoInternetError() = showToast(getString(R.string.title_no_internet))
