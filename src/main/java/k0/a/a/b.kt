/*
 * Keeps one shared instance in w. f forwards its two arguments as p1.g(p2), while d, k and j
 * return the fixed name "loadFunction", a JVM-style method signature string and the class for t.
 */
package k0.a.a

import k0.a.a.a.a1.b.i0
import k0.a.a.a.a1.e.i
import k0.a.a.a.a1.j.b.t
import k0.a.e
import app.function.p
import k0.x.c.h

class b : h(2), p<t, i, i0> {

    companion object {
        @JvmField
        val w = b()
    }

    override fun f(p1: t, p2: i): i0 {
        return p1.g(p2)
    }

    override fun d(): String {
        return "loadFunction"
    }

    override fun j(): e {
        return k0.x.c.w.a(t::class.java)
    }

    override fun k(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }
}
