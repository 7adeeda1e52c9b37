package app.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.extensions.displayMessage
import app.di.RouterHolder
import app.extensions.setVisibility
import com.minolix.app.prod.R
import h.a.a.a.transition.ScreenTransitionAnimations
import org.koin.android.ext.android.inject
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Screen

/**
 * The screen-hosting activity of BaseViewModelActivity: it shows [layoutResId], lets the router's
 * commands act on R.id.container while resumed and shows the messages and progress its fragments
 * pass up.
 */
abstract class NavigatorActivity(private val layoutResId: Int) : AppCompatActivity(), ValueListener,
    ToggleListener {

    val router: AppRouter by inject()

    private val navigatorHolder: NavigatorHolder = RouterHolder.instance.navigatorHolder

    private val navigator by lazy { ScreenTransitionAnimations(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    /** Closes the screen on top of the root; the root screen stays, since closing it would close the app. */
    fun closeCurrentScreen() {
        if (supportFragmentManager.backStackEntryCount > 0) router.exit()
    }

    fun openScreen(screen: Screen) = router.openScreen(screen)

    fun showError() = onIntValue(R.string.something_wrong)

    override fun onIntValue(value: Int) = displayMessage(getString(value))

    override fun onTextValue(text: CharSequence?) {
        text?.let { displayMessage(it.toString()) }
    }

    override fun onCountValue(count: Int) = displayMessage(count.toString())

    override fun onToggle(isChanged: Boolean) {
        findViewById<View>(R.id.progressBarContainer)?.setVisibility(isChanged)
    }
}

/**
 * The activity base under the name MainActivity uses.
 */
typealias BaseActivity<VIEW_MODEL> = BaseViewModelActivity<VIEW_MODEL>
