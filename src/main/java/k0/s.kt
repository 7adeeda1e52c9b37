/*
 * Singleton whose string form is "kotlin.Unit" and which has no other members.
 */
package k0

object s {

    override fun toString(): String {
        return "kotlin.Unit"
    }
}
