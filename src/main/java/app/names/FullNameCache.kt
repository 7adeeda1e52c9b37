/*
 * Caches each KClass's JVM binary name in a shared concurrent map, computing it on first lookup.
 */
package app.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val nameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    var name = nameCache[this]
    if (name == null) {
        name = java.name
        nameCache[this] = name
    }
    return name!!
}
