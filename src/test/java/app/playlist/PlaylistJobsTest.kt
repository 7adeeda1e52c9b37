/*
 * Drives the playlist screens of the launched app under Robolectric. Each test seeds playlists and
 * library episodes into the server's store for the signed-in account, opens a screen with
 * openScreen, and then acts on views, popup menus and dialogs. It checks both what the screen
 * shows and what the store kept. The helpers share one rhythm: click, menuItem and confirm each
 * end with app.idle, so posted work has run before the next step. rows lays a RecyclerView out so
 * its view holders exist, and app.await waits on anything that loads asynchronously. signIn runs
 * before every test, so me is set before any helper reads it.
 */
package app.playlist

import com.minolix.app.addRawAudioDecoder
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.backend.BackendStore
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.events.PlayerInfoState
import app.home.await
import app.library.LibraryFragment
import app.library.playlist.PlaylistFragment
import app.library.playlist.PlaylistScreenFactory
import app.playlist.detail.PlaylistDetailFragment
import app.playlist.detail.PlaylistScreen
import app.playlist.edit.CreateEditPlaylistFragment
import app.playlist.edit.PlaylistDetailFactory
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.minolix.app.App
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import h.a.a.a.a.f.n.editphoto.CropImageView
import h.a.a.a.a.f.n.editphoto.EditPhotoFragment
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesFragment
import h.a.a.b.d.playback.PlayerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.io.FileOutputStream

/** A playlist's detail and its create/edit and select-episodes screens in the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaylistJobsTest {

    /**
     * The rule supplies the launched app, its server and the idle and await helpers. JUnit creates
     * the test instance before it applies rules, so the init block below has already run when the
     * rule sets up.
     */
    @get:Rule
    val app = RunningApp()

    init {
        addRawAudioDecoder()
        // PlayerInfoState is one object for the whole process. Without this reset, a played item
        // left by an earlier test would be visible here.
        PlayerInfoState.currentInfo = PlayerInfo()
    }

    /**
     * This is a getter, not a stored value, so it reads the store of whatever server the rule
     * holds at the moment of the call.
     */
    private val store get() = app.server.store
    /**
     * Tests change this account's episodes and playlists maps directly, and they also read those
     * maps back to see what the server received.
     */
    private lateinit var me: BackendStore.Account

    /** Signed in as the catalog's reader. */
    @Before
    fun signIn() {
        me = app.signInReader()
        // Reports the network as up, so screens that watch networkStateSubject take the connected
        // path.
        AuthStatus.networkStateSubject.onNext(true)
    }

    /**
     * A click is followed by idle, so the caller sees the screen that results from the click. An
     * id with no view in the activity fails on performClick.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    /** The list laid out on a phone-sized area, so its rows exist. */
    private fun MainActivity.rows(id: Int, height: Int = 1600): RecyclerView = findViewById<RecyclerView>(id).apply {
        // Exact specs of 1080 wide by height high, followed by a layout pass, make the list bind
        // the rows that fit. A height of 400 fits fewer rows than the default 1600.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /**
     * Fails through !! when no holder is bound at that position, for example for a row outside the
     * laid-out area.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun menuItem(title: String) {
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        // Matches by visible title against the most recent popup. first throws
        // NoSuchElementException when no item has that title.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        // Calls the popup's listener directly, as a tap on the item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        app.idle()
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog may be a platform AlertDialog or an AppCompat one, and the platform
        // type is checked first. Any other dialog fails the cast with ClassCastException.
        if (dialog is AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** A playlist of [episodes] on the server, its detail open. */
    private fun openPlaylist(vararg episodes: String): Pair<MainActivity, String> {
        // The playlist is named Morning and owned by me. The edit test relies on that name when it
        // waits for the form to fill in.
        val id = store.createPlaylist(me, "Morning", "", null, "", episodes.toList()).id
        val activity = app.launch()
        activity.openScreen(PlaylistScreen(id))
        app.idle()
        assertTrue(activity.currentFragment() is PlaylistDetailFragment)
        // Waits for one row per episode passed in, so callers can address rows by index.
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == episodes.size }
        return activity to id
    }

    /**
     * Reads the playlist back from the store, so checks are made against what the server kept
     * rather than what the screen shows.
     */
    private fun playlistEpisodes(id: String) = store.getPlaylist(me, id).episodes!!.map { it.id }

    @Test
    fun anEpisodePlaysWithThePlaylistAsItsQueue() {
        val (activity, id) = openPlaylist("e1", "e2", "e3")
        // Plays the second row, which is e2.
        activity.rows(R.id.rvEpisodes).row(1).findViewById<View>(R.id.btnPlay).performClick()
        app.idle()
        val player = KoinJavaComponent.get(PlayerController::class.java)
        app.await { player.currentMediaItem != null }
        // from e2 on (the stand-in's episodes are short enough to have moved on to the next)
        assertTrue(player.currentMediaItem!!.id in listOf("e2", "e3"))
        // Decodes the JSON that PlayerStorage saved under PLAYER_DATA_SOURCE_KEY. The saved source
        // is the whole playlist, with e2 as its initial episode, whatever item the player has
        // reached since.
        val saved = Gson().fromJson(KoinJavaComponent.get(PlayerStorage::class.java).preferences
            .getString(PlayerStorage.PLAYER_DATA_SOURCE_KEY, ""), PlayerDataSourceModel::class.java)
        assertEquals(listOf(PlayerEpisodeDataType.PLAYLIST, id, "e2"), listOf(saved.episodeType, saved.playlistId, saved.initialEpisode.id))
        assertEquals(listOf("e1", "e2", "e3"), saved.episodes.map { it.id })
        // the player outlives this test's Koin: it must not play on into the next test
        player.player.stop()
    }

    @Test
    fun theEpisodesPageOnAsTheListScrolls() {
        // The ids run from e1 to e13.
        val all = (1..13).map { "e$it" }
        val (activity, _) = openPlaylist(*all.take(10).toTypedArray())
        // e11 to e13 are added in the store after the screen has loaded the first ten. The
        // playlist last in me.playlists is taken to be the one just created.
        store.addToPlaylist(me, me.playlists.values.last().id, all.drop(10))
        // a short screen, so that ten episodes overflow it
        activity.rows(R.id.rvEpisodes, 400).scrollBy(0, 100_000)
        // Scrolling to the end loads the further episodes, so the count goes from 10 to 13. The
        // view model then holds all 13 in their original order.
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == 13 }
        assertEquals(all, (activity.currentFragment() as PlaylistDetailFragment).viewModel.episodesData.value!!.map { it.id })
    }

    @Test
    fun anEpisodeIsRemovedAfterAConfirm() {
        val (activity, id) = openPlaylist("e1", "e2")
        // Opens the first row's overflow menu, which belongs to e1.
        activity.rows(R.id.rvEpisodes).row(0).findViewById<View>(R.id.btnMore).performClick()
        menuItem(activity.getString(R.string.delete_episode_title))
        confirm()
        // The delete reaches the store asynchronously, so the test waits for it before asserting.
        app.await { playlistEpisodes(id) == listOf("e2") }
        assertEquals(listOf("e2"), playlistEpisodes(id))
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == 1 }
        assertEquals(1, activity.rows(R.id.rvEpisodes).adapter!!.itemCount)
    }

    @Test
    fun episodesAreAddedFromTheLibrary() {
        // Emptied first, so the library holds only e1, e4 and e5.
        me.episodes.clear()
        listOf("e1", "e4", "e5").forEach { store.addEpisodeToLibrary(me, it) }
        val (activity, id) = openPlaylist("e1")
        activity.click(R.id.ivAdd)
        assertTrue(activity.currentFragment() is SelectEpisodesFragment)
        // the library's episodes not yet in the playlist: e5, e4
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == 2 }
        assertEquals(2, activity.rows(R.id.rvEpisodes).adapter!!.itemCount)
        // Selects the first row, which is e5 going by the order noted above.
        activity.rows(R.id.rvEpisodes).row(0).findViewById<View>(R.id.ivSelect).performClick()
        app.idle()
        activity.click(R.id.tvConfirm)
        confirm()
        app.await { activity.currentFragment() is PlaylistDetailFragment }
        // Only the selected e5 is added, and it is appended after e1.
        assertEquals(listOf("e1", "e5"), playlistEpisodes(id))
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == 2 }
        assertEquals(2, activity.rows(R.id.rvEpisodes).adapter!!.itemCount)
    }

    @Test
    fun thePlaylistIsDeletedAfterAConfirm() {
        val (activity, id) = openPlaylist("e1")
        activity.click(R.id.btnMore)
        menuItem(activity.getString(R.string.delete_playlist_title))
        // The playlist still exists after the menu pick, so the deletion waits for the confirm.
        assertTrue(id in me.playlists)
        confirm()
        app.await { id !in me.playlists }
        assertFalse(id in me.playlists)
        // Once the playlist is deleted, the detail screen is no longer the current one.
        assertTrue(activity.currentFragment() !is PlaylistDetailFragment)
    }

    @Test
    fun aNewPlaylistNeedsANameAndTakesADescriptionAndEpisodes() {
        me.episodes.clear()
        store.addEpisodeToLibrary(me, "e3")
        val activity = app.launch()
        activity.openScreen(PlaylistDetailFactory(null))
        app.idle()
        val screen = activity.currentFragment() as CreateEditPlaylistFragment
        val name = activity.findViewById<EditText>(R.id.etName)
        name.setText("x")
        // Setting text and then clearing it gives the field an edit that ends empty. That edit is
        // what produces the disabled save button and the error asserted below.
        name.setText("")
        app.idle()
        assertFalse(activity.findViewById<View>(R.id.btnSave).isEnabled)
        assertEquals(activity.getString(R.string.library_error_empty_name_playlist), activity.findViewById<TextInputLayout>(R.id.layoutNamePlaylist).error.toString())
        name.setText("Road trip")
        activity.findViewById<EditText>(R.id.etDescription).setText("Long drives")
        app.idle()
        assertTrue(activity.findViewById<View>(R.id.btnSave).isEnabled)
        activity.click(R.id.tvAddEpisodes)
        assertTrue(activity.currentFragment() is SelectEpisodesFragment)
        app.await { activity.rows(R.id.rvEpisodes).adapter!!.itemCount == 1 }
        activity.rows(R.id.rvEpisodes).row(0).findViewById<View>(R.id.ivSelect).performClick()
        app.idle()
        activity.click(R.id.tvConfirm)
        confirm()
        // Confirming brings the user back to the form. The chosen episode is then held in the
        // form's view model, not yet on the server.
        app.await { activity.currentFragment() is CreateEditPlaylistFragment }
        assertEquals(listOf("e3"), screen.viewModel.episodesData.value!!.map { it.id })
        activity.click(R.id.btnSave)
        app.await { activity.currentFragment() is PlaylistDetailFragment }
        // The playlist last in the account's map is read as the one just saved.
        val created = me.playlists.values.last()
        assertEquals(listOf("Road trip", "Long drives"), listOf(created.name, created.description))
        assertEquals(listOf("e3"), created.episodeIds)
    }

    @Test
    fun anEditedPlaylistIsSavedUnderItsNewName() {
        val (activity, id) = openPlaylist("e1", "e2")
        activity.click(R.id.btnMore)
        menuItem(activity.getString(R.string.edit_playlist_title))
        assertTrue(activity.currentFragment() is CreateEditPlaylistFragment)
        val name = activity.findViewById<EditText>(R.id.etName)
        // The form fills in the current name asynchronously, so the test waits for it before
        // replacing it.
        app.await { name.text.toString() == "Morning" }
        assertEquals("Morning", name.text.toString())
        name.setText("Evening walk")
        app.idle()
        activity.click(R.id.btnSave)
        app.await { me.playlists[id]!!.name == "Evening walk" }
        assertEquals("Evening walk", me.playlists[id]!!.name)
        // A rename leaves the episode list as it was.
        assertEquals(listOf("e1", "e2"), me.playlists[id]!!.episodeIds)
        assertTrue(activity.currentFragment() is PlaylistDetailFragment)
    }

    @Test
    fun aPlaylistIsDeletedFromTheListAfterAConfirm() {
        // Cleared, so the playlist created next is the list's only row.
        me.playlists.clear()
        val id = store.createPlaylist(me, "Morning", "", null, "", listOf("e1")).id
        val activity = app.launch()
        activity.openScreen(PlaylistScreenFactory())
        app.idle()
        assertTrue(activity.currentFragment() is PlaylistFragment)
        app.await { activity.rows(R.id.rvList).adapter!!.itemCount == 1 }
        activity.rows(R.id.rvList).row(0).findViewById<View>(R.id.btnMore).performClick()
        menuItem(activity.getString(R.string.delete_playlist_title))
        assertTrue(id in me.playlists)
        confirm()
        app.await { id !in me.playlists }
        assertFalse(id in me.playlists)
        app.await { activity.rows(R.id.rvList).adapter!!.itemCount == 0 }
        assertEquals(0, activity.rows(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun aPlaylistCreatedFromTheListIsListedOnGoingBack() {
        // Cleared, so the list's first row after returning can only be the playlist made here.
        me.playlists.clear()
        val activity = app.launch()
        activity.openScreen(PlaylistScreenFactory())
        app.idle()
        activity.click(R.id.tvCreate)
        activity.findViewById<EditText>(R.id.etName).setText("Road trip")
        app.idle()
        activity.click(R.id.btnSave)
        app.await { activity.currentFragment() is PlaylistDetailFragment }
        // back past the detail and the form (the detail opens forward of it) to the list
        repeat(2) { activity.onBackPressed(); app.idle() }
        assertTrue(activity.currentFragment() is PlaylistFragment)
        app.await { activity.rows(R.id.rvList).adapter!!.itemCount == 1 }
        assertEquals("Road trip", activity.rows(R.id.rvList).row(0).findViewById<TextView>(R.id.tvPlaylistTitle).text.toString())
    }

    @Test
    fun aPhotoFromTheGalleryIsCroppedAndSavedWithTheNewPlaylist() {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // A 40 by 20 PNG is written to the cache dir and used as the picked image.
        FileOutputStream(picked).use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = app.launch()
        activity.openScreen(PlaylistDetailFactory(null))
        app.idle()
        activity.findViewById<EditText>(R.id.etName).setText("Photos")
        activity.click(R.id.ivPhoto)
        menuItem(activity.getString(R.string.choose_photo))
        // the user allows the storage permissions the screen asks for, then picks the image in the gallery
        val asked = shadowOf(activity).lastRequestedPermission
        // An IntArray of zeros reports every requested permission as granted, because
        // PackageManager.PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        app.idle()
        // Granting the permissions must have started a content picker for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        app.idle()
        assertTrue(activity.currentFragment() is EditPhotoFragment)
        // The crop view is given a measured size of 1080 by 1500, so its frame has bounds to crop
        // against.
        activity.findViewById<CropImageView>(R.id.cvPhoto).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1500)
        }
        activity.click(R.id.tvChoose)
        assertTrue(activity.currentFragment() is CreateEditPlaylistFragment)
        // Back on the form, a dialog follows the choice and is accepted before saving.
        confirm()
        val screen = activity.currentFragment() as CreateEditPlaylistFragment
        assertTrue(screen.viewModel.photoPath.isNotEmpty())
        activity.click(R.id.btnSave)
        app.await { activity.currentFragment() is PlaylistDetailFragment }
        val sent = me.playlists.values.last()
        assertEquals("Photos", sent.name)
        // The server receives the saved crop as a file URI built from the view model's photo path.
        assertEquals("file://" + screen.viewModel.photoPath, sent.imgUrl)
        // the square the frame held, at the picked image's resolution
        val cropped = BitmapFactory.decodeFile(screen.viewModel.photoPath)
        // A 40 by 20 source can hold a square of at most 20 by 20, because the shorter side sets
        // the square's side.
        assertEquals(listOf(20, 20), listOf(cropped.width, cropped.height))
    }

}
