/*
 * A bottom sheet that shows an episode's title and its list of options from EpisodeMoreViewModel,
 * plus a download progress panel fed by the shared DownloadViewModel. The sheet's own view model
 * is built from the arguments that newInstance writes, so the sheet has to be created through that
 * factory. onViewCreated registers the observers first, then wires both RecyclerViews and the
 * click handlers, and starts loading the episode in the shared model. The private fields remember
 * what the panel last showed, so observers only touch views when a value changes. Download states
 * from the shared model are pushed back into the option list as updated BookAction.Download items.
 */
package app.episode.options

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.DividerItemDecoration
import app.download.state.BookAction
import app.download.state.EpisodeOptionsSet
import app.episode.detail.actions.DownloadViewModel
import app.util.setVisible
import app.extensions.setVisibleOrInvisible
import app.extensions.showToast
import app.extensions.smoothToggle
import app.navigation.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EpisodeMoreFragment : BaseBottomSheet<EpisodeMoreViewModel>(EpisodeMoreViewModel::class, R.layout.fragment_episode_more) {


    /**
     * The view model is lazy, so requireArguments is read only on first use. The three bundle
     * values are handed in this order as Koin parameters, and getSerializable returns the
     * EpisodeOptionsSet that newInstance stored.
     */
    override val viewModel: EpisodeMoreViewModel
        by lazy {
            getViewModel(EpisodeMoreViewModel::class) {
                val bundle = requireArguments()
                parametersOf(
                    bundle.getString(KEY_EPISODE_ID),
                    bundle.getSerializable(KEY_OPTIONS_SET),
                    bundle.getBoolean(KEY_IS_SUBSCRIBED)
                )
            }
        }

    /**
     * This comes from getSharedViewModel, so it is scoped to the host activity rather than to this
     * sheet, and isProgressExpanded survives the sheet being recreated.
     */
    val sharedViewModel: DownloadViewModel by lazy {
        getSharedViewModel(DownloadViewModel::class)
    }

    private val listAdapter by lazy { EpisodeOptionsAdapter(EpisodeOptionSelectedLambda(this)) }

    private val fileProgressAdapter by lazy {
        DownloadProgressAdapter(
            EpisodeIdLambda(
                this
            )
        )
    }

    /**
     * countOfFile caches the last countFile. A value of 0 means nothing is downloading, and the
     * panel is then hidden at the end of every totalProgress update.
     */
    private var countOfFile = 0
    private var progressPercent = 0
    private var progressSize = 0.0
    private var totalSize = 0.0
    /**
     * This is true when fewer than two files are in progress. In that case the per-file list is
     * hidden and only the totals are shown.
     */
    private var isShowShotProgress = false

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.apply {
            observe(episodeInfo) {
                requireView().findViewById<TextView>(R.id.tvTitle).text = it.title
            }
            observe(options) {
                // Inside run, this is the companion object, so the fragment is passed with a
                // label. isSizeSame is true when, for example, 4 items are replaced by 4.
                EpisodeMoreFragment.run {
                    val isSizeSame = listAdapter.itemCount == it.size
                    listAdapter.submitList(it, LayoutRefreshTask(this@EpisodeMoreFragment, isSizeSame))
                }

            }
            observe(closeScreen) {
                dismiss()
            }
            observe(downloadError) {
                requireContext().showToast(R.string.episode_download_failed, R.string.episode_download_fail_message)
            }

        }
        sharedViewModel.apply {
            observe(fileProgressList) {
                val rootView = requireView().findViewById<View>(R.id.includeProgress)
                rootView.isVisible = it.isNotEmpty()

                if (it.isEmpty()) {
                    countOfFile = 0
                }

                // Visibility changes only when the list crosses the two-file threshold. For
                // example, going from 3 files to 1 sets the flag to true and hides
                // rvDownloadingFile.
                if (isShowShotProgress != it.size < 2) {
                    isShowShotProgress = it.size < 2
                    requireView().findViewById<View>(R.id.includeProgress).findViewById<View>(R.id.rvDownloadingFile).isVisible =
                        !isShowShotProgress
                }

                // The per-file adapter is fed only for two or more files, or for an empty list
                // that clears it. With exactly one file the hidden list is left as it was.
                if (it.size > 1 || it.isEmpty()) {

                    val items = fileProgressAdapter.items
                    // Same files in the same order: update progress in place, otherwise replace the whole list
                    if (it.size == items.size && it.isNotEmpty()) {
                        // The loop walks the cached items, and the first id that does not match
                        // replaces the whole list and stops the loop. currentProgress is a
                        // fraction: 0.457 times 100 is truncated by toInt to 45.
                        for (index in items.indices) {
                            val pr = items[index]
                            if (pr.urlOrId != it[index].urlOrId) {
                                fileProgressAdapter.setItems(it)
                                break
                            }
                            fileProgressAdapter.updateProgress(index, (it[index].currentProgress * 100).toInt())
                        }
                    } else {
                        fileProgressAdapter.setItems(it)
                    }

                }

            }
            observe(totalProgress) {
                val rootView = requireView().findViewById<View>(R.id.includeProgress)

                // The header is rebuilt only when the file count or the name shown in tvName
                // changes.
                if (countOfFile != it.countFile || rootView.findViewById<TextView>(R.id.tvName).text != it.fileOrBookName) {
                    countOfFile = it.countFile
                    // More than one file shows a plural count. Otherwise the single name is shown,
                    // and tvCancel cancels the totalProgress value captured when the header was
                    // last rebuilt, because the listener's own parameter is ignored.
                    if (countOfFile > 1) {
                        rootView.findViewById<TextView>(R.id.tvCountFiles).text =
                            requireContext().resources.getQuantityString(
                                R.plurals.count_downloading_file,
                                countOfFile, countOfFile
                            )
                    } else {
                        rootView.findViewById<TextView>(R.id.tvName).text = it.fileOrBookName
                        rootView.findViewById<TextView>(R.id.tvCancel).setOnClickListener { _ ->
                            sharedViewModel.cancelDownLoading(it)
                        }
                    }

                    // With a count of 3, the arrow, the toggle text and the count are shown. With
                    // a count of 1 or 0, the name and cancel are shown instead.
                    rootView.findViewById<ImageView>(R.id.ivArrow).setVisible(countOfFile > 1)
                    rootView.findViewById<TextView>(R.id.tvCloseOpen).setVisible(countOfFile > 1)
                    rootView.findViewById<TextView>(R.id.tvCountFiles).setVisibleOrInvisible(countOfFile > 1)
                    rootView.findViewById<TextView>(R.id.tvCancel).setVisible(countOfFile < 2)
                    rootView.findViewById<TextView>(R.id.tvName).setVisible(countOfFile < 2)
                }

                // progressPercent is an integer used both as text and as the bar value, so 45
                // gives the text "45%" and a bar at 45.
                if (progressPercent != it.totalProgress) {
                    progressPercent = it.totalProgress
                    rootView.findViewById<TextView>(R.id.tvTotalPercentProgress).text = "$progressPercent%"
                    rootView.findViewById<LinearProgressIndicator>(R.id.sbProgressTotal).progress = progressPercent
                }
                // Both sizes are cached and compared, and they are formatted with progress_size_mb
                // as downloaded first, then total.
                if (progressSize != it.fileDownloadedLength || totalSize != it.fileTotalLength) {
                    progressSize = it.fileDownloadedLength
                    totalSize = it.fileTotalLength
                    rootView.findViewById<TextView>(R.id.tvProgressSize).text =
                        String.format(getString(R.string.progress_size_mb), progressSize, it.fileTotalLength)
                }
                // The remaining time is not cached, so it is written on every emission.
                rootView.findViewById<TextView>(R.id.tvLeftTime).text = it.leftTime

                // This runs after the other updates, so a zero count hides the panel even if
                // fileProgressList had just shown it.
                if (countOfFile == 0) {
                    rootView.isVisible = false
                }
            }
            // Null states are ignored. Each Download action whose state differs from the new one
            // is sent to the option model as a copy carrying the new state.
            observe(downloadState) {
                it?.let {
                    listAdapter.currentList.forEach { action ->
                        if (action is BookAction.Download) {
                            if (action.state != it) {
                                viewModel.updateDownloadState(action.copy(state = it))
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
        // This looks up the Material bottom sheet container in the dialog and forces it fully
        // expanded.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.also { v ->
            BottomSheetBehavior.from(v).state = BottomSheetBehavior.STATE_EXPANDED
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            setHasFixedSize(true)
            adapter = listAdapter
            addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.ic_episodes_divider)!!, 0))
        }

        requireView().findViewById<View>(R.id.includeProgress).findViewById<RecyclerView>(R.id.rvDownloadingFile).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = fileProgressAdapter
        }

        requireView().findViewById<TextView>(R.id.tvClose).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.includeProgress).findViewById<TextView>(R.id.tvCloseOpen).setOnClickListener {
            toggleProgressList()
        }
        requireView().findViewById<View>(R.id.includeProgress).findViewById<ImageView>(R.id.ivArrow).setOnClickListener {
            toggleProgressList()
        }
        // Loading in the shared model is what feeds fileProgressList and totalProgress for this
        // episode.
        arguments?.getString(KEY_EPISODE_ID)?.let {
            sharedViewModel.loadEpisode(it)
        }

        // The panel starts hidden and stays hidden until a non-empty file list arrives.
        requireView().findViewById<View>(R.id.includeProgress).isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The keys here are shared by newInstance, which writes the arguments, and the lazy viewModel,
     * which reads them.
     */
    companion object factory {
        private const val KEY_EPISODE_ID = "key.episode_id"
        private const val KEY_OPTIONS_SET = "key.options_set"
        private const val KEY_IS_SUBSCRIBED = "key.is_subscribed"

        // Expands or collapses the list of files being downloaded
        private fun EpisodeMoreFragment.toggleProgressList() {
            // The label, the arrow and the list toggle all read isProgressExpanded before it is
            // flipped at the end, so the flip has to stay last.
            requireView().findViewById<View>(R.id.includeProgress).findViewById<TextView>(R.id.tvCloseOpen).text =
                getString(if (!sharedViewModel.isProgressExpanded) R.string.see_all_files else R.string.title_close)
            // Each call rotates the arrow by 180 degrees over 300 ms, so two calls bring it back
            // to where it started.
            requireView().findViewById<View>(R.id.includeProgress).findViewById<ImageView>(R.id.ivArrow).animate()
                .rotationBy(180f)
                .setDuration(300)
                .start()
            requireView().findViewById<View>(R.id.includeProgress).findViewById<RecyclerView>(R.id.rvDownloadingFile)
                .smoothToggle(sharedViewModel.isProgressExpanded, false)
            sharedViewModel.isProgressExpanded = !sharedViewModel.isProgressExpanded
        }

        /**
         * isSubscribed may be null. Bundle.getBoolean returns false for a null value, so null
         * reads as not subscribed.
         */
        fun newInstance(
            episodeId: String,
            optionsSet: EpisodeOptionsSet,
            isSubscribed: Boolean?,
        ): EpisodeMoreFragment = EpisodeMoreFragment().apply {
            arguments = bundleOf(
                KEY_EPISODE_ID to episodeId,
                KEY_OPTIONS_SET to optionsSet,
                KEY_IS_SUBSCRIBED to isSubscribed
            )
        }
    }



}
