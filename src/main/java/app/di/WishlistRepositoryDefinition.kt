/*
 * Koin definition that builds WishlistRepositoryImpl from four dependencies looked up in the given
 * scope: the wishlist local and remote sources, the book local source and the BookMapper.
 */
package app.di

import app.books.repository.source.BookLocalSource
import app.books.repository2.BookMapper
import app.wishlist.repository.WishlistRepository
import app.wishlist.repository.WishlistRepositoryImpl
import app.wishlist.source.WishlistLocalSource
import app.wishlist.source.WishlistRemoteSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes WishlistRepositoryImpl as WishlistRepository.
 */
object WishlistRepositoryDefinition : Function2<Scope, DefinitionParameters, WishlistRepository> {
    /**
     * The definition parameters are ignored, and each lookup passes no qualifier and no
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishlistRepository =
        WishlistRepositoryImpl(
            scope.get(WishlistLocalSource::class, null, null),
            scope.get(WishlistRemoteSource::class, null, null),
            scope.get(BookLocalSource::class, null, null),
            scope.get(BookMapper::class, null, null)
        )
}
