/*
 * Holds a qualifier and a set of bean definitions, with equality and hashing based on the
 * qualifier alone.
 */
package app.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier
import java.util.HashSet

/**
 * Stores definition in Scope
 *
 */
class ScopeDefinition() {
    var qualifier: Qualifier? = null
    var definitions: HashSet<BeanDefinition<*>>? = null
    override fun toString() = "ScopeDefinition(qualifier=$qualifier)"
    /**
     * Two instances with equal qualifiers, including both null, are equal even if their
     * definitions differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is ScopeDefinition) false
        else {
            val definition = other
            if (this.qualifier != definition.qualifier) return false
            true
        }
    }

    override fun hashCode(): Int {
        val current = this.qualifier
        // A null qualifier hashes to 0, consistent with equals.
        return current?.hashCode() ?: 0
    }
}
