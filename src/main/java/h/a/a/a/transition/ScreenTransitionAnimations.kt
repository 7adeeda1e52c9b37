/*
 * Cicerone fragment navigator that gives every fragment transaction it sets up the same custom
 * animations.
 */
package h.a.a.a.transition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.minolix.app.prod.R
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

class ScreenTransitionAnimations(activity: FragmentActivity, animationStyle: Int) :
    SupportAppNavigator(activity, animationStyle) {
    override fun setupFragmentTransaction(info: Command, from: Fragment?, to: Fragment?, transition: FragmentTransaction) {
        // Arguments are enter, exit, popEnter and popExit; the 0 leaves pop-enter unanimated.
        transition.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, 0, R.anim.exit_right)
    }
}
