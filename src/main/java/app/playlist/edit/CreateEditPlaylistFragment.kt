/*
 * Screen for creating or editing a playlist, backed by a CommentsViewModel that Koin builds with
 * the "playlist_id" argument. A missing argument gives a null id, which means create.
 * onViewCreated fills the fields from the view model, wires up clicks and the episode list, and
 * registers router result listeners for added episodes, deleted episodes and an edited photo.
 * bindViewModel mirrors the view model's LiveData into the views. A photo comes either from a
 * gallery pick or from a camera bitmap written to the cache directory, and either way its uri is
 * handed to EditPhotoScreen.
 */
package app.playlist.edit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.PlaylistSelectType
import app.navigation.BaseViewModelFragment
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import h.a.a.a.a.f.n.editphoto.EditPhotoScreen
import h.a.a.a.a.f.n.playlistdetail.episodes.EpisodeAdapter
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesScreen
import kotlinx.android.synthetic.main.fragment_create_edit_playlist.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PlaylistSaveClickListener
import java.io.File
import java.io.FileOutputStream

/**
 * Creates a playlist, or edits the one named by the "playlist_id" argument.
 */
class CreateEditPlaylistFragment :
    BaseViewModelFragment<CommentsViewModel>(R.layout.fragment_create_edit_playlist, CommentsViewModel::class) {

    /**
     * Permission request codes. onRequestPermissionsResult maps 101 to the gallery and 102 to the
     * camera, and both are kept apart from the activity-result codes 201 and 202.
     */
    val REQUEST_READ_STORAGE_PERMISSION = 101

    val REQUEST_CAMERA_PERMISSION = 102

    /**
     * arguments may be null or lack the key, in which case the view model gets a null playlistId
     * and the screen works in create mode.
     */
    override val viewModel: CommentsViewModel by viewModel {
        parametersOf(arguments?.getString("playlist_id"))
    }

    /**
     * Created lazily once per fragment instance, so it outlives any single view; onDestroyView
     * detaches it from rvEpisodes for that reason.
     */
    private val episodeAdapter by lazy {
        EpisodeAdapter(NavigateEpisodeReference(viewModel), PlayEpisodeReference(viewModel), EpisodeMoreMenu(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        tvToolbarTitle.setText(if (viewModel.playlistId == null) R.string.create_playlist_title else R.string.edit_playlist_title)
        // The fields are filled before the text watchers are attached, so these setText calls
        // don't reach NameTextWatcher or DescriptionTextWatcher.
        etName.setText(viewModel.playlistName)
        etDescription.setText(viewModel.description)
        etName.addTextChangedListener(NameTextWatcher(this))
        etDescription.addTextChangedListener(DescriptionTextWatcher(this))
        // The same listener class serves the photo, change-photo and save clicks, told apart only
        // by its first argument.
        ivPhoto.setOnClickListener(PlaylistSaveClickListener(0, this))
        tvChangePhoto.setOnClickListener(PlaylistSaveClickListener(4, this))
        btnSave.setOnClickListener(PlaylistSaveClickListener(3, this))
        tvAddEpisodes.setOnClickListener {
            // Opens selection in ADD mode with the current name and episode list; the chosen
            // episodes come back through ADD_EPISODES_RESULT, registered below.
            viewModel.openScreen(SelectEpisodesScreen(viewModel.playlistName, null, PlaylistSelectType.ADD, viewModel.episodes))
        }
        rvEpisodes.layoutManager = LinearLayoutManager(requireContext())
        rvEpisodes.adapter = episodeAdapter
        // Each listener is called once; the screen registers them again whenever its view returns
        viewModel.router.setResultListener(ADD_EPISODES_RESULT, EpisodeListAddCallback(viewModel))
        viewModel.router.setResultListener(DELETE_EPISODES_RESULT, EpisodeListRemoveCallback(viewModel))
        viewModel.router.setResultListener(PHOTO_RESULT, PhotoSelectedHandler(this))
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.playlistData) {
            // set before OnPlaylistEditLoaded copies the name into the view model
            etName.setText(it.name)
            // The description comes from the view model's field, not from the loaded model passed
            // in as it.
            etDescription.setText(viewModel.description)
        }
        observe(viewModel.imgUrlData) { loadPhoto(it) }
        observe(viewModel.photoData) { loadPhoto(viewModel.photoBaseUrl + it) }
        observe(viewModel.episodesData) { episodeAdapter.setEpisodes(it) }
        observe(viewModel.canSave) { btnSave.isEnabled = it }
        observe(viewModel.photoClickEvent) { showPhotoMenu(this) }
        // Only a true value triggers SavePlaylistAction; a false value is ignored.
        observe(viewModel.saveResultLive) { if (it) SavePlaylistAction(this).invoke() }
        // Given the errorEvent rule that saving an unchanged edited playlist fires it, the screen
        // simply closes in that case.
        observe(viewModel.errorEvent) { viewModel.router.goBack() }
    }

    private fun loadPhoto(url: String) {
        // The placeholder cover is shown until Glide finishes loading, and it stays if the url is
        // empty.
        Glide.with(ivPhoto).load(url).placeholder(R.drawable.ic_playlist_cover_bg).into(ivPhoto)
    }

    fun openGalleryPicker() {
        // Any app that offers images can answer, and the chosen content uri arrives in data.data
        // in onActivityResult.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
    }

    fun openCamera() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request arrives with empty results, and a single denied permission is enough
        // to stop here, so the picker opens only when every permission is granted.
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            REQUEST_READ_STORAGE_PERMISSION -> openGalleryPicker()
            REQUEST_CAMERA_PERMISSION -> openCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent ends here, and neither the camera nor the gallery
        // path runs.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val photoUri: Uri? = when (requestCode) {
            REQUEST_GALLERY -> data.data
            // Without an output file the camera returns a small bitmap in the "data" extra
            REQUEST_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                val file = File(requireContext().cacheDir, "camera_photo.jpg")
                // Each photo overwrites the same cache file at JPEG quality 90; use closes the
                // stream even if compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                Uri.fromFile(file)
            }
            else -> null
        }
        // An unknown request code, a gallery result without a uri, or a camera result without a
        // bitmap all give null, and then nothing opens.
        photoUri?.let { viewModel.openScreen(EditPhotoScreen(it.toString())) }
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached here to keep it from
        // holding on to the old RecyclerView.
        rvEpisodes.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val ADD_EPISODES_RESULT = "select_episodes_add_result"
        const val DELETE_EPISODES_RESULT = "select_episodes_delete_result"
        const val PHOTO_RESULT = "edit_photo_result"
        /**
         * These activity-result codes are private and differ from the permission codes 101 and 102
         * above.
         */
        private const val REQUEST_GALLERY = 201
        private const val REQUEST_CAMERA = 202

        @JvmStatic
        fun showPhotoMenu(fragment: CreateEditPlaylistFragment) {
            PopupMenu(fragment.requireContext(), fragment.ivPhoto, Gravity.END).apply {
                menuInflater.inflate(R.menu.menu_playlist_photo, menu)
                setOnMenuItemClickListener(PhotoMenuListener(fragment))
                show()
            }
        }
    }
}
