/*
 * Builds FileBoxManager from the scope's Android Context; its fileBox is what
 * DownloadServiceDefinition exposes as DownloadService.
 */
package app.di

import android.content.Context
import app.account.FileBoxManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The downloaded files.
 */
object FileBoxManagerDefinition : Function2<Scope, DefinitionParameters, FileBoxManager> {
    /**
     * Context is the one dependency.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileBoxManager =
        FileBoxManager(
            scope.get(Context::class, null, null)
        )
}
