package app.di

import org.koin.core.qualifier.named

/**
 * Qualifiers of the network definitions.
 */
object ModuleQualifiers {
    val apiQualifier = named("api")
}
