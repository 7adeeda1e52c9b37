/*
 * Shows one book's details screen and keeps it in step with a view model shared across the host
 * activity. bindViewModel subscribes to the view model's streams and, on each emission, rewrites
 * the views: metadata, like and wishlist state, the library-dependent layout, the credits message,
 * the download button and a panel of download progress. onViewCreated wires the click handlers and
 * starts loading from the "bookId" argument. Several private fields cache the last values shown in
 * the progress panel, so views are only rewritten when a value changes; onViewCreated resets them
 * for each new view. A scroll listener added in onResume and removed in onPause shows the toolbar
 * title once the page is scrolled.
 */
package app.book.share

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewModelFragment
import app.download.state.FileDownloadingProgress
import app.download.state.FileDownloadingTotalProgress
import app.episode.options.DownloadProgressAdapter
import app.main.PlaybackDispatcher
import app.model.ui.DownloadState
import app.util.highlightSpan
import app.util.applySchedulers
import app.util.gone
import app.util.setVisible
import app.util.showDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.minolix.app.prod.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BookDetailsClickListener

class BookDetailsFragment : BaseViewModelFragment<BookDetailsViewModel>(R.layout.fragment_book_details, BookDetailsViewModel::class) {

    /**
     * Last total percent written to the progress panel; setFileProgressInformation compares
     * against it and skips the write when it is unchanged.
     */
    private var progressPercent = 0
    /**
     * Last downloaded and total sizes shown; either one changing rewrites the size text.
     */
    private var progressSize = 0.0
    private var totalSize = 0.0
    /**
     * Whether the panel is in its short form (fewer than two files, list hidden); the list's
     * visibility is only flipped when this changes.
     */
    private var isShowShotProgress = false

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity see the same state; the base class and the click handlers use the same one.
     */
    override val viewModel: BookDetailsViewModel by sharedViewModel()

    /**
     * Alias for viewModel, so both names reach the same activity-scoped instance.
     */
    private val sharedViewModel get() = viewModel

    /**
     * Lazy so it is built on first use in onViewCreated, after the fragment has a context; the
     * span is only applied when the subscribe text is found in the message, in any case.
     */
    private val pleaseSubscribeString by lazy {
        val message = SpannableStringBuilder(context?.getString(R.string.please_subscribe_for_get_more_free_books))
        val subscribeText = context?.getString(R.string.text_subscribe)
        val start = message.indexOf(subscribeText!!.toLowerCase(), 0, true)
        val end = subscribeText.length + start
        // highlight the "subscribe" word inside the message
        if (start >= 0 && end > 0) {
            message.setSpan(context?.highlightSpan(), start, end, 0)
        }
        message
    }

    /**
     * Built on first use and kept for the fragment's life; tapping cancel on a row sends that
     * row's item to cancelFileDownloading.
     */
    private val fileProgressAdapter by lazy {
        DownloadProgressAdapter {
            sharedViewModel.cancelFileDownloading(it)
        }
    }

    /**
     * Mirrors the loaded book's wishlist flag; it is public and reassigned on every details
     * emission.
     */
    var isInWishlist = false
    var searchInterface: PlaybackDispatcher? = null
    /**
     * Last file count applied to the progress panel; zero means no download is shown, and the
     * layout is rebuilt when the count changes.
     */
    private var countOfFile = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only set when the host implements PlaybackDispatcher; otherwise author and narrator links
        // do nothing.
        if (context is PlaybackDispatcher) searchInterface = context
    }

    /**
     * Each observe call binds one view-model stream to a handler; the details handler rebuilds
     * most of the screen on every emission, so it must be safe to run repeatedly.
     */
    override fun bindViewModel() {
        super.bindViewModel()

        with(sharedViewModel) {

            // Runs on each details emission while the view exists; every lookup goes through
            // requireView.
            observe(bookDetails) { details ->
                val bookDetails = details.details
                val subscription = details.credits.subscription
                val credits = details.credits.credits

                requireView().findViewById<TextView>(R.id.tvTitle).text = bookDetails.title
                // Joins category names with ", "; reduce needs at least one category, so a book
                // with none is not expected here.
                requireView().findViewById<TextView>(R.id.tvCategory).text =
                    bookDetails.categories.map { it.category }.reduce { acc, cat -> "$acc, $cat" }
                requireView().findViewById<TextView>(R.id.tvLanguageValue).text =
                    bookDetails.language.name
                requireView().findViewById<TextView>(R.id.tvDescriptionValue).text =
                    bookDetails.description

                // The rating is passed to the format string twice, once for each placeholder it
                // may use.
                val ratingText = String.format(getString(R.string.likes_formatter), bookDetails.rating, bookDetails.rating)
                requireView().findViewById<TextView>(R.id.tvLikes).text = ratingText

                // Set like icon
                requireView().findViewById<TextView>(R.id.tvLikes).apply {
                    // Likes can only be toggled for a book in the library while online; otherwise
                    // the view is disabled and shows the disabled icon.
                    if (bookDetails.isAddedToLib && sharedViewModel.isConnected()) {
                        isEnabled = true
                        if (bookDetails.isLiked) {
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_like_pressed
                                ), null, null, null
                            )
                        } else {
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_like_default
                                ), null, null, null
                            )
                        }
                    } else {
                        isEnabled = false
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_like_disabled
                            ), null, null, null
                        )
                    }
                }

                // prepare author and narrators
                requireView().findViewById<TextView>(R.id.tvAuthorValue).text =
                    joinAuthors(bookDetails.authors) { searchInterface?.dispatchPlayback(true, null, null, it, null) }
                // LinkMovementMethod is needed for the clickable spans from joinAuthors to receive
                // taps.
                requireView().findViewById<TextView>(R.id.tvAuthorValue).movementMethod =
                    LinkMovementMethod.getInstance()

                requireView().findViewById<TextView>(R.id.tvNarratorValue).text =
                    joinAuthors(bookDetails.narrators) { searchInterface?.dispatchPlayback(true, null, null, null, it) }
                requireView().findViewById<TextView>(R.id.tvNarratorValue).movementMethod =
                    LinkMovementMethod.getInstance()

                // set wishlist
                val isAddedToWishlist = bookDetails.isAddedToWishlist
                val isAddedToLib = bookDetails.isAddedToLib
                val isConnected = sharedViewModel.isConnected()
                requireView().findViewById<MaterialButton>(R.id.btnWishlist).apply {
                    if (isAddedToWishlist) {
                        setIconResource(R.drawable.ic_wishlist_enabled)
                        text = getString(R.string.in_wishlist)
                    } else {
                        setIconResource(R.drawable.ic_wishlist_default)
                        text = getString(R.string.to_wishlist)
                    }
                    // Same as isConnected && !isAddedToLib: the wishlist can only change while
                    // online and for books not yet in the library.
                    isEnabled = !(isAddedToLib || !isConnected)
                }

                requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = bookDetails.title

                // set ui if book is added or not
                requireView().findViewById<MaterialButton>(R.id.btnGetBook).isVisible = isAddedToLib.not()
                if (isAddedToLib) {
                    // Re-anchors the sample button under the download button and the credits text
                    // under the play button; this is only applied when the book is in the library
                    // and is not undone here.
                    ConstraintSet().run {
                        clone(requireView().findViewById<ConstraintLayout>(R.id.root))
                        connect(R.id.btnPlaySample, ConstraintSet.TOP, R.id.btnDownload, ConstraintSet.BOTTOM)
                        connect(R.id.tvCredits, ConstraintSet.TOP, R.id.btnPlay, ConstraintSet.BOTTOM)
                        applyTo(requireView().findViewById<ConstraintLayout>(R.id.root))
                    }
                }
                requireView().findViewById<Group>(R.id.grAddedBook).isVisible = isAddedToLib
                requireView().findViewById<AppCompatImageView>(R.id.ivDownload).isVisible = isAddedToLib

                isInWishlist = bookDetails.isAddedToWishlist

                // A book can be taken when it is free (price 0), or when credits remain and the
                // subscription is active; a null subscription counts as inactive.
                requireView().findViewById<MaterialButton>(R.id.btnGetBook).isEnabled =
                    (credits > 0 && subscription?.isSubscriptionActive == true) || bookDetails.price == 0
                // Without a sample URL the sample button stays visible but disabled.
                requireView().findViewById<MaterialButton>(R.id.btnPlaySample).isEnabled =
                    bookDetails.sampleUrl != null

                // add publisher
                bookDetails.publisher?.let {
                    requireView().findViewById<TextView>(R.id.tvPublisherValue).text = it.name
                } ?: run {
                    requireView().findViewById<TextView>(R.id.tvPublishedBy).gone()
                    requireView().findViewById<TextView>(R.id.tvPublisherValue).gone()
                }

                // add duration
                bookDetails.duration?.let {
                    // Duration is in seconds; 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2
                    // and seconds 3725 % 60 = 5, shown as "01h 02m 05s".
                    val hours = it / 3600
                    val minutes = (it - 3600 * hours) / 60
                    val seconds = it % 60
                    requireView().findViewById<TextView>(R.id.tvDurationValue).text =
                        String.format("%02dh %02dm %02ds", hours, minutes, seconds)
                } ?: run {
                    requireView().findViewById<TextView>(R.id.tvDurationValue).gone()
                    requireView().findViewById<TextView>(R.id.tvDuration).gone()
                }

                // add ISBN
                bookDetails.isbn?.let {
                    requireView().findViewById<TextView>(R.id.tvIsbnValue).text = it
                } ?: run {
                    requireView().findViewById<TextView>(R.id.tvIsbnValue).gone()
                    requireView().findViewById<TextView>(R.id.tvIsbn).gone()
                }

                // add date
                bookDetails.uploadDate?.let {
                    // uploadDate is used as epoch milliseconds and formatted as day, full month
                    // name and year in the device locale.
                    requireView().findViewById<TextView>(R.id.tvDateValue).text =
                        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(it))
                } ?: run {
                    requireView().findViewById<TextView>(R.id.tvUploadDate).gone()
                    requireView().findViewById<TextView>(R.id.tvDateValue).gone()
                }

                // Book cover is loaded with the access token header
                val coverUrl = bookDetails.coverUrl?.let {
                    // The access token goes in the image request as an "Access-Token" header, with
                    // an empty value when the session has none; a null coverUrl leaves the model
                    // null.
                    GlideUrl(
                        it,
                        LazyHeaders.Builder()
                            .addHeader("Access-Token", sharedViewModel.sessionManager.getAccessToken() ?: "")
                            .build()
                    )
                }

                // set free appearance
                requireView().findViewById<TextView>(R.id.tvFree)
                    .setVisible(bookDetails.isFree)

                // Loads into the image view nested in the cover card; while loading, or with a
                // null model and no error or fallback image, the placeholder shows.
                Glide.with(this@BookDetailsFragment).load(coverUrl)
                    .placeholder(R.drawable.ic_book_placeholder)
                    .into(requireView().findViewById<CardView>(R.id.imageCard).findViewById<ImageView>(R.id.ivBookCover))

                // The first true branch sets the credits line, so the order sets the priority:
                // free book, priced book while offline, inactive subscription, no credits left,
                // then the remaining credit count.
                when {
                    bookDetails.price == 0 -> {
                        val message = getString(R.string.this_book) + " "
                        val freeText = getString(R.string.free) + ", "
                        val noteAffect = getString(R.string.number_affect)
                        // Each message is built the same way: append a text, highlight that text
                        // by measuring back from the new length, then append the rest
                        // unhighlighted.
                        SpannableStringBuilder().apply {
                            append(message)
                            append(freeText)
                            // The span runs from length - freeText.length to length, so it covers
                            // only the free text with its trailing ", ".
                            setSpan(
                                this@BookDetailsFragment.requireContext().highlightSpan(),
                                length - freeText.length,
                                length,
                                0
                            )
                            append(noteAffect)
                        }.apply {
                            requireView().findViewById<TextView>(R.id.tvCredits).setText(
                                this,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }

                    !sharedViewModel.isConnected() && bookDetails.price > 0 -> {
                        showSubscriptionPrompt()
                    }

                    // Only an explicit false matches; a null subscription falls through to the
                    // credit checks.
                    subscription?.isSubscriptionActive == false -> {
                        showSubscriptionPrompt()
                    }

                    credits == 0 -> {
                        val message = getString(R.string.new_books_available) + " "
                        val freeText = getString(R.string.next_month) + ".\n"
                        val noteAffect = getString(R.string.update_subscription)
                        SpannableStringBuilder().apply {
                            append(message)
                            append(freeText)
                            setSpan(
                                this@BookDetailsFragment.requireContext().highlightSpan(),
                                length - freeText.length,
                                length,
                                0
                            )
                            append(noteAffect)
                        }.apply {
                            requireView().findViewById<TextView>(R.id.tvCredits).setText(
                                this,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }

                    else -> {
                        // The number picks the plural form and also fills it; with 3 credits the
                        // highlighted part is the numberOfBooks plural for 3.
                        val bookCount = credits
                        val message = getString(R.string.you_can_add) + " "
                        val quantity = requireContext().resources.getQuantityString(
                            R.plurals.numberOfBooks,
                            bookCount,
                            bookCount,
                        )
                        val freeText = " " + getString(R.string.this_month)
                        SpannableStringBuilder().apply {
                            append(message)
                            append(quantity)
                            setSpan(
                                this@BookDetailsFragment.requireContext().highlightSpan(),
                                length - quantity.length,
                                length,
                                0
                            )
                            append(freeText)
                        }.apply {
                            requireView().findViewById<TextView>(R.id.tvCredits).setText(
                                this,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    }
                }
            }

            observe(error) { onError(it) }

            // Only true values show the message; a false emission does nothing.
            observe(internetError) { if (it) showErrorInternetConnection(it) }

            // While loading, the whole root layout is made invisible but keeps its space.
            observe(progress, ::onProgress)

            observe(fileList) { updateListFileProgressData(it) }

            observe(fileProgressInfo) { setFileProgressInformation(it) }

            observe(downloadState) { processDownloadBtnState(it) }
        }
    }

    /**
     * Unregisters the same listener instance added in onResume, so it does not keep firing on a
     * paused screen.
     */
    override fun onPause() {
        super.onPause()
        view?.findViewById<ScrollView>(R.id.scrollView)?.viewTreeObserver?.removeOnScrollChangedListener(
            scrollListener
        )
    }

    /**
     * Resets the button state first (hides the cannot-get button, enables download), then loads
     * the book's library status and passes it to onBookStatusLoaded.
     */
    fun checkBookAccess(bookId: String) {
        requireView().findViewById<MaterialButton>(R.id.btnCantGetMoreBooks).isInvisible = true
        requireView().findViewById<View>(R.id.btnDownload).isEnabled = true
        val context = requireContext()
        with(sharedViewModel) {
            // Picks the source when this call runs: the remote status while connected, the locally
            // stored status otherwise; errors are only printed.
            val useCase = getBookLibraryStatusUseCase
            // remote status when online, cached status otherwise
            (if (useCase.networkState.isConnected()) useCase.repository.getBookStatus(bookId)
            else useCase.repository.getLocalBookStatus(bookId))
                .applySchedulers()
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onSuccess = { onBookStatusLoaded(it, bookId, context) }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Writes the "buy subscription" prompt into the credits text, highlighting only the middle
     * part with its trailing space; used by both subscription branches in the details handler.
     */
    private fun showSubscriptionPrompt() {
        val message = getString(R.string.please) + ", "
        val freeText = getString(R.string.buy_subscription) + " "
        val noteAffect = getString(R.string.on_website)

        SpannableStringBuilder().apply {
            append(message)
            append(freeText)
            setSpan(
                this@BookDetailsFragment.requireContext().highlightSpan(),
                length - freeText.length,
                length, 0
            )
            append(noteAffect)
        }.apply {
            requireView().findViewById<TextView>(R.id.tvCredits).setText(
                this,
                TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * Pairs with onPause; the listener is attached to the scroll view's ViewTreeObserver only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        view?.findViewById<ScrollView>(R.id.scrollView)?.viewTreeObserver?.addOnScrollChangedListener(
            scrollListener
        )
    }

    /**
     * Shows the toolbar title whenever the scroll view is off its top (scrollY not 0) and hides it
     * at the top; the view lookups are null-safe, so a call without a view does nothing.
     */
    private var scrollListener = ViewTreeObserver.OnScrollChangedListener {
        view?.findViewById<TextView>(R.id.tvToolbarTitle)?.setVisible(
            view?.findViewById<ScrollView>(
                R.id.scrollView
            )?.scrollY != 0
        )
    }

    /**
     * The cached progress values are reset so the new view's first updates are all written,
     * instead of being skipped as equal to values from an earlier view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        countOfFile = 0
        progressPercent = 0
        progressSize = 0.0
        totalSize = 0.0
        isShowShotProgress = false
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CardView>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { activity?.onBackPressed() }
        // The integer passed to each BookDetailsClickListener differs per button, and this
        // fragment is passed with it.
        requireView().findViewById<MaterialButton>(R.id.btnPlay).setOnClickListener(BookDetailsClickListener(2, this))
        requireView().findViewById<MaterialButton>(R.id.btnGetBook).setOnClickListener(BookDetailsClickListener(3, this))
        requireView().findViewById<View>(R.id.btnDownload).setOnClickListener {
            sharedViewModel.onDownloadClick()
        }
        // Reading pleaseSubscribeString here builds it on first use, now that the fragment has a
        // context.
        requireView().findViewById<MaterialButton>(R.id.btnCantGetMoreBooks)?.text =
            pleaseSubscribeString
        requireView().findViewById<MaterialButton>(R.id.btnPlaySample).setOnClickListener(BookDetailsClickListener(5, this))
        requireView().findViewById<MaterialButton>(R.id.btnWishlist).setOnClickListener(BookDetailsClickListener(6, this))
        requireView().findViewById<TextView>(R.id.tvLikes).setOnClickListener(BookDetailsClickListener(7, this))
        requireView().findViewById<AppCompatImageView>(R.id.imvShare).setOnClickListener(BookDetailsClickListener(8, this))
        requireView().findViewById<View>(R.id.includeProgress)
            .findViewById<TextView>(R.id.tvCloseOpen).setOnClickListener(BookDetailsClickListener(0, this))
        requireView().findViewById<View>(R.id.includeProgress).findViewById<ImageView>(R.id.ivArrow).setOnClickListener(BookDetailsClickListener(9, this))

        // Loading only starts if the arguments carry a "bookId" string; without one nothing is
        // requested.
        arguments?.getString("bookId")?.apply {
            sharedViewModel.load(this, requireContext())
        }
        requireView().findViewById<View>(R.id.includeProgress).findViewById<RecyclerView>(R.id.rvDownloadingFile).let {
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.adapter = fileProgressAdapter
        }

        // The progress panel starts hidden; updateListFileProgressData shows it once a file list
        // with items arrives.
        requireView().findViewById<View>(R.id.includeProgress).isVisible = false
    }

    /**
     * On error the dialog offers a retry through downloadAgain, while the negative choice clears
     * the error in the view model.
     */
    private fun onError(isError: Boolean) {
        if (isError) {
            requireContext().showDialog(
                R.string.download_failed,
                R.string.fail_message,
                positiveText = R.string.download_again,
                onPositiveClick = { sharedViewModel.downloadAgain() },
                onNegativeClick = { sharedViewModel.clearDownloadError() }
            )
        }
    }

    private fun showErrorInternetConnection(isError: Boolean) {
        if (isError) {
            showMessage(getString(R.string.title_no_internet))
        }
    }

    private fun onProgress(isProgress: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.root).isInvisible = isProgress
    }

    /**
     * Keeps the panel in step with the file list: hidden when empty, list hidden for one file, and
     * for two or more the adapter is updated in place when possible.
     */
    private fun updateListFileProgressData(files: List<FileDownloadingProgress>) {
        val progressView = requireView().findViewById<View>(R.id.includeProgress)
        progressView.isVisible = files.isNotEmpty()
        if (files.isEmpty()) {
            countOfFile = 0
        }
        // isShort is true for zero or one file; the recycler's visibility is only touched when
        // this changes from the last call.
        val isShort = files.size < 2
        if (isShowShotProgress != isShort) {
            isShowShotProgress = isShort
            progressView.findViewById<RecyclerView>(R.id.rvDownloadingFile).isVisible = !isShort
        }
        // A single file is not put in the adapter; the panel header shows it through
        // setFileProgressInformation instead.
        if (files.size > 1 || files.isEmpty()) {
            val currentFiles = fileProgressAdapter.items
            // When the sizes match, rows are updated one by one; the first row whose urlOrId
            // differs replaces the whole list and ends the loop.
            if (files.size == currentFiles.size && files.isNotEmpty()) {
                // only progress changes are pushed while the list of files stays the same
                for (index in 0 until currentFiles.size) {
                    if (currentFiles[index].urlOrId != files[index].urlOrId) {
                        fileProgressAdapter.setItems(files)
                        break
                    }
                    // Progress is a fraction turned into a whole percent: 0.427 becomes 42,
                    // because toInt drops the fraction.
                    fileProgressAdapter.updateProgress(index, (files[index].currentProgress * 100).toInt())
                }
            } else {
                fileProgressAdapter.setItems(files)
            }
        }
    }

    /**
     * Reads isFileListExpanded before flipping it at the end, so the label and the collapse call
     * use the old state; the arrow turns 180 degrees on every call.
     */
    fun toggleFileList() {
        requireView().findViewById<View>(R.id.includeProgress).findViewById<TextView>(R.id.tvCloseOpen)
            .setText(
                if (sharedViewModel.isFileListExpanded) R.string.see_all_files else R.string.title_close
            )
        requireView().findViewById<View>(R.id.includeProgress).findViewById<ImageView>(R.id.ivArrow)
            .animate()
            .rotationBy(180F)
            .setDuration(300)
            .start()
        requireView().findViewById<View>(R.id.includeProgress)
            .findViewById<RecyclerView>(R.id.rvDownloadingFile)
            .setCollapsed(sharedViewModel.isFileListExpanded, false)

        sharedViewModel.isFileListExpanded = !sharedViewModel.isFileListExpanded
    }

    /**
     * Each part of the panel is written only when its input differs from the cached value, apart
     * from the time left, which is written on every call.
     */
    private fun setFileProgressInformation(fileProgressInfo: FileDownloadingTotalProgress) {
        val progressView = requireView().findViewById<View>(R.id.includeProgress)
        // The header layout changes only when the file count changes; more than one file shows the
        // count and the expand controls, otherwise the name and a cancel action.
        if (countOfFile != fileProgressInfo.countFile) {
            countOfFile = fileProgressInfo.countFile
            if (fileProgressInfo.countFile > 1) {
                progressView.findViewById<TextView>(R.id.tvCountFiles).text =
                    requireContext().resources.getQuantityString(
                        R.plurals.count_downloading_file,
                        countOfFile,
                        countOfFile
                    )
            } else {
                progressView.findViewById<TextView>(R.id.tvName).text = fileProgressInfo.fileOrBookName
                // The listener holds the progress object from the call in which the count changed,
                // and passes it to the cancel alert.
                progressView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    sharedViewModel.onCancelFileProgressAlert(fileProgressInfo)
                }
            }
            progressView.findViewById<ImageView>(R.id.ivArrow).setVisible(countOfFile > 1)
            progressView.findViewById<TextView>(R.id.tvCloseOpen).setVisible(countOfFile > 1)
            // For one file the count text becomes invisible but keeps its space, while the arrow
            // and toggle text are hidden through setVisible.
            progressView.findViewById<TextView>(R.id.tvCountFiles).isInvisible = countOfFile <= 1
            progressView.findViewById<TextView>(R.id.tvCancel).setVisible(countOfFile < 2)
            progressView.findViewById<TextView>(R.id.tvName).setVisible(countOfFile < 2)
        }
        if (progressPercent != fileProgressInfo.totalProgress) {
            progressPercent = fileProgressInfo.totalProgress
            progressView.findViewById<TextView>(R.id.tvTotalPercentProgress).text = "$progressPercent%"
            progressView.findViewById<LinearProgressIndicator>(R.id.sbProgressTotal).progress = progressPercent
        }
        // Sizes are doubles compared exactly; the format string gets the downloaded size and the
        // total size.
        if (progressSize != fileProgressInfo.fileDownloadedLength || totalSize != fileProgressInfo.fileTotalLength) {
            progressSize = fileProgressInfo.fileDownloadedLength
            totalSize = fileProgressInfo.fileTotalLength
            progressView.findViewById<TextView>(R.id.tvProgressSize).text =
                String.format(getString(R.string.progress_size_mb), progressSize, fileProgressInfo.fileTotalLength)
        }
        progressView.findViewById<TextView>(R.id.tvLeftTime).text = fileProgressInfo.leftTime
        // A count of zero hides the whole panel, even after the other values were written.
        if (countOfFile == 0) {
            requireView().findViewById<View>(R.id.includeProgress).visibility = View.GONE
        }
    }

    /**
     * Ignored until details are loaded and the book is in the library; a null details value counts
     * as not added.
     */
    private fun processDownloadBtnState(state: DownloadState) {
        val isAddedToLib = sharedViewModel.bookDetails.value?.details?.isAddedToLib ?: false
        if (isAddedToLib) {
            // The branches follow the declaration order of DownloadState (0, 1, 2), so
            // reordering or inserting enum constants changes which UI each state gets; any other
            // ordinal leaves the button untouched.
            when (state.ordinal) {
                0 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivDownload).isVisible = true
                    requireView().findViewById<TextView>(R.id.tvDownload).setText(R.string.download_book)
                    requireView().findViewById<AppCompatImageView>(R.id.ivDownload)
                        .setImageResource(R.drawable.ic_download)
                    // Idle state: the download icon and label show, the spinner is hidden and the
                    // button can be tapped.
                    requireView().findViewById<ProgressBar>(R.id.progressLoad).setVisible(false)
                    requireView().findViewById<View>(R.id.btnDownload).isClickable = true
                }
                // Downloading state: the icon gives way to the spinner and the label offers
                // cancelling, so the button stays clickable.
                1 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivDownload).isVisible = false
                    requireView().findViewById<TextView>(R.id.tvDownload).setText(R.string.cancel_download)
                    requireView().findViewById<ProgressBar>(R.id.progressLoad).setVisible(true)
                    requireView().findViewById<View>(R.id.btnDownload).isClickable = true
                }
                // Downloaded state: a checkmark replaces the icon and the button stops taking
                // taps.
                2 -> {
                    requireView().findViewById<AppCompatImageView>(R.id.ivDownload)
                        .setImageResource(R.drawable.ic_checkmark)
                    requireView().findViewById<AppCompatImageView>(R.id.ivDownload).isVisible = true
                    requireView().findViewById<TextView>(R.id.tvDownload).setText(R.string.downloaded)
                    requireView().findViewById<View>(R.id.btnDownload).isClickable = false
                    requireView().findViewById<ProgressBar>(R.id.progressLoad).setVisible(false)
                }
            }
        }
    }

    companion object {
        /**
         * Available as BookDetailsFragment.defaultIndex without an instance.
         */
        const val defaultIndex = 0
    }
}
