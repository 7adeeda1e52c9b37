package app.di

import app.notes2.NotesRepository
import app.account.FileBoxManager
import app.episodes.list.PlayerStorage
import app.book.usecase.GetBookDetailsUseCase
import app.player.state.BookPlayerStateUseCase
import app.player.state.GetChaptersUseCase
import app.player.state.GetEpisodePlayerStateUseCase
import app.player.state.PlayerUseCases

/**
 * Gathers seven scope.b lookups into PlayerUseCases and takes no caller-supplied values.
 */
object ReadingSessionFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PlayerUseCases> {
    /**
     * The order must match the PlayerUseCases constructor, starting with NotesRepository and
     * ending with FileBoxManager.
     */
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PlayerUseCases =
        PlayerUseCases(
            scope.b(NotesRepository::class, null, null),
            scope.b(PlayerStorage::class, null, null),
            scope.b(GetEpisodePlayerStateUseCase::class, null, null),
            scope.b(BookPlayerStateUseCase::class, null, null),
            scope.b(GetChaptersUseCase::class, null, null),
            scope.b(GetBookDetailsUseCase::class, null, null),
            scope.b(FileBoxManager::class, null, null)
        )
}
