/*
 * Dispatches a tapped episode option to its action. Library adds and unmarking run Rx chains on
 * the fragment's viewModel, whose results return through small callback classes into the view
 * model and EpisodeEvents; download options go to the shared view model; NoOp builds and shortens
 * a share link for the shared episode; deletion first asks for confirmation. Subscriptions join
 * the view model's compositeDisposable, and option kinds not matched here do nothing.
 */
package app.episode.options

import app.deeplink.DeepLinkType
import app.deeplink.DynamicLinkBuilder
import app.download.state.BookAction
import app.model.ui.DownloadState
import app.util.applySchedulers
import app.util.showDialog
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.minolix.app.prod.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Handles a selected episode option
 * */
internal class EpisodeOptionSelectedLambda(val holder: EpisodeMoreFragment) :
    (BookAction) -> Unit {
    override fun invoke(option: BookAction) {
        when (option) {
            is BookAction.AddToLibrary -> {
                holder.viewModel.apply {
                    // Skips when the episode is already added, the option is disabled or a load is
                    // running; a null isLoading counts as idle because the test is != true.
                    if (!option.isAdded && option.isEnable && isLoading.value != true) {
                        // doOnSubscribe posts true, and both doOnSuccess and doOnError post false
                        // before the subscriber callbacks run.
                        addToLibraryUseCase.addEpisodeToLibrary(episodeId)
                            .doOnSubscribe(ShowLoadingConsumer(this))
                            .doOnSuccess(HideLoadingConsumer(this))
                            .doOnError(HideLoadingOnErrorConsumer(this))
                            .applySchedulers()
                            .subscribeBy(
                                onSuccess = AddToLibraryResultLambda(this, option),
                                onError = ErrorLogAddLambda
                            )
                            .addTo(compositeDisposable)
                    }
                }
            }

            is BookAction.Download ->{
               holder.sharedViewModel.run {
                   // Disabled download options are ignored; when enabled, DOWNLOADING cancels,
                   // NOT_DOWNLOADED starts a download, and any other state does nothing.
                   when(option.isEnable){
                       true->{
                           when(option.state){
                               DownloadState.DOWNLOADING->{
                                   cancel()
                               }
                               DownloadState.NOT_DOWNLOADED->{
                                   // Download starts only when the shared episode exists and its
                                   // audioUrl is non-empty; a null episode or an empty url is a
                                   // silent no-op.
                                   episode.value?.audioUrl?.takeIf { !it.isNullOrEmpty() }?.run(this::download)
                               }
                               else->{}
                           }
                       }
                       false->{}
                   }
               }
            }
            is BookAction.NoOp -> {
                holder.run {
                    // Nothing is shared while the shared view model holds no episode.
                    sharedViewModel.episode.value?.let {episode->
                        //Dynamic link builder
                        DynamicLinkBuilder("https://links.example",
                            "https://links.example/${DeepLinkType.OPEN_EPISODE.path}/${episode.id}").apply {
                            setOtherPlatformFallback("https://www.app-site.example/")
                            addAndroidParams("com.example.app.qa","https://play.google.com/store/apps/details?id=com.example.app.prod")
                            setIosParams("com.example.app","https://apps.apple.com/ua/app/example-app/id0000000000")
                            setSocialImage(episode.coverUrl)
                            setSocialTitle(episode.title)
                            setSocialDescription(episode.description)
                        }.build().also { uri->
                            FirebaseDynamicLinks.getInstance().shortLinkAsync(DynamicLinkLambda(uri))
                                .addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                                ShareLinkSuccessListener(this))
                                .addOnFailureListener(TaskExecutors.MAIN_THREAD,
                                    ShareLinkFailureListener
                                )
                        }
                    }
                }
            }
            is BookAction.Delete ->{
                // Deletion runs only from the dialog's positive button, which gets this lambda so
                // DeleteEpisodeAction can reach the fragment's view model.
                holder.requireContext().showDialog(
                    R.string.delete_episode_title,
                    R.string.delete_episode_message,
                    positiveText = R.string.confirm_btn,
                    onPositiveClick = DeleteEpisodeAction(this)
                )
            }
            is BookAction.UnmarkAsPlayed -> {
                holder.viewModel.apply {
                    // Already unmarked options are ignored, so taps after a success send no
                    // further requests.
                    if (!option.isUnmarked) {
                        playerRepository.playerStateRepository.run {
                            // markUnplayed must complete before the details reload; its failure
                            // skips the reload and goes to ErrorLogUnmarkLambda.
                            markUnplayed(episodeId)
                                .andThen(getPodcastEpisodeUseCase.loadEpisodeDetails(episodeId))
                                .applySchedulers()
                                .subscribeBy(
                                    onSuccess = MarkAsPlayedLambda(this@apply, option),
                                    onError = ErrorLogUnmarkLambda
                                ).addTo(this@apply.compositeDisposable)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
