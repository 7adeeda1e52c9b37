/*
 * Builds ChapterDownloadCache from the Android Context held in the scope.
 */
package app.di

import android.content.Context
import app.account.ChapterDownloadCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Downloaded chapters.
 */
object ChapterDownloadCacheDefinition : Function2<Scope, DefinitionParameters, ChapterDownloadCache> {
    /**
     * Context is the only dependency; parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChapterDownloadCache =
        ChapterDownloadCache(
            scope.get(Context::class, null, null)
        )
}
