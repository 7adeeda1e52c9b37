/*
 * Hosts FeedViewModel for picking playlist episodes. The arguments supply the playlist id and
 * select type to the view model through Koin, the title, and the episodes the screen starts with.
 * The confirm and back buttons share PlaylistEpisodeDialogListener under kinds 0 and 1, and
 * showDialog builds the alert a listener can raise. The view model starts only while its list is
 * empty, so a recreated view keeps the pages already loaded.
 */
package h.a.a.a.a.f.n.selectepisodes

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_select_episodes.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PlaylistEpisodeDialogListener

/**
 * Multi-select of episodes to add to or delete from a playlist; opened by SelectEpisodesScreen.
 */
class SelectEpisodesFragment :
    BaseViewModelFragment<FeedViewModel>(R.layout.fragment_select_episodes, FeedViewModel::class) {

    @JvmField
    var selectType: PlaylistSelectType? = null

    /**
     * Passes the playlist id (null when the argument is absent) and the select type as Koin
     * parameters for the view model's definition.
     */
    override val viewModel: FeedViewModel by viewModel {
        parametersOf(requireArguments().getString("playlist_id"), requireArguments().getSerializable("select_type"))
    }

    /**
     * Built once per fragment and kept across views; onDestroyView detaches it from the old list.
     */
    private val episodeAdapter by lazy { SelectEpisodeAdapter(EpisodeSelectionHandler(viewModel)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if select_type is missing, because null cannot be cast to the non-null
        // type.
        selectType = requireArguments().getSerializable("select_type") as PlaylistSelectType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle.text = requireArguments().getString("playlist_name")
        // Kinds 0 and 1 choose the shared listener's action for confirm and back; this fragment is
        // the host of both.
        tvConfirm.setOnClickListener(PlaylistEpisodeDialogListener(0, this))
        ivBack.setOnClickListener(PlaylistEpisodeDialogListener(1, this))
        val manager = LinearLayoutManager(requireContext())
        rvEpisodes.layoutManager = manager
        rvEpisodes.adapter = episodeAdapter
        rvEpisodes.addOnScrollListener(FragmentPagingListener(rvEpisodes, manager, true, this))
        // A view model that survives view recreation already holds episodes, so start runs only
        // for an empty list. A first load that returned nothing starts again.
        if (viewModel.episodesLiveData.value.isNullOrEmpty()) {
            viewModel.start(
                requireArguments().getParcelableArrayList<PodcastEpisodeDomainModel>("list_of_episode").orEmpty()
            )
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.episodesLiveData) { episodeAdapter.submitList(it) }
        // Confirm stays disabled while hasSelection is false, which is its initial value.
        observe(viewModel.hasSelection) { tvConfirm.isEnabled = it }
        observe(viewModel.cancelEvent) { NavigateBackFromFragment(this).invoke() }
    }

    fun showDialog(
        title: Int,
        message: String,
        positiveButton: Int,
        negativeButton: Int? = null,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = EmptyAction
    ) {
        // When negativeButton is null, the platform's Cancel label is used; negativeAction
        // defaults to EmptyAction.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> positiveAction() }
            .setNegativeButton(negativeButton ?: android.R.string.cancel) { _, _ -> negativeAction() }
            .show()
    }

    override fun onDestroyView() {
        // The adapter outlives the view because the fragment holds it, so it is detached here and
        // attached again by the next view.
        rvEpisodes.adapter = null
        super.onDestroyView()
    }
}
