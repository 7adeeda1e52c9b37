/*
 * Routes clicks on the episode details screen by actionId, which the constructor fixes for the
 * listener's lifetime, and casts host to EpisodeDetailsFragment in every case. Ids 0 and 2 act on
 * the fragment's view model, ids 3 and 4 both call the fragment's download handler, id 1 starts
 * playback and id 5 builds and shares a short link. Playback either reuses the view model's
 * playback queue or plays the episode alone, and a queued playback's subscription is kept in the
 * view model's compositeDisposable. Any id outside 0 to 5 ends in throw null, which raises a
 * NullPointerException.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import app.data.model.podcast.PodcastEpisodeDomainModel;
import app.player.state.PlayPodcastUseCase;
import app.player.state.PlaybackQueue;
import app.deeplink.DeepLinkType;
import app.deeplink.DynamicLinkBuilder;
import app.episode.detail.actions.DownloadViewModel;
import app.episode.detail.actions.DynamicLinkConfigurer;
import app.episode.detail.actions.EpisodeDetailsFragment;
import app.episode.detail.actions.PlayEpisodeRunnable;
import app.episode.detail.actions.ShareLinkSuccessListener;
import app.episode.options.ShareLinkFailureListener;
import app.main.android.util.extensions.CollectionUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AudiobookActionClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast in each case, so a host that is not an EpisodeDetailsFragment makes
     * onClick throw ClassCastException.
     */
    public final Object host;
    /**
     * Picks the branch in onClick; only 0 through 5 are handled.
     */
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
        case 0: {
            EpisodeDetailsFragment fragment = (EpisodeDetailsFragment) host;
            fragment.getViewModel().closeEvent.b();
            return;
        }
        case 1: {
            EpisodeDetailsFragment fragment = (EpisodeDetailsFragment) host;
            DownloadViewModel viewModel = fragment.getViewModel();
            PlaybackQueue playbackQueue = viewModel.playbackQueue;
            PlaybackQueue.PlaybackSource queueSource = playbackQueue.source;
            Pair queue;
            // The queue counts as present only when its source is set; the episode list is paired
            // with that source so the branches below read both together.
            if (queueSource != null) {
                List queueEpisodes = playbackQueue.episodes;
                queue = new Pair<>(queueSource, queueEpisodes);
            } else {
                queue = null;
            }
            if (queue != null) {
                PlaybackQueue.PlaybackSource source = (PlaybackQueue.PlaybackSource) queue.getFirst();
                List episodes = (List) queue.getSecond();
                // When a queue exists but the episode value is null, the click does nothing at
                // all.
                PodcastEpisodeDomainModel episode = viewModel.episode.d();
                if (episode != null) {
                    // Play inside the current queue only when it holds this episode
                    if (!episodes.contains(episode)) {
                        viewModel.playSingleEpisode();
                    } else {
                        // The source's ordinal picks the use case: 0 goes through the podcast use
                        // case with the episode's podcastId, 1 through the audiobook use case and
                        // 2 through the playlist use case, each given the whole episode list; any
                        // other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = source.ordinal();
                        c1.a.b playback;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                playback = viewModel.playPlaylistEpisodeUseCase.play(episode, episodes, false);
                            } else {
                                playback = viewModel.playAudiobookEpisodeUseCase.play(episode, episodes, false);
                            }
                        } else {
                            playback = PlayPodcastUseCase.play$default(viewModel.playPodcastUseCase, episode.podcastId, episode, episodes, false, 8);
                        }

                        // The chosen playback is wrapped by applySchedulers and passed with a
                        // PlayEpisodeRunnable built from the episode and view model; the returned
                        // disposable is added to compositeDisposable so it is released along with
                        // the view model's other subscriptions.
                        c1.a.e0.b disposable = c1.a.k0.a.f(CollectionUtils.applySchedulers(playback), null, new PlayEpisodeRunnable(episode, viewModel), 1);
                        c1.a.e0.a compositeDisposable = viewModel.compositeDisposable;
                        compositeDisposable.c(disposable);
                    }
                }
            } else {
                // With no queue source the episode is played on its own, without checking the
                // episode value here.
                viewModel.playSingleEpisode();
            }

            return;
        }
        case 2: {
            EpisodeDetailsFragment fragment = (EpisodeDetailsFragment) host;
            fragment.getViewModel().openOptions();
            return;
        }
        case 3: {
            // Ids 3 and 4 run the same handler, so two different views can trigger the download
            // action.
            EpisodeDetailsFragment.access$onDownloadClick((EpisodeDetailsFragment) host);
            return;
        }
        case 4: {
            EpisodeDetailsFragment.access$onDownloadClick((EpisodeDetailsFragment) host);
            return;
        }
        case 5: {
            EpisodeDetailsFragment fragment = (EpisodeDetailsFragment) host;
            PodcastEpisodeDomainModel episode = fragment.getViewModel().episode.d();
            // Sharing needs the episode's id and text fields, so a null episode means the click is
            // ignored.
            if (episode != null) {
                // Build a long dynamic link for the episode, then shorten it for sharing
                String linkText = String.format("https://links.example/%s/%s", Arrays.copyOf(new Object[]{DeepLinkType.OPEN_EPISODE.getPath(), episode.id}, 2));
                DynamicLinkBuilder builder = new DynamicLinkBuilder("https://links.example", linkText);
                builder.setFallbackUrl("https://www.website.example/");
                builder.setAndroidParameters("com.example.app.qa", "https://play.google.com/store/apps/details?id=com.example.app.prod");
                builder.setIosParameters("com.example.app", "https://apps.apple.com/ua/app/example-app/id0000000000");
                // Description, title and image all come from the episode, so the built link
                // carries its metadata.
                builder.setDescription(episode.description);
                builder.setTitle(episode.title);
                builder.setImageUrl(episode.imageUrl);
                Uri longDynamicLink = builder.build();
                FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
                // Shortening runs asynchronously. On success ShareLinkSuccessListener handles the
                // result for the fragment; on failure ShareLinkFailureListener logs it. Both run
                // on the same executor.
                h.h.a.c.l.i<ShortDynamicLink> task = h.h.a.d.a.M(dynamicLinks, new DynamicLinkConfigurer(longDynamicLink));
                ShareLinkSuccessListener successListener = new ShareLinkSuccessListener<>(fragment);
                // The success and failure listeners are attached through the concrete g0 type, so
                // the task returned by M must be that type or this cast throws ClassCastException.
                h.h.a.c.l.g0 taskImpl = (h.h.a.c.l.g0) task;
                Executor executor = h.h.a.c.l.k.a;
                taskImpl.f(executor, successListener);
                taskImpl.d(executor, ShareLinkFailureListener.INSTANCE);
            }

            return;
        }
        // Unhandled ids end here with a NullPointerException.
        default: throw null;
        }
    }

    public AudiobookActionClickListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }
}
