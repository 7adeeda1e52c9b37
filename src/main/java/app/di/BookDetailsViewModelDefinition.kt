/*
 * Assembles BookDetailsViewModel from eleven collaborators, each looked up in the calling Koin
 * scope by class with no qualifier and no parameters. Its BookRepository is the library one from
 * app.library.repository, which LibraryBookRepositoryDefinition supplies, not the book-details
 * repository of app.books.repository2.
 */
package app.di

import app.account.AuthPrefs
import app.book.download.BookDownloadRepository
import app.book.share.BookDetailsViewModel
import app.book.usecase.GetBookDetailsUseCase
import app.book.usecase.GetBookLibraryStatusUseCase
import app.book.usecase.GetLikesUseCase
import app.home.usecase.GetCreditsUseCase
import app.library.repository.BookRepository
import app.navigation.AppRouter
import app.player.state.GetChaptersUseCase
import app.wishlist.holder.AddBookUseCase
import app.wishlist.holder.DeleteBookUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Book details.
 */
object BookDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, BookDetailsViewModel> {
    /**
     * Arguments are positional, so any change to the constructor's parameter order must be
     * mirrored here. Koin resolution fails with an exception if any of the eleven types has no
     * registered definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookDetailsViewModel =
        BookDetailsViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetBookDetailsUseCase::class, null, null),
            scope.get(GetCreditsUseCase::class, null, null),
            scope.get(BookRepository::class, null, null),
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(BookDownloadRepository::class, null, null),
            scope.get(GetBookLibraryStatusUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(GetLikesUseCase::class, null, null),
            scope.get(AddBookUseCase::class, null, null),
            scope.get(DeleteBookUseCase::class, null, null)
        )
}
