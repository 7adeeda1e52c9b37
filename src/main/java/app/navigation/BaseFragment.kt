/*
 * Fragment base that inflates a layout by resource id and relays progress, messages and navigation
 * visibility to its host activity. onAttach takes the host as the listener for all three. The
 * ValueListener methods then forward through messageDisplay and do nothing without it, while
 * progress and navigation calls go to the notNull delegates. After the view is destroyed
 * onPostDestroy runs as a hook, and on destroy the fragment is handed to LeakCanary.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.leakcanary.LeakCanary
import kotlin.properties.Delegates

abstract class BaseFragment(val layoutResId: Int) : Fragment(), ValueListener, NavigationHidable {

    protected var messageDisplay: ValueListener? = null
    /**
     * Delegates.notNull throws IllegalStateException if read before onAttach assigns it, or if the
     * host does not implement ToggleListener.
     */
    private var activityProgressBehavior: ToggleListener by Delegates.notNull()
    private var navigationHidable: NavigationHidable by Delegates.notNull()

    open fun isProgressVisible(isVisible: Boolean) {
        activityProgressBehavior.onToggle(isVisible)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The casts run in order inside one try, so a host that is not a ValueListener leaves all
        // three fields unset, and one that is only a ValueListener sets messageDisplay alone.
        try {
            messageDisplay = context as ValueListener
            activityProgressBehavior = context as ToggleListener
            navigationHidable = context as NavigationHidable
        } catch (e: ClassCastException) {
            /* Ignore */
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (layoutResId > 0) {
            return inflater.inflate(layoutResId, container, false)
        }

        return null
    }

    override fun onDestroy() {
        // The watcher App installed; it reports this fragment if it is not collected.
        LeakCanary.installedRefWatcher().watch(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }

    open fun onPostDestroy() {

    }

    override fun onIntValue(value: Int) {
        messageDisplay?.onIntValue(value)
    }

    override fun hideNavigation() {
        navigationHidable.hideNavigation()
    }

    override fun onTextValue(text: CharSequence?) {
        messageDisplay?.onTextValue(text)
    }

    override fun onCountValue(value: Int) {
        messageDisplay?.onCountValue(value)
    }

    override fun showNavigation() {
        navigationHidable.showNavigation()
    }
}
