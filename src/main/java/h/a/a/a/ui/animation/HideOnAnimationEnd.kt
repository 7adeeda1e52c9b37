/*
 * Animator listener that sets view to GONE once an animation ends, removing it from layout.
 */
package h.a.a.a.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEnd(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
