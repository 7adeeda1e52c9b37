package h.a.a.a.transition

import com.minolix.app.prod.R
import h1.a.a.g.a.a
import h1.a.a.h.c
import z0.m.b.l0
import z0.m.b.m
import z0.m.b.p

class ScreenTransitionAnimations(activity: p, animationStyle: Int) :
    a(activity, animationStyle) {
    /**
     * Every transition gets the same fixed resources whatever info, from and to hold.
     */
    override fun d(info: c, from: m?, to: m, transition: l0) {
        transition.b = R.anim.enter_right
        transition.c = R.anim.exit_left
        transition.d = 0
        transition.e = R.anim.exit_right
    }
}
