/*
 * Closes the current screen by telling the fragment's view model router to exit.
 */
package app.ui.list

import android.view.View

internal class BackClickListener(
    val fragment: TitledListFragment<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.router.exit()
    }
}
