/*
 * Returns a PlaybackQueue built with no arguments on each invoke; it takes nothing from the scope
 * and ignores the parameters.
 */
package app.di

import app.player.state.PlaybackQueue
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The queue of the items played.
 */
object PlaybackQueueDefinition : Function2<Scope, DefinitionParameters, PlaybackQueue> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaybackQueue =
        PlaybackQueue()
}
