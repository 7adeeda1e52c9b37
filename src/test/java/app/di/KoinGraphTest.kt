package app.di

import app.data.model.PlaylistSelectType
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
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every definition of the five modules App starts resolves, with what the screens pass where a definition takes parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KoinGraphTest {

    @get:Rule
    val app = RunningApp()

    private val parameters = mapOf(
        app.library.state.LibraryViewModel::class to arrayOf<Any?>("all"),
        app.episode.options.EpisodeMoreViewModel::class to arrayOf<Any?>("e1", EpisodeOptionsSet.PODCAST, false),
        app.note.create.CreateNoteViewModel::class to arrayOf<Any?>(null, 5000L, "e1", "p1"),
        app.playlist.detail.PlaylistDetailViewModel::class to arrayOf<Any?>("pl1"),
        app.playlist.edit.CommentsViewModel::class to arrayOf<Any?>(null),
        h.a.a.a.a.f.n.selectepisodes.FeedViewModel::class to arrayOf<Any?>("pl1", PlaylistSelectType.values().first()),
        app.podcast.search.NoteEditor::class to arrayOf<Any?>(null, null, null),
        app.podcast.notes.DownloadItem::class to arrayOf<Any?>("p1", 5000L, "e1"),
        app.podcast.detail.PodcastViewModel::class to arrayOf<Any?>("p1"),
        app.podcast.episodes.EpisodesViewModel::class to arrayOf<Any?>("p1")
    )

    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        val modules = listOf(DataModule.dataModule, DomainModule.domainModule, PresentationModule.presentationModule,
            ServiceModule.serviceModule, NetworkModule.networkModule)
        val failures = modules.flatMap { it.rootScope.definitions }.mapNotNull { definition ->
            val values = parameters[definition.primaryType] ?: emptyArray()
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(*values) } }
                .exceptionOrNull()?.let { "${definition.primaryType.qualifiedName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
