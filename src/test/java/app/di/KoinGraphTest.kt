/*
 * Resolves every definition in the root scopes of the app's five Koin modules and gathers each
 * failure as a line of text, so a single run reports every broken definition. A definition that
 * takes parameters gets them from the parameters map, keyed by its primary type; every other
 * definition gets an empty parameter list. The RunningApp rule starts App, so Koin is already
 * running when the test reads its context.
 */
package app.di

import app.data.model.PlaylistSelectType
import app.episode.options.EpisodeMoreViewModel
import app.library.state.LibraryViewModel
import app.note.create.CreateNoteViewModel
import app.playlist.detail.PlaylistDetailViewModel
import app.playlist.edit.CommentsViewModel
import app.podcast.detail.PodcastViewModel
import app.podcast.episodes.EpisodesViewModel
import app.podcast.notes.PodcastNotesViewModel
import app.podcast.search.NoteEditor
import h.a.a.a.a.f.n.selectepisodes.FeedViewModel
import app.download.state.EpisodeOptionsSet
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.core.di.DomainModule
import com.minolix.app.core.di.NetworkModule
import com.minolix.app.core.di.PresentationModule
import com.minolix.app.core.di.ServiceModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every definition of the five modules App starts resolves, with what the screens pass where a definition takes parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KoinGraphTest {

    @get:Rule
    val app = RunningApp()

    /**
     * The values follow the order in which each definition reads its parameters; a missing or
     * wrongly typed entry shows up as a resolution failure.
     */
    private val parameters = mapOf(
        LibraryViewModel::class to arrayOf<Any?>("all"),
        EpisodeMoreViewModel::class to arrayOf<Any?>("e1", EpisodeOptionsSet.PODCAST, false),
        CreateNoteViewModel::class to arrayOf<Any?>(null, 5000L, "e1", "p1"),
        PlaylistDetailViewModel::class to arrayOf<Any?>("pl1"),
        CommentsViewModel::class to arrayOf<Any?>(null),
        FeedViewModel::class to arrayOf<Any?>("pl1", PlaylistSelectType.values().first()),
        NoteEditor::class to arrayOf<Any?>(null, null, null),
        PodcastNotesViewModel::class to arrayOf<Any?>("p1", 5000L, "e1"),
        PodcastViewModel::class to arrayOf<Any?>("p1"),
        EpisodesViewModel::class to arrayOf<Any?>("p1")
    )

    @Test
    fun everyDefinitionResolves() {
        val koin = KoinContextHandler.get()
        val modules = listOf(DataModule.dataModule, DomainModule.domainModule, PresentationModule.presentationModule,
            ServiceModule.serviceModule, NetworkModule.networkModule)
        // Only rootScope.definitions are visited, so definitions declared in named scopes are not
        // resolved here.
        val failures = modules.flatMap { it.rootScope.definitions }.mapNotNull { definition ->
            val values = parameters[definition.primaryType] ?: emptyArray()
            // runCatching turns any exception, including one from a dependency deep in the graph,
            // into a failure line instead of ending the loop.
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(*values) } }
                .exceptionOrNull()?.let { "${definition.primaryType.qualifiedName}: $it" }
        }
        // Comparing with an empty list prints every failing type and its error in the assertion
        // message.
        assertEquals(emptyList<String>(), failures)
    }
}
