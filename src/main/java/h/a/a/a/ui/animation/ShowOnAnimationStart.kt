/*
 * Animator listener that makes view VISIBLE as soon as an animation starts, so it shows while
 * animating.
 */
package h.a.a.a.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowOnAnimationStart(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
