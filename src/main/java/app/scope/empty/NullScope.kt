package app.scope.empty

/**
 * Scope without an id; all instances compare equal.
 */
class NullScope() {
    override fun toString() = "Scope['null']"

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is NullScope) false else true
    }

    /**
     * Constant hash matches equals, which treats every instance as equal.
     */
    override fun hashCode(): Int {
        return 0
    }
}
