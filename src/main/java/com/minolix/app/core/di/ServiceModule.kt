package com.minolix.app.core.di

import app.di.ContextServiceDefinition
import app.di.SettingsStoreFactory
import app.di.SettingsStoreProvider
import org.koin.dsl.module

/**
 * Koin definitions of the long-lived player, playback settings and account singletons; App starts Koin with this module.
 */
object ServiceModule {
    val serviceModule = module {
        single(definition = ContextServiceDefinition)
        single(definition = SettingsStoreFactory)
        single(definition = SettingsStoreProvider)
    }
}
