/*
 * Handles clicks on the create/edit playlist screen for a CreateEditPlaylistFragment. Kinds 0, 1
 * and 2 call onPhotoClick, kinds 4 and 5 open the photo menu, and kind 3 saves. The save path
 * depends on whether the view model holds a playlist id. For an existing playlist it only compares
 * stored data with the input and posts a result. For a new one it sends a PlaylistCreateRequest
 * and keeps the subscription in the view model. Other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.data.model.podcast.PodcastEpisodeDomainModel;
import app.playlist.edit.CommentsViewModel;
import app.playlist.edit.CreateEditPlaylistFragment;
import app.playlist.edit.OnPlaylistSaveError;
import app.playlist.edit.OnPlaylistSaved;
import app.playlist.edit.SavingStartConsumer;
import app.playlist.usecase.CreatePlaylistUseCase;
import app.util.CollectionUtils;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxkotlin.SubscribersKt;
import com.minolix.app.data.model.local.playlists.PlaylistDomainModel;
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSaveClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public PlaylistSaveClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View ignored) {
        switch (this.kind) {
            default: {
                throw null;
            }
            // Kind 5 has no body and falls through to kind 4's photo menu.
            case 5: 
            case 4: {
                CreateEditPlaylistFragment.showPhotoMenu((CreateEditPlaylistFragment)this.target);
                return;
            }
            case 3: {
                CommentsViewModel vm = ((CreateEditPlaylistFragment)this.target).getViewModel();
                // A non-null playlistId means an existing playlist is being edited; null means a
                // new one is created further down.
                if (vm.playlistId != null) {
                    // Editing an existing playlist: compare the stored playlist with the current input
                    PlaylistDomainModel updatedPlaylist = vm.getPlaylistData().getValue();
                    ArrayList<PodcastEpisodeDomainModel> selectedEpisodes = new ArrayList<>();
                    // arrayList copies the current episode list; a null list leaves it empty, so
                    // it then equals a stored playlist with null or no episodes.
                    ArrayList<PodcastEpisodeDomainModel> arrayList = new ArrayList<>();
                    List<PodcastEpisodeDomainModel> list = vm.getEpisodesData().getValue();
                    if (list != null) {
                        arrayList.addAll(list);
                    }
                    // hasChanged starts true, so a missing stored playlist counts as changed.
                    boolean hasChanged = true;
                    if (updatedPlaylist != null) {
                        List<PodcastEpisodeDomainModel> episodes = updatedPlaylist.getEpisodes();
                        if (episodes != null) {
                            selectedEpisodes.addAll(episodes);
                        }
                        // The playlist counts as unchanged only if it has the same name, category
                        // and original image URL, no new image URL, and the same episodes in the
                        // same order, since list equality compares element by element. For
                        // example, reordering two episodes leaves hasChanged true.
                        if (Intrinsics.areEqual(updatedPlaylist.getName(), vm.playlistName)
                                && Intrinsics.areEqual(updatedPlaylist.getCategory(), vm.category)
                                && Intrinsics.areEqual(updatedPlaylist.getImgUrl(), vm.originalImgUrl)
                                && !(vm.newImgUrl.length() > 0)
                                && Intrinsics.areEqual(selectedEpisodes, arrayList)) {
                            hasChanged = false;
                        }
                    }
                    // Nothing is sent to the server on this path: a change posts true to
                    // saveResultLive, and an unchanged playlist fires errorEvent instead.
                    if (hasChanged) {
                        vm.saveResultLive.postValue(Boolean.TRUE);
                    } else {
                        vm.errorEvent.call();
                    }
                    return;
                }
                // Creating a new playlist
                CreatePlaylistUseCase createPlaylistUseCase = vm.playlistsHolder;
                String playlistName = vm.playlistName;
                String category = vm.category;
                String imgUrl = vm.getImgUrl();
                String description = vm.description;
                // A null description is sent as an empty string.
                String descriptionOrEmpty = description == null ? "" : description;
                // episodeIds stays null when there is no episode list, so the request carries
                // null; an empty list gives an empty id list instead.
                ArrayList<String> episodeIds = null;
                List<PodcastEpisodeDomainModel> episodes = vm.getEpisodesData().getValue();
                if (episodes != null) {
                    episodeIds = new ArrayList<>(CollectionUtils.capacityOf(episodes, 10));
                    for (PodcastEpisodeDomainModel episode : episodes) {
                        episodeIds.add(episode.getId());
                    }
                }
                PlaylistCreateRequest request = new PlaylistCreateRequest(playlistName, category, imgUrl, descriptionOrEmpty, episodeIds);
                Objects.requireNonNull(createPlaylistUseCase);
                Intrinsics.checkNotNullParameter(request, "playlist");
                Single single = createPlaylistUseCase.getPlaylistsRepository().createPlaylist(request);
                SavingStartConsumer savingStartConsumer = new SavingStartConsumer<>(vm);
                Objects.requireNonNull(single);
                // Wrapping the repository Single in SingleDoOnSuccess runs SavingStartConsumer on
                // success, before OnPlaylistSaved receives the result.
                SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess<>(single, savingStartConsumer);
                Intrinsics.checkNotNullExpressionValue(doOnSuccess, "createPlaylistUseCase.cr\u2026essData.postValue(true) }");
                Single scheduled = CollectionUtils.applySchedulers(doOnSuccess);
                OnPlaylistSaved onPlaylistSaved = new OnPlaylistSaved(vm);
                // subscribeBy sends errors to OnPlaylistSaveError and the result to
                // OnPlaylistSaved. Adding the disposable to the view model's container lets
                // clearing it cancel a pending save.
                Disposable disposable = SubscribersKt.subscribeBy(scheduled, new OnPlaylistSaveError(vm), onPlaylistSaved);
                CompositeDisposable compositeDisposable = vm.getCompositeDisposable();
                Intrinsics.checkParameterIsNotNull(disposable, "$receiver");
                Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            case 2: {
                ((CreateEditPlaylistFragment)this.target).getViewModel().onPhotoClick();
                return;
            }
            case 1: {
                ((CreateEditPlaylistFragment)this.target).getViewModel().onPhotoClick();
                return;
            }
            case 0: 
        }
        ((CreateEditPlaylistFragment)this.target).getViewModel().onPhotoClick();
    }
}
