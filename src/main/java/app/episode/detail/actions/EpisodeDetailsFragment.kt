/*
 * Shows one episode's details and drives its download, library and played-state buttons from a
 * view model that is shared with the host activity. bindViewModel subscribes to four streams: the
 * episode fills the text, cover and action buttons; the download state picks the download button's
 * look; and the per-file and total progress streams fill the included progress panel. Several
 * private fields cache the last values drawn in that panel, so unchanged values are not redrawn.
 * These caches are reset in onViewCreated, and the scroll listener is added in onResume and
 * removed in onPause.
 */
package app.episode.detail.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewModelFragment
import app.episode.options.DownloadProgressAdapter
import app.main.PlaybackDispatcher
import app.model.ui.DownloadState
import app.extensions.setVisibleOrInvisible
import app.extensions.smoothToggle
import app.util.getBookCoverUrl
import app.util.gone
import app.util.setClickableSpan
import app.util.showErrorToast
import app.util.setVisible
import app.util.visible
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_episode_details.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EpisodeDetailsFragment :
    BaseViewModelFragment<DownloadViewModel>(R.layout.fragment_episode_details, DownloadViewModel::class) {
    /**
     * Set in onAttach only when the host activity implements PlaybackDispatcher; otherwise it
     * stays null and author clicks do nothing.
     */
    var searchInterface: PlaybackDispatcher? = null

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than to this fragment.
     */
    val sharedViewModel: DownloadViewModel by sharedViewModel()

    /**
     * The label is read from the collapsed flag before the flag is inverted, so the text and the
     * smoothToggle call both act on the state as it was before the click. The arrow turns by 180
     * degrees on every call, so an even number of toggles brings it back to its starting angle.
     */
    private fun toggleFileList() {
        includeProgress.findViewById<TextView>(R.id.tvCloseOpen).text =
            getString(if (!sharedViewModel.isFileListCollapsed) R.string.see_all_files else R.string.title_close)
        includeProgress.findViewById<ImageView>(R.id.ivArrow).apply {
            animate().rotationBy(180f).setDuration(300).start()
        }
        val rv = includeProgress.findViewById<RecyclerView>(R.id.rvDownloadingFile)
        rv.smoothToggle(sharedViewModel.isFileListCollapsed, false)
        sharedViewModel.isFileListCollapsed = !sharedViewModel.isFileListCollapsed
    }

    /**
     * Access is checked before the state, so a user without access always sees a disabled
     * "download" button with no progress bar, whatever the state is.
     */
    private fun setupDownloadState(state: DownloadState) {
        btnDownload.isEnabled = sharedViewModel.hasAccess()

        if (!sharedViewModel.hasAccess()) {
            btnDownload.setIconResource(R.drawable.ic_download)
            btnDownload.text = getString(R.string.download)
            pbDownloading.gone()
            return
        }

        when (state) {
            DownloadState.NOT_DOWNLOADED -> {
                btnDownload.setIconResource(R.drawable.ic_download)
                btnDownload.text = getString(R.string.download)
                pbDownloading.gone()
            }
            DownloadState.DOWNLOADING -> {
                btnDownload.setIconResource(R.drawable.ic_download_empty_icon)
                btnDownload.text = getString(R.string.cancel)
                pbDownloading.visible()
            }
            DownloadState.DOWNLOADED -> {
                btnDownload.setIconResource(R.drawable.ic_checkmark)
                btnDownload.text = getString(R.string.downloaded)
                pbDownloading.gone()
            }
        }
    }

    /**
     * Last file count drawn in the panel; a count of 0 means nothing is downloading, and the
     * totalProgress observer then hides the panel.
     */
    private var countOfFile: Int = 0
    private var progressPercent: Int = 0
    private var progressSize: Double = 0.0
    private var totalSize: Double = 0.0
    /**
     * True while the single-file layout (fewer than two files) is shown; the file list's
     * visibility is changed only when this flips.
     */
    private var isShowShotProgress = false

    /**
     * Shows the toolbar title whenever the scroll view is away from the top, for example at
     * scrollY 120, and hides it at scrollY 0.
     */
    private val screenScrollListener = ViewTreeObserver.OnScrollChangedListener {
        tvToolbarTitle?.let {
            val isVisible = (scrollView?.scrollY != 0)
            it.setVisible(isVisible)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is PlaybackDispatcher) searchInterface = activity as? PlaybackDispatcher
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is registered only while the
        // fragment is resumed.
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(screenScrollListener)
    }

    override fun onPause() {
        super.onPause()
        scrollView?.viewTreeObserver?.removeOnScrollChangedListener(screenScrollListener)
    }

    override fun bindViewModel() {
        super.bindViewModel()

        observe(sharedViewModel.episode) {
            tvToolbarTitle.text = it.title
            // The access token goes into the cover URL; an empty string is passed when no token is
            // stored.
            Glide.with(ivEpisodeCover)
                .load(getBookCoverUrl(it.coverUrl, sharedViewModel.preferences.getAccessToken() ?: ""))
                .placeholder(R.drawable.ic_book_placeholder)
                .into(ivEpisodeCover)
            tvTitle.text = it.title
            tvDateValue.text = it.releasedAt.let { time ->
                var formattedDate = ""
                // releasedAt is read as epoch milliseconds. If formatting fails, the date shows
                // as empty.
                val date = Date(time)
                try {
                    formattedDate = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date)
                } catch (e: Exception) {
                    timber.log.Timber.d(e)
                }
                formattedDate
            }

            // Each author becomes a clickable span that starts a search through the activity;
            // narrators are given no click handler.
            tvAuthorValue.text = it.authors.setClickableSpan { author ->
                searchInterface?.search(author)
            }
            // LinkMovementMethod is what routes taps to the clickable spans; without it the spans
            // render but never fire.
            tvAuthorValue.movementMethod = LinkMovementMethod.getInstance()

            tvNarratorValue.text = it.narrators.setClickableSpan(null)
            tvNarratorValue.movementMethod = LinkMovementMethod.getInstance()

            tvPublisherValue.apply {
                // The reviewer's full name is used only when both parts are non-empty; otherwise
                // the podcast's title is used.
                text =
                    if (it.reviewer.firstName.isNotEmpty() && it.reviewer.lastName.isNotEmpty()) "${it.reviewer.firstName} ${it.reviewer.lastName}" else it.podcastTitle
            }

            tvDescriptionValue.text = it.description

            // Library membership counts only when the user has access, so a user without access
            // always sees the "add" look.
            val isAdded = sharedViewModel.hasAccess() && it.isAddedToLib

            btnAddToLibrary.let { btnAddToLibrary ->
                btnAddToLibrary.isEnabled =
                    sharedViewModel.hasAccess() && (arguments?.getBoolean("is_subscribe_to_podcast") ?: false)

                btnAddToLibrary.setIconResource(if (isAdded) R.drawable.ic_checkmark else R.drawable.ic_baseline_add_24)
                btnAddToLibrary.text =
                    getString(if (isAdded) R.string.title_added else R.string.add_to_library)
                // The listener captures isAdded from this emission; each new episode emission sets
                // a fresh listener with the current value.
                btnAddToLibrary.setOnClickListener {
                    if (!isAdded) {
                        sharedViewModel.addToGroup()
                    } else {
                        sharedViewModel.removeFromGroup()
                    }
                }
            }

            val isHistory = sharedViewModel.hasAccess() && it.isPlayed

            btnPlayedState.let { btnPlayState ->
                btnPlayState.isEnabled = isHistory
                btnPlayState.setIconResource(if (isHistory) R.drawable.ic_list_of_chapters else R.drawable.ic_checkmark_disabled)
                btnPlayState.setText(if (isHistory) R.string.unmark_as_played else R.string.marked_as_not_played)
                btnPlayState.setOnClickListener {
                    // The button can only unmark an episode; it is disabled when the episode is
                    // not played, so no mark action exists here.
                    if (isHistory) sharedViewModel.isReadFinish(false)
                }
            }

        }

        observe(sharedViewModel.downloadState) {
            setupDownloadState(it)
        }

        // The panel is visible only while at least one file is in the list. An empty list clears
        // the cached count and is still passed to the adapter.
        observe(sharedViewModel.fileProgressList) {
            includeProgress.isVisible = it.isNotEmpty()

            if (it.isEmpty()) {
                countOfFile = 0
            }
            // A single file uses the compact layout and hides the list, so the adapter is updated
            // only for two or more files or for an empty list.
            val isShowProgress = it.size < 2
            if (isShowShotProgress != isShowProgress) {
                isShowShotProgress = isShowProgress
                includeProgress.findViewById<RecyclerView>(R.id.rvDownloadingFile).isVisible = !isShowProgress
            }
            if (it.size > 1 || it.isEmpty()) {
                val fileList = fileProgressAdapter.items
                // A full reset happens when the size differs or when the list is empty. Otherwise
                // the items are compared by position, and the first urlOrId mismatch replaces the
                // whole list.
                if (it.size != fileList.size || it.isEmpty()) {
                    fileProgressAdapter.setItems(it)
                } else {
                    // Same files in the same order: only refresh each item's progress
                    for (i in fileList.indices) {
                        if (fileList[i].urlOrId != it[i].urlOrId) {
                            fileProgressAdapter.setItems(it)
                            break
                        } else {
                            // Fractional progress is turned into a whole percent, for example
                            // 0.456 * 100 = 45.6, truncated to 45.
                            fileProgressAdapter.updateProgress(
                                i,
                                (it[i].currentProgress * 100).toInt()
                            )
                        }
                    }
                }
            }
        }

        observe(sharedViewModel.totalProgress) {
            // The layout switches only when the file count changes. With countFile 3 the panel
            // shows the plural count plus the arrow and expand text; with countFile 1 it shows the
            // file name and a cancel link instead.
            if (countOfFile != it.countFile) {
                countOfFile = it.countFile
                if (it.countFile > 1) {
                    includeProgress.findViewById<TextView>(R.id.tvCountFiles)
                        .apply {
                            text =
                                requireContext().resources.getQuantityString(
                                    R.plurals.count_downloading_file,
                                    countOfFile,
                                    countOfFile
                                )
                        }
                } else {
                    includeProgress.findViewById<TextView>(R.id.tvName)
                        .apply {
                            text = it.fileOrBookName
                        }

                    // Cancel in the single-file layout reuses the download button's click, so it
                    // goes through onDownloadClick just like a tap on that button.
                    includeProgress.findViewById<TextView>(R.id.tvCancel)
                        .setOnClickListener { btnDownload.performClick() }
                }

                includeProgress.findViewById<ImageView>(R.id.ivArrow)
                    .setVisible(countOfFile > 1)
                includeProgress.findViewById<TextView>(R.id.tvCloseOpen)
                    .setVisible(countOfFile > 1)
                includeProgress.findViewById<TextView>(R.id.tvCountFiles)
                    .setVisibleOrInvisible(countOfFile > 1)
                includeProgress.findViewById<TextView>(R.id.tvCancel)
                    .setVisible(countOfFile < 2)
                includeProgress.findViewById<TextView>(R.id.tvName)
                    .setVisible(countOfFile < 2)
            }

            // The percentage text and the bar are redrawn only on change; for example, 45 gives
            // "45%" and a bar value of 45.
            if (progressPercent != it.totalProgress) {
                progressPercent = it.totalProgress
                includeProgress.findViewById<TextView>(R.id.tvTotalPercentProgress)
                    .apply {
                        text = "$progressPercent%"
                    }
                includeProgress.findViewById<LinearProgressIndicator>(R.id.sbProgressTotal)
                    .apply {
                        progress = progressPercent
                    }
            }
            // Either length changing triggers a redraw; both values are passed to the
            // progress_size_mb format string as doubles.
            if (progressSize != it.fileDownloadedLength || totalSize != it.fileTotalLength) {
                progressSize = it.fileDownloadedLength
                totalSize = it.fileTotalLength

                includeProgress.findViewById<TextView>(R.id.tvProgressSize)
                    .apply {
                        text = String.format(
                            getString(R.string.progress_size_mb),
                            it.fileDownloadedLength,
                            it.fileTotalLength
                        )
                    }
            }
            // The remaining time is not cached and is written on every emission.
            includeProgress.findViewById<TextView>(R.id.tvLeftTime).text =
                it.leftTime

            // Runs after the updates above, so a zero file count always leaves the panel hidden,
            // even if the list observer made it visible.
            if (countOfFile == 0) {
                includeProgress.isVisible = false
            }
        }
    }

    override fun isProgressVisible(isLoading: Boolean) {
        super.isProgressVisible(isLoading)
        // The content root is hidden while loading, on top of whatever the base class does with
        // its own progress indicator.
        root.setVisibleOrInvisible(!isLoading)
    }

    /**
     * Each row's cancel action is passed to the view model with the value the adapter supplies.
     */
    private val fileProgressAdapter: DownloadProgressAdapter by lazy {
        DownloadProgressAdapter { sharedViewModel.cancelFileDownload(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The caches are cleared before the base setup so that a recreated view is never compared
        // against values drawn in an earlier view. A stale match would skip the first redraw.
        countOfFile = 0
        progressPercent = 0
        progressSize = 0.0
        totalSize = 0.0
        isShowShotProgress = false
        super.onViewCreated(view, savedInstanceState)

        ivBack.setOnClickListener {
            sharedViewModel.goBack()
        }

        btnGetBook.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sharedViewModel.getAffiliateLink())))
        }

        btnDownload.setOnClickListener {
            sharedViewModel.onDownloadClick()
        }

        includeProgress.findViewById<TextView>(R.id.tvCloseOpen)
            .setOnClickListener {
                toggleFileList()
            }
        includeProgress.findViewById<ImageView>(R.id.ivArrow)
            .setOnClickListener {
                toggleFileList()
            }

        imvShare.setOnClickListener {
            // Sharing needs a loaded episode; before the first load the tap is ignored.
            val episode = sharedViewModel.episode.value ?: return@setOnClickListener
            val mediaLink = episode.audioUrl
            // An empty audio URL shows an error toast instead of opening the share chooser.
            if (mediaLink.isNotEmpty()) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, mediaLink)
                intent.type = "text/plain"
                requireActivity().startActivity(
                    Intent.createChooser(intent, getString(R.string.link_to_share_episode))
                )
            } else {
                showErrorToast(getString(R.string.error_message_share_episode))
            }
        }

        // Without an "episode_id" argument nothing is loaded, and the screen only shows an error
        // toast.
        val episodeId = arguments?.getString("episode_id")
        if (episodeId != null) {
            sharedViewModel.loadEpisode(episodeId)
        } else {
            showErrorToast("EpisodeId is null.")
        }

        includeProgress.findViewById<RecyclerView>(R.id.rvDownloadingFile)
            .apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = fileProgressAdapter
            }
        // The panel starts hidden and appears only once fileProgressList emits a non-empty list.
        includeProgress.isVisible = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
