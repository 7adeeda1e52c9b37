/*
 * Dispatches the player screen's controls by actionId, each case casting host to PlayerFragment
 * and mostly working through its view model's PlayerController. The ids cover opening notes for
 * the current item, next and previous, play or pause, closing, choosing a speed or sleep timer
 * from a single-choice dialog, opening the chapter or episode list, and 15-second rewind and
 * forward. Previous has three paths: restart the item, ask the controller's data source for the
 * previous item, or move between ExoPlayer windows. Both dialog cases preselect the entry matching
 * the current view-model value and hand the label array to SpeedChangeHandler or TrackSelector.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.episodes.list.ItemTitleHandler;
import app.episodes.list.PlaybackErrorRecovery;
import app.episodes.list.PlayerController;
import app.episodes.list.paging.EpisodeNavigator;
import app.events.PlayerInfoState;
import h.a.a.b.d.playback.PlayerInfo;
import h.a.a.b.d.playback.item.ItemBook;
import h.a.a.b.d.playback.item.ItemPodcastEpisode;
import h.a.a.b.d.playback.item.PlaybackItem;
import app.notes.ChapterNotesScreen;
import app.podcast.notes.NotesScreen;
import app.player.ui.PlayerFragment;
import app.player.ui.PlayerViewModel;
import app.player.ui.SpeedChangeHandler;
import app.player.ui.TrackSelector;
import app.chapters.ChapterScreenFactory;
import app.podcast.episodes.EpisodesScreen;
import app.util.CollectionUtils;

import com.minolix.app.prod.R;

import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final Object host;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
        case 0: {
            PlayerViewModel viewModel = ((PlayerFragment)host).getViewModel();
            PlaybackItem playedItem = null;
            // Player info may not be set yet; then playedItem stays null and neither branch below
            // navigates.
            PlayerInfo playerInfo = viewModel.getPlayerInfo().getValue();
            if (playerInfo != null) {
                playedItem = playerInfo.getPlayedItem();
            }

            // Books open chapter notes keyed by book id and current chapter id; podcast episodes
            // open episode notes; any other item type makes the click do nothing.
            if (playedItem instanceof ItemBook) {
                String bookId = playedItem.getId();
                String chapterId = viewModel.getCurrentChapterId();
                Long duration = viewModel.getPlayer().getPositionLiveData().getValue();
                // A missing position is sent as 0.
                long durationValue = duration != null ? duration : 0L;
                viewModel.navigate(new ChapterNotesScreen(bookId, chapterId, durationValue));
            } else if (playedItem instanceof ItemPodcastEpisode) {
                String podcastId = ((ItemPodcastEpisode)playedItem).getPodcastId();
                // An episode without a podcast id fails the click with IllegalArgumentException
                // instead of navigating.
                if (podcastId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }

                Long duration = viewModel.getPlayer().getPositionLiveData().getValue();
                long durationValue = duration != null ? duration : 0L;
                String episodeId = playedItem.getId();
                viewModel.navigate(new NotesScreen(podcastId, durationValue, episodeId));
            }

            return;
        }
        case 1: {
            ((PlayerFragment)host).getViewModel().getPlayer().playNext();
            return;
        }
        case 2: {
            PlayerController playerManager = ((PlayerFragment)host).getViewModel().getPlayer();
            // Past the first three seconds the current item is restarted
            if (playerManager.getPlayer().getCurrentPosition() > 3000) {
                playerManager.getPlayer().seekTo(0L);
            } else if (playerManager.getHasDataSource()) {
                // The current media item is saved before the data source is asked for the previous
                // one.
                playerManager.savePlayedItem(playerManager.getCurrentMediaItem());
                EpisodeNavigator itemSource = playerManager.getDataSource();
                if (itemSource != null) {
                    // A null Single from getPrevious means nothing is loaded and the click ends.
                    Single<PlayerInfo> previousItem = itemSource.getPrevious();
                    if (previousItem != null) {
                        ItemTitleHandler onLoaded = new ItemTitleHandler(playerManager);
                        // Errors go to PlaybackErrorRecovery and a loaded PlayerInfo to
                        // ItemTitleHandler, both bound to the same controller, and the
                        // subscription is stored in the controller's composite disposable.
                        Disposable disposable = SubscribersKt.subscribeBy(previousItem, new PlaybackErrorRecovery(playerManager), onLoaded);
                        playerManager.getCompositeDisposable().add(disposable);
                    }
                }
            } else {
                int windowIndex = playerManager.getPlayer().getCurrentWindowIndex();
                // Outside queue mode, a window index above the last chapter index (-1 for anything but a
                // book) pauses playback, resets the index to 0 and saves the position.
                if (windowIndex > PlayerInfoState.INSTANCE.getCurrentIndex()) {
                    playerManager.stop();
                    playerManager.setCurrentIndex(0);
                    playerManager.updatePosition(playerManager.getPlayer().getCurrentPosition());
                    playerManager.savePlayedItem(playerManager.getCurrentMediaItem());
                } else {
                    com.google.android.exoplayer2.SimpleExoPlayer player = playerManager.getPlayer();
                    // ExoPlayer returns -1 when there is no earlier window, so the seek is skipped
                    // and only the stored index is refreshed.
                    int targetWindowIndex = player.getPreviousWindowIndex();
                    if (targetWindowIndex != -1) {
                        player.seekTo(targetWindowIndex, -9223372036854775807L);
                    }
                    // Read after the seek so the stored index matches the window now current.
                    playerManager.setCurrentIndex(playerManager.getPlayer().getCurrentWindowIndex());
                }
            }

            return;
        }
        case 3: {
            PlayerFragment fragment = (PlayerFragment)host;
            // The icon is set to the action the next tap will take: play after stop, pause after
            // startDurationObserver.
            if (((PlayerViewModel)fragment.getViewModel()).getPlayer().isPlaying()) {
                ((ImageView)fragment.requireView().findViewById(R.id.ivIcon)).setImageResource(R.drawable.ic_play_for_circle);
                ((PlayerViewModel)fragment.getViewModel()).getPlayer().stop();
            } else {
                ((ImageView)fragment.requireView().findViewById(R.id.ivIcon)).setImageResource(R.drawable.ic_pause_for_circle);
                ((PlayerViewModel)fragment.getViewModel()).getPlayer().startDurationObserver();
            }

            return;
        }
        case 4: {
            ((PlayerFragment)host).getViewModel().getCloseEvent().call();
            ((PlayerFragment)host).dismiss();
            return;
        }
        case 5: {
            PlayerFragment fragment = (PlayerFragment)host;
            String[] speeds = fragment.getResources().getStringArray(R.array.playback_speed);
            int length = speeds.length;
            int index = 0;
            String selectedSpeed;
            while (true) {
                if (index >= length) {
                    selectedSpeed = null;
                    break;
                }
                selectedSpeed = speeds[index];
                // Drop the "x" from the label to compare it with the current speed
                String speedValue = Pattern.compile("x").matcher(selectedSpeed).replaceAll("");
                // Each label is parsed after the x is removed, so a label such as 1.5x is compared
                // as 1.5; a label that is still not a number throws NumberFormatException, and a
                // null current speed matches nothing, leaving selectedSpeed null.
                if (Intrinsics.areEqual(Float.parseFloat(speedValue), (Float)((PlayerViewModel)fragment.getViewModel()).getPlaybackSpeed().getValue())) {
                    break;
                }
                index++;
            }

            Integer selectedIndex = null;
            if (selectedSpeed != null) {
                // indexOf returns the first equal label, which is the matched one unless labels
                // repeat.
                selectedIndex = ArraysKt.indexOf(speeds, selectedSpeed);
            }

            String title = fragment.getString(R.string.playback_speed);
            Context context = fragment.requireContext();
            // With no label matching the current speed, the dialog preselects index 3.
            CollectionUtils.showSingleChoiceDialog(context, title, speeds, selectedIndex != null ? selectedIndex.intValue() : 3,
                    new SpeedChangeHandler(fragment, speeds));
            return;
        }
        case 6: {
            String bookId = null;
            // book_id may stay null, while podcast_id falls back to an empty string, so the checks
            // below differ.
            String podcastId = "";
            Bundle arguments = ((PlayerFragment)host).getArguments();
            if (arguments != null) {
                bookId = arguments.getString("book_id");
            }

            Bundle podcastArguments = ((PlayerFragment)host).getArguments();
            if (podcastArguments != null) {
                String string = podcastArguments.getString("podcast_id");
                if (string != null) {
                    podcastId = string;
                }
            }

            // A non-blank book id wins and opens the chapter list; otherwise a non-blank podcast
            // id opens its episodes; with neither, the click does nothing.
            if (bookId != null && !StringsKt.isBlank(bookId)) {
                PlayerViewModel navigationViewModel = ((PlayerFragment)host).getViewModel();
                navigationViewModel.navigate(new ChapterScreenFactory(bookId));
            } else if (!StringsKt.isBlank(podcastId)) {
                PlayerViewModel navigationViewModel = ((PlayerFragment)host).getViewModel();
                navigationViewModel.navigate(new EpisodesScreen(podcastId));
            }

            return;
        }
        case 7: {
            PlayerFragment fragment = (PlayerFragment)host;
            String[] timers;
            // Only a TRUE podcast flag picks the episode timer list; false or null uses the book
            // list.
            if (Intrinsics.areEqual((Boolean)((PlayerViewModel)fragment.getViewModel()).isPodcastEpisode().getValue(), Boolean.TRUE)) {
                timers = fragment.getResources().getStringArray(R.array.sleep_timer_episode);
            } else {
                timers = fragment.getResources().getStringArray(R.array.sleep_timer_book);
            }

            int length = timers.length;
            int index = 0;
            String selectedTimer;
            while (true) {
                if (index >= length) {
                    selectedTimer = null;
                    break;
                }
                selectedTimer = timers[index];
                // Off maps to 0, end of chapter or episode to -1
                int timerValue;
                if (Intrinsics.areEqual(selectedTimer, fragment.getString(R.string.timer_off))) {
                    timerValue = 0;
                } else if (Intrinsics.areEqual(selectedTimer, fragment.getString(R.string.timer_end_of_chapter))
                        || Intrinsics.areEqual(selectedTimer, fragment.getString(R.string.timer_end_of_episode))) {
                    timerValue = -1;
                } else {
                    // Any other label is turned into its number by the fragment's parseSleepTimer.
                    timerValue = fragment.parseSleepTimer(selectedTimer);
                }

                Integer currentTimer = ((PlayerViewModel)fragment.getViewModel()).getSleepTimer().getValue();
                // A null current timer matches no entry, so the loop runs to the end and
                // selectedTimer ends null.
                if (currentTimer != null && timerValue == currentTimer.intValue()) {
                    break;
                }
                index++;
            }

            Integer selectedIndex = null;
            if (selectedTimer != null) {
                selectedIndex = ArraysKt.indexOf(timers, selectedTimer);
            }

            String title = fragment.getString(R.string.sleep_timer);
            Context context = fragment.requireContext();
            // Without a match the first entry is preselected.
            CollectionUtils.showSingleChoiceDialog(context, title, timers, selectedIndex != null ? selectedIndex.intValue() : 0,
                    new TrackSelector(fragment, timers));
            return;
        }
        case 8: {
            // Rewind by 15 seconds, not before the start
            PlayerController playerManager = ((PlayerFragment)host).getViewModel().getPlayer();
            long position = 0L;
            long currentPosition = playerManager.getPlayer().getCurrentPosition();
            long step = 15000;
            // At 10000 ms, 10000 - 15000 is not above 0, so the position stays 0; at 40000 it
            // becomes 25000.
            if (currentPosition - step > 0L) {
                position = playerManager.getPlayer().getCurrentPosition() - step;
            }
            // updatePosition gets the same value the player then seeks to, keeping the
            // controller's stored position in step.
            playerManager.updatePosition(position);
            playerManager.getPlayer().seekTo(position);
            return;
        }
        case 9: {
            // Forward by 15 seconds, not past the duration
            PlayerController playerManager = ((PlayerFragment)host).getViewModel().getPlayer();
            long currentPosition = playerManager.getPlayer().getCurrentPosition();
            long step = 15000;
            long position = playerManager.getDuration();
            // Uses playerManager.getDuration(). With a duration of 60000, a position of 50000 gives
            // 65000, which is not below it, so the seek goes to 60000. A position of 30000 goes to
            // 45000.
            if (currentPosition + step < position) {
                position = playerManager.getPlayer().getCurrentPosition() + step;
            }
            // As in rewind, the stored position is updated before the seek.
            playerManager.updatePosition(position);
            playerManager.getPlayer().seekTo(position);
            return;
        }
        // Unhandled ids throw NullPointerException.
        default: throw null;
        }
    }

    public PlayerControlsClickListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }
}
