package app.di

import app.account.FileBoxManager
import app.download.task.DownloadService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The app's one download service: the file box that FileBoxManager keeps.
 */
object DownloadServiceDefinition : Function2<Scope, DefinitionParameters, DownloadService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadService =
        scope.get<FileBoxManager>().fileBox
}
