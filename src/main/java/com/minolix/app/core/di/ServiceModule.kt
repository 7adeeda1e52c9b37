/*
 * Registers long-lived services with Koin as singletons: each is built on its first request, and
 * then the same instance goes to every caller for the life of the Koin application.
 */
package com.minolix.app.core.di

import app.di.ContextServiceDefinition
import app.di.SettingsStoreFactory
import app.di.SettingsStoreProvider
import app.di.AuthPrefsDefinition
import app.di.LanguagePrefsDefinition
import app.di.FileBoxManagerDefinition
import app.di.ChapterDownloadCacheDefinition
import app.di.PlayerStorageDefinition
import app.di.PlayerStateSaverDefinition
import app.di.PlaybackQueueDefinition
import app.di.NetworkStateDefinition
import app.di.DownloadServiceDefinition
import org.koin.dsl.module

/**
 * Koin definitions of the long-lived player, playback settings and account singletons; App starts Koin with this module.
 */
object ServiceModule {
    val serviceModule = module {
        // Because the instances are shared, state changed through one caller is seen by all the
        // others, so anything kept here must tolerate use from several screens and threads at
        // once.
        single(definition = ContextServiceDefinition)
        single(definition = SettingsStoreFactory)
        single(definition = SettingsStoreProvider)
        single(definition = AuthPrefsDefinition)
        single(definition = LanguagePrefsDefinition)
        single(definition = FileBoxManagerDefinition)
        single(definition = ChapterDownloadCacheDefinition)
        single(definition = PlayerStorageDefinition)
        single(definition = PlayerStateSaverDefinition)
        single(definition = PlaybackQueueDefinition)
        single(definition = NetworkStateDefinition)
        single(definition = DownloadServiceDefinition)
    }
}
