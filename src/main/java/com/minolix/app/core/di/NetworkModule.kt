/*
 * Registers the network stack with Koin as singletons. The client, the serializers and every
 * service interface are built once, on first request, and the same instance is handed to every
 * caller afterwards.
 */
package com.minolix.app.core.di

import app.di.ApiClientProvider
import app.di.AuthApiFactory
import app.di.BooksApiDefinition
import app.di.CategoriesApiFactory
import app.di.CreditsApiFactory
import app.di.EpisodesApiProvider
import app.di.GsonSerializerFactory
import app.di.LanguagesApiFactory
import app.di.LibraryApiFactory
import app.di.LikesApiProvider
import app.di.NotesApiProvider
import app.di.PodcastsApiProvider
import app.di.WishlistApiFactory
import app.di.GsonDefinition
import app.di.EpisodesLibraryApiProvider
import app.di.PlaylistsApiProvider
import app.di.PodcastSubscriptionsApiProvider
import app.di.PodcastNotesApiProvider
import org.koin.dsl.module

/**
 * Koin definitions of the API client, its error converter and the Retrofit services; App starts Koin with this module.
 */
object NetworkModule {
    /**
     * The definitions are resolved lazily, so their order here does not decide which one is built
     * first; a service that needs another object here pulls it in when the service itself is first
     * requested.
     */
    val networkModule = module {
        single(definition = ApiClientProvider)
        single(definition = AuthApiFactory)
        single(definition = BooksApiDefinition)
        single(definition = CategoriesApiFactory)
        single(definition = CreditsApiFactory)
        single(definition = EpisodesApiProvider)
        single(definition = GsonSerializerFactory)
        single(definition = LanguagesApiFactory)
        single(definition = LibraryApiFactory)
        single(definition = LikesApiProvider)
        single(definition = NotesApiProvider)
        single(definition = PodcastsApiProvider)
        single(definition = WishlistApiFactory)
        single(definition = GsonDefinition)
        single(definition = EpisodesLibraryApiProvider)
        single(definition = PlaylistsApiProvider)
        single(definition = PodcastSubscriptionsApiProvider)
        single(definition = PodcastNotesApiProvider)
    }
}
