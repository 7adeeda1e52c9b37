/*
 * Shows one podcast as a single RecyclerView list: a header with its details, a section title,
 * then its episodes. PodcastViewModel, built by Koin from the "podcast_id" argument, loads the
 * data. Each change to the details or the episodes rebuilds the whole item list and submits it to
 * PodcastAdapter, whose click callbacks lead back into the view model. The progress bar combines
 * two loading flags, and a retry button appears after an episodes error. Sharing builds a dynamic
 * link, has Firebase shorten it, and handles the result on the main thread.
 */
package app.podcast.detail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.deeplink.DeepLinkType
import app.deeplink.DynamicLinkBuilder
import app.episode.options.ShareLinkFailureListener
import app.model.ui.DownloadState
import app.navigation.BaseViewModelFragment
import app.podcast.adapter.PodcastAdapter
import app.podcast.adapter.PodcastItem
import app.podcast.adapter.SectionDividerDecoration
import app.podcast.channel.model.UiPodcastChannelDetails
import app.podcast.channel.model.UiPodcastEpisode
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.minolix.app.prod.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The podcast channel: its header, then its episodes, more of them as the list scrolls.
 * Opened with "podcast_id".
 */
class PodcastFragment : BaseViewModelFragment<PodcastViewModel>(R.layout.fragment_podcast, PodcastViewModel::class) {

    /**
     * requireArguments throws if the fragment has no arguments at all, while a missing key only
     * gives null. A null id then reaches PodcastViewModel, which loads nothing.
     */
    override val viewModel by viewModel(PodcastViewModel::class, parameters = {
        parametersOf(requireArguments().getString(ARG_PODCAST_ID))
    })

    /**
     * The access token is read once, when the adapter is first created, and becomes an empty
     * string if there is none. Later token changes don't reach this adapter.
     */
    private val podcastAdapter by lazy {
        PodcastAdapter(
            token = viewModel.authManager.getAccessToken().orEmpty(),
            onEpisodeClick = viewModel::openEpisode,
            onSubscribeClick = viewModel::subscribe,
            onUnsubscribeClick = viewModel::unsubscribe,
            onPlayEpisodeClick = viewModel::play,
            onPodcastAuthorClick = viewModel::openAuthor,
            onLikeClick = viewModel::like,
            onUnlikeClick = PodcastUnlikeFunction(viewModel),
            onSharePodcastClick = { sharePodcast() },
            onEpisodeMoreClick = EpisodeMoreDialogFunction(this)
        )
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.title) { requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = it }
        // Both observers call showItems, which reads both values, so whichever of details or
        // episodes arrives last produces the full list.
        observe(viewModel.podcastDetails) { showItems() }
        observe(viewModel.episodes) { showItems() }
        observe(viewModel.isEpisodesLoading) { showProgress() }
        observe(viewModel.isLoading) { showProgress() }
        // The retry button is visible only while episodesError is true, and the view model clears
        // that flag when a new load starts.
        observe(viewModel.episodesError) {
            requireView().findViewById<View>(R.id.btnRetry).isVisible = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        view.findViewById<Button>(R.id.btnRetry).setOnClickListener(RetryClickListener(this))
        view.findViewById<RecyclerView>(R.id.rvPodcast).apply {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = podcastAdapter
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_episodes_divider)?.let {
                // The inset is 16dp converted to pixels; at density 2.0 that is 32. If the
                // drawable can't be found, no divider is added.
                addItemDecoration(SectionDividerDecoration(it, (16 * resources.displayMetrics.density).toInt()))
            }
            addOnScrollListener(EpisodesPaginationListener(this, manager, true, this@PodcastFragment))
        }
    }

    private fun showProgress() {
        // The spinner shows while either load is running; a flag that has never been set is null
        // and counts as false.
        requireView().findViewById<ProgressBar>(R.id.pbLoading).isVisible =
            viewModel.isEpisodesLoading.value == true || viewModel.isLoading.value == true
    }

    /** The header, the section title and the episodes, once the details are loaded. */
    private fun showItems() {
        // Nothing is drawn until the details exist, even if the episodes have already arrived.
        val details = viewModel.podcastDetails.value ?: return
        val authorized = viewModel.isAuthorized
        // The positions are fixed: the header is at index 0, the section title at 1, and episodes
        // start at 2.
        val items = mutableListOf<PodcastItem>(
            PodcastItem.DetailsItem(details.toUi(authorized)),
            PodcastItem.TitleItem(getString(R.string.podcast_episodes_section_title))
        )
        // Null episodes give a list with only the header and the title.
        viewModel.episodes.value.orEmpty().mapTo(items) { PodcastItem.EpisodeItem(it.toUi(authorized)) }
        podcastAdapter.submitList(items)
    }

    /**
     * The authorized flag is read when the list is built, so a login change shows only after the
     * next rebuild.
     */
    private fun PodcastDetailsDomainModel.toUi(authorized: Boolean) = UiPodcastChannelDetails(
        podcastId = id,
        coverUrl = coverUrl,
        title = title,
        categories = categories,
        likes = totalLikes,
        isSubscribed = isSubscribed,
        isAuthorized = authorized,
        episodesCount = numberOfEpisodes,
        language = language.name,
        authors = authors,
        description = description,
        isLiked = isLiked
    )

    private fun PodcastEpisodeDomainModel.toUi(authorized: Boolean) = UiPodcastEpisode(
        id = id,
        duration = duration,
        uploadDate = releasedAt,
        title = title,
        isAddedToLibrary = isAddedToLib,
        isAuthorized = authorized,
        downloadState = DownloadState.fromBoolean(isDownloaded),
        isPlayed = isPlayed
    )

    /** Shares a short link to the podcast. */
    private fun sharePodcast() {
        // Sharing does nothing until the details have loaded.
        val details = viewModel.podcastDetails.value ?: return
        // The long link points at the open-podcast deep-link path followed by the podcast id. The
        // social fields give the link preview the podcast's cover, title and description, and the
        // other-platform fallback sends non-app platforms to the website.
        DynamicLinkBuilder(
            "https://links.example",
            "https://links.example/${DeepLinkType.OPEN_PODCAST.path}/${details.id}"
        ).apply {
            setOtherPlatformFallback("https://www.app-site.example/")
            setSocialImage(details.coverUrl)
            setSocialTitle(details.title)
            setSocialDescription(details.description)
        }.build().also { uri ->
            FirebaseDynamicLinks.getInstance().shortLinkAsync(ShareLinkBuilder(uri))
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ShareLinkSuccessListener(this))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, ShareLinkFailureListener)
        }
    }

    companion object {
        /**
         * PodcastDetailsFragmentFactory writes the id under this key, and viewModel reads it back.
         */
        const val ARG_PODCAST_ID = "podcast_id"
    }
}
