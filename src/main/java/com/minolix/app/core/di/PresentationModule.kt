/*
 * Registers the screens' view models with Koin's viewModel DSL, plus one singleton. A viewModel
 * definition is handed to Android's ViewModelProvider when a screen asks for it, so the instance
 * lives in that screen's ViewModelStore, survives configuration changes and is cleared when the
 * owner finishes. The single, by contrast, lives for the whole Koin application.
 */
package com.minolix.app.core.di

import app.di.AggregateDefinition
import app.di.CommentsStoreFactory
import app.di.PodcastNotesViewModelProvider
import app.di.FeedCardProvider
import app.di.FeedStoreFactory
import app.di.NoteEditorFactory
import app.di.ProfileRepositoryProvider
import app.di.ProfileViewModelFactory
import app.di.SearchViewModelFactory
import app.di.SettingsStoreFactory2
import app.di.SharedSessionProvider
import app.di.ThreeDependencyServiceFactory
import app.di.ThreeSourceDefinition
import app.di.PodcastViewModelDefinition
import app.di.PodcastEpisodesViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import app.di.SignInViewModelDefinition
import app.di.LibraryViewModelDefinition
import app.di.BooksLibraryViewModelDefinition
import app.di.LibraryEpisodesViewModelDefinition
import app.di.HomeViewModelDefinition
import app.di.BookNotesViewModelDefinition
import app.di.EpisodeMoreViewModelDefinition
import app.di.DownloadViewModelDefinition
import app.di.CreateNoteViewModelDefinition
import app.di.WebViewModelDefinition
import app.di.SettingsViewModelDefinition
import app.di.PodcastsViewModelDefinition
import app.di.PlaylistDetailViewModelDefinition
import app.di.PlayerViewModelDefinition
import app.di.NewestBooksViewModelDefinition
import app.di.FilterViewModelDefinition
import app.di.ChapterListViewModelDefinition
import app.di.BookDetailsViewModelDefinition
import app.di.AudioBooksViewModelDefinition
import org.koin.dsl.module

/**
 * Koin definitions of the router and the view models; App starts Koin with this module.
 */
object PresentationModule {
    val presentationModule = module {
        // Each viewModel line builds a new object only when its owner has none stored yet; a
        // second request from the same owner returns the stored one, while another owner gets its
        // own.
        viewModel(definition = AggregateDefinition)
        viewModel(definition = CommentsStoreFactory)
        viewModel(definition = PodcastNotesViewModelProvider)
        viewModel(definition = FeedCardProvider)
        viewModel(definition = FeedStoreFactory)
        viewModel(definition = NoteEditorFactory)
        viewModel(definition = ProfileRepositoryProvider)
        viewModel(definition = ProfileViewModelFactory)
        viewModel(definition = SearchViewModelFactory)
        viewModel(definition = SettingsStoreFactory2)
        // This is the only single in this module, so every view model that depends on what it
        // builds shares one instance with the others and with any screen that injects it directly.
        single(definition = SharedSessionProvider)
        viewModel(definition = ThreeDependencyServiceFactory)
        viewModel(definition = ThreeSourceDefinition)
        viewModel(definition = SignInViewModelDefinition)
        viewModel(definition = LibraryViewModelDefinition)
        viewModel(definition = BooksLibraryViewModelDefinition)
        viewModel(definition = LibraryEpisodesViewModelDefinition)
        viewModel(definition = HomeViewModelDefinition)
        viewModel(definition = BookNotesViewModelDefinition)
        viewModel(definition = EpisodeMoreViewModelDefinition)
        viewModel(definition = DownloadViewModelDefinition)
        viewModel(definition = CreateNoteViewModelDefinition)
        // WebFragment asks for its view model by the WebViewModel class, and WebViewModel needs an
        // AppRouter and an AuthPrefs, so whatever Koin builds for that class must find both in the
        // started modules.
        viewModel(definition = WebViewModelDefinition)
        viewModel(definition = SettingsViewModelDefinition)
        viewModel(definition = PodcastsViewModelDefinition)
        viewModel(definition = PlaylistDetailViewModelDefinition)
        viewModel(definition = PlayerViewModelDefinition)
        viewModel(definition = NewestBooksViewModelDefinition)
        viewModel(definition = FilterViewModelDefinition)
        viewModel(definition = ChapterListViewModelDefinition)
        viewModel(definition = BookDetailsViewModelDefinition)
        viewModel(definition = AudioBooksViewModelDefinition)
        viewModel(definition = PodcastViewModelDefinition)
        // A view model's dependencies are resolved when it is created, so a definition missing
        // from another module shows up as an exception when that screen first opens.
        viewModel(definition = PodcastEpisodesViewModelDefinition)
    }
}
