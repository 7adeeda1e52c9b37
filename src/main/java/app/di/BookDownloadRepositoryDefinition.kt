/*
 * Wraps the scope's DownloadService in a BookDownloadRepository; per DownloadServiceDefinition,
 * that service is the fileBox held by FileBoxManager.
 */
package app.di

import app.book.download.BookDownloadRepository
import app.download.task.DownloadService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds BookDownloadRepository.
 */
object BookDownloadRepositoryDefinition : Function2<Scope, DefinitionParameters, BookDownloadRepository> {
    /**
     * Only DownloadService is resolved; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookDownloadRepository =
        BookDownloadRepository(
            scope.get(DownloadService::class, null, null)
        )
}
