package app.di

import org.koin.dsl.module

/**
 * Koin definitions of data sources, repositories and mappers; App starts Koin with this module.
 */
object DataModule {
    val dataModule = module {
        factory(definition = AltPlainDefinition)
        factory(definition = BasicServiceDefinition)
        single(definition = BookmarkRepositoryFactory)
        factory(definition = BooksApiFactory)
        single(definition = CompositeDataSourceProvider)
        single(definition = ConfigDefinition)
        factory(definition = CreditsServiceFactory)
        factory(definition = EmptyBookmarkFactory)
        factory(definition = EmptyCacheProvider)
        factory(definition = EmptyHistoryFactory)
        factory(definition = EmptyStateFactory)
        factory(definition = LanguagesRepositoryFactory)
        factory(definition = LibraryApiClientProvider)
        factory(definition = LikesRepositoryFactory)
        single(definition = LikesStoreFactory)
        factory(definition = NotesApiDefinition)
        factory(definition = PlainServiceDefinition)
        single(definition = PlaylistFactory)
        single(definition = PodcastPlayerFactory)
        factory(definition = PodcastRepositoryProvider)
        factory(definition = SearchResultsFactory)
        single(definition = ShowRepositoryFactory)
        factory(definition = TrackStateFactory)
    }
}
