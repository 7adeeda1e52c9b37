package com.minolix.app.core.di

import app.di.AggregateDefinition
import app.di.CommentsStoreFactory
import app.di.DownloadItemProvider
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the router and the view models; App starts Koin with this module.
 */
object PresentationModule {
    val presentationModule = module {
        viewModel(definition = AggregateDefinition)
        viewModel(definition = CommentsStoreFactory)
        viewModel(definition = DownloadItemProvider)
        viewModel(definition = FeedCardProvider)
        viewModel(definition = FeedStoreFactory)
        viewModel(definition = NoteEditorFactory)
        viewModel(definition = ProfileRepositoryProvider)
        viewModel(definition = ProfileViewModelFactory)
        viewModel(definition = SearchViewModelFactory)
        viewModel(definition = SettingsStoreFactory2)
        single(definition = SharedSessionProvider)
        viewModel(definition = ThreeDependencyServiceFactory)
        viewModel(definition = ThreeSourceDefinition)
    }
}
