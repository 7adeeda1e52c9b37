/*
 * Registers domain-layer objects with Koin as factories, so each request for one of these types
 * builds a fresh instance instead of sharing one. Each referenced definition is an object passed
 * where Koin expects its definition lambda, the same way NetworkErrorHandler is an object
 * implementing a function type. Dependencies are looked up only when an instance is built, so they
 * may come from any started module or from later lines of this one. A missing one surfaces as a
 * Koin exception at the first request, not at startup.
 */
package com.minolix.app.core.di

import app.di.AnnotationRepositoryFactory
import app.di.BookRepositoryFactory
import app.di.BookmarkStoreProvider
import app.di.CategoryRepositoryFactory
import app.di.ChapterRepositoryFactory
import app.di.ChapterRepositoryProvider
import app.di.ContentPagerFactory
import app.di.DownloadManagerFactory
import app.di.DownloadQueueFactory
import app.di.DownloadRepositoryFactory
import app.di.DownloadsRepositoryFactory
import app.di.EpisodeRepositoryFactory
import app.di.FavoritesRepositoryFactory
import app.di.FavoritesRepositoryProvider
import app.di.FourDependencyFactory
import app.di.HistoryRepositoryFactory
import app.di.LibraryRepositoryProvider
import app.di.LinkedDependencyDefinition
import app.di.PlaylistRepositoryFactory
import app.di.PodcastRepositoryFactory
import app.di.PreferencesDefinition
import app.di.ProfileRepositoryFactory
import app.di.ProgressRepositoryFactory
import app.di.ProgressTrackerProvider
import app.di.QueueRepositoryFactory
import app.di.QueueRepositoryProvider
import app.di.ReadingListFactory
import app.di.ReadingProgressFactory
import app.di.ReadingProgressStoreProvider
import app.di.ReadingSessionFactory
import app.di.RepositoryDefinition
import app.di.ReviewRepositoryProvider
import app.di.ScopedRepositoryDefinition
import app.di.SearchHistoryFactory
import app.di.SessionProvider
import app.di.ShelfRepositoryFactory
import app.di.SingleDependencyFactory
import app.di.SingleSourceDefinition
import app.di.SubscriptionRepositoryFactory
import app.di.SubscriptionRepositoryProvider
import app.di.ThreeDependencyFactory
import app.di.TripleDependencyDefinition
import app.di.GetCreditsUseCaseDefinition
import app.di.GetPodcastsLanguagesUseCaseDefinition
import app.di.GetAllPodcastsPageUseCaseDefinition
import app.di.UnsubscribeFromPodcastDefinition
import app.di.GetPodcastDetailsUseCaseDefinition
import app.di.LibraryLoaderDefinition
import app.di.LibraryRepositoryHolderDefinition
import app.di.PodcastNotesStoreDefinition
import app.di.PodcastNotesCacheDefinition
import app.di.DeleteBookUseCaseDefinition
import app.di.GetWishListUseCaseDefinition
import app.di.PlayerStateWrapperDefinition
import app.di.StateRepositoryWrapperDefinition
import app.di.PlayerStateStoreDefinition
import app.di.GetEpisodePlayerStateUseCaseDefinition
import app.di.EpisodeDetailsLoaderDefinition
import app.di.EpisodesListLoaderDefinition
import app.di.EpisodePlayerCollectorDefinition
import app.di.PlayPodcastUseCaseDefinition
import app.di.PlayEpisodesUseCaseDefinition
import app.di.PlayLibraryUseCaseDefinition
import app.di.CheckAuthUseCaseDefinition
import app.di.BookDownloadRepositoryDefinition
import app.di.AddEpisodeUseCaseDefinition
import app.di.PlayerRepositoryWrapperDefinition
import app.di.GetPlaylistUseCaseDefinition
import app.di.PlaylistContentUseCaseDefinition
import app.di.PlaylistEditUseCaseDefinition
import app.di.RemovePlaylistUseCaseDefinition
import app.di.SelectPlaylistEpisodesUseCaseDefinition
import app.di.UpdatePlaylistUseCaseDefinition
import app.di.AddBookUseCaseDefinition
import app.di.CreatePlaylistUseCaseDefinition
import org.koin.dsl.module

/**
 * Koin definitions of use cases, holders, loaders and playback starters; App starts Koin with this module.
 */
object DomainModule {
    /**
     * Nothing here is created when the module is loaded; Koin keeps the definitions and runs them
     * on demand, so moving a line does not change when or in what order objects are built.
     */
    val domainModule = module {
        // With factory, no state survives between injections: two callers asking for the same type
        // each get their own object, and anything meant to be shared has to live in a single, such
        // as those in ServiceModule or NetworkModule.
        factory(definition = AnnotationRepositoryFactory)
        factory(definition = BookRepositoryFactory)
        factory(definition = BookmarkStoreProvider)
        factory(definition = CategoryRepositoryFactory)
        factory(definition = ChapterRepositoryFactory)
        factory(definition = ChapterRepositoryProvider)
        factory(definition = ContentPagerFactory)
        factory(definition = DownloadManagerFactory)
        factory(definition = DownloadQueueFactory)
        factory(definition = DownloadRepositoryFactory)
        factory(definition = DownloadsRepositoryFactory)
        factory(definition = EpisodeRepositoryFactory)
        factory(definition = FavoritesRepositoryFactory)
        factory(definition = FavoritesRepositoryProvider)
        factory(definition = FourDependencyFactory)
        factory(definition = HistoryRepositoryFactory)
        factory(definition = LibraryRepositoryProvider)
        factory(definition = LinkedDependencyDefinition)
        factory(definition = PlaylistRepositoryFactory)
        factory(definition = PodcastRepositoryFactory)
        factory(definition = PreferencesDefinition)
        factory(definition = ProfileRepositoryFactory)
        factory(definition = ProgressRepositoryFactory)
        factory(definition = ProgressTrackerProvider)
        factory(definition = QueueRepositoryFactory)
        factory(definition = QueueRepositoryProvider)
        factory(definition = ReadingListFactory)
        factory(definition = ReadingProgressFactory)
        factory(definition = ReadingProgressStoreProvider)
        factory(definition = ReadingSessionFactory)
        // Changing one of these to single would make every caller share its instance and keep it
        // for the life of the Koin application, which alters behaviour for any type that holds
        // state.
        factory(definition = RepositoryDefinition)
        factory(definition = ReviewRepositoryProvider)
        factory(definition = ScopedRepositoryDefinition)
        factory(definition = SearchHistoryFactory)
        factory(definition = SessionProvider)
        factory(definition = ShelfRepositoryFactory)
        factory(definition = SingleDependencyFactory)
        factory(definition = SingleSourceDefinition)
        factory(definition = SubscriptionRepositoryFactory)
        factory(definition = SubscriptionRepositoryProvider)
        factory(definition = ThreeDependencyFactory)
        factory(definition = TripleDependencyDefinition)
        // A factory's constructor runs on every request, so any work done while building one is
        // repeated for each caller.
        factory(definition = GetCreditsUseCaseDefinition)
        factory(definition = GetPodcastsLanguagesUseCaseDefinition)
        factory(definition = GetAllPodcastsPageUseCaseDefinition)
        factory(definition = UnsubscribeFromPodcastDefinition)
        factory(definition = GetPodcastDetailsUseCaseDefinition)
        factory(definition = LibraryLoaderDefinition)
        factory(definition = LibraryRepositoryHolderDefinition)
        factory(definition = PodcastNotesStoreDefinition)
        factory(definition = PodcastNotesCacheDefinition)
        factory(definition = DeleteBookUseCaseDefinition)
        factory(definition = GetWishListUseCaseDefinition)
        // An instance built here lives as long as whatever received it; one injected into a view
        // model lasts until that view model is cleared.
        factory(definition = PlayerStateWrapperDefinition)
        factory(definition = StateRepositoryWrapperDefinition)
        factory(definition = PlayerStateStoreDefinition)
        factory(definition = GetEpisodePlayerStateUseCaseDefinition)
        factory(definition = EpisodeDetailsLoaderDefinition)
        factory(definition = EpisodesListLoaderDefinition)
        factory(definition = EpisodePlayerCollectorDefinition)
        factory(definition = PlayPodcastUseCaseDefinition)
        factory(definition = PlayEpisodesUseCaseDefinition)
        factory(definition = PlayLibraryUseCaseDefinition)
        factory(definition = CheckAuthUseCaseDefinition)
        // Lookups are by the type a definition returns, so a new line must return the type its
        // callers ask for, not merely one it implements, unless that type is bound to it.
        factory(definition = BookDownloadRepositoryDefinition)
        factory(definition = AddEpisodeUseCaseDefinition)
        factory(definition = PlayerRepositoryWrapperDefinition)
        factory(definition = GetPlaylistUseCaseDefinition)
        factory(definition = PlaylistContentUseCaseDefinition)
        factory(definition = PlaylistEditUseCaseDefinition)
        factory(definition = RemovePlaylistUseCaseDefinition)
        factory(definition = SelectPlaylistEpisodesUseCaseDefinition)
        factory(definition = UpdatePlaylistUseCaseDefinition)
        factory(definition = AddBookUseCaseDefinition)
        // Per-request creation also means a factory that depends on another factory receives a new
        // copy of it too, while a dependency declared as single is the same object in every copy.
        factory(definition = CreatePlaylistUseCaseDefinition)
    }
}
