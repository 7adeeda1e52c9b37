// Stands in for the app's backend (with BackendServer and Catalog): the in-memory store and the
// rules behind every endpoint: accounts, one-time codes, tokens, library, wishlist, likes,
// subscriptions, playlists, notes, credits and search. The answers are built with the app's own
// remote models, so their JSON is what the app reads.
package app.backend

import com.minolix.app.data.model.remote.CategoryRemoteModel
import com.minolix.app.data.model.remote.CategoryResponseModel
import com.minolix.app.data.model.remote.CreditsResponse
import com.minolix.app.data.model.remote.LanguageRemoteModel
import com.minolix.app.data.model.remote.LanguageResponseModel
import com.minolix.app.data.model.remote.NoteRemoteModel
import com.minolix.app.data.model.remote.NotesResponse
import com.minolix.app.data.model.remote.PlanRemoteModel
import com.minolix.app.data.model.remote.ReviewerRemoteModel
import com.minolix.app.data.model.remote.SubscriptionRemoteModel
import com.minolix.app.data.model.remote.auth.AuthResponse
import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import com.minolix.app.data.model.remote.auth.TokenResponse
import com.minolix.app.data.model.remote.auth.User
import com.minolix.app.data.model.remote.books.AuthorData
import com.minolix.app.data.model.remote.books.BookDetailsResponse
import com.minolix.app.data.model.remote.books.BookRemoteModel
import com.minolix.app.data.model.remote.books.BooksRequestModel
import com.minolix.app.data.model.remote.books.BooksResponse
import com.minolix.app.data.model.remote.books.ChapterRemoteModel
import com.minolix.app.data.model.remote.books.SampleData
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastAuthorRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastDetailsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse
import com.minolix.app.data.model.remote.podcasts.PodcastRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastSearchItemRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastSearchItemsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsDetailsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastsResponse
import com.minolix.app.data.model.remote.weltaza.EpisodeNoteResponse
import com.minolix.app.data.model.remote.weltaza.PodcastNotesResponse
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** A failed call: the HTTP status and the body code that the app's error adapter reads. */
class ApiError(val status: Int, val code: Int, message: String) : RuntimeException(message)

class BackendStore(private val catalog: Catalog, private val mediaRoot: String) {

    class Account(
        val id: String, var email: String, var phone: String, val firstName: String, val lastName: String
    ) {
        /** Every account starts unpaid; only a test's own call gives it a plan and credits. */
        var credits = 0
        var plan: CatalogPlan? = null
        val library = LinkedHashSet<String>()
        val wishlist = LinkedHashSet<String>()
        val likedBooks = HashSet<String>()
        val likedPodcasts = HashSet<String>()
        val subscriptions = LinkedHashSet<String>()
        val episodes = LinkedHashSet<String>()
        val downloadedEpisodes = HashSet<String>()
        val playlists = LinkedHashMap<String, Playlist>()
        val bookNotes = LinkedHashMap<String, BookNote>()
        val episodeNotes = LinkedHashMap<String, EpisodeNote>()
    }

    class Playlist(
        val id: String, var name: String, var category: String, var imgUrl: String?, var description: String,
        val createdAt: String, val episodeIds: MutableList<String>
    )

    class BookNote(val id: String, val bookId: String, val chapterId: String, val timestamp: Long, var note: String?)

    class EpisodeNote(val id: String, val episodeId: String, val marker: Long, var note: String)

    private class Otp(val login: String, val code: String, val registration: Boolean, val expiresAt: Long, var attempts: Int = 0)

    private class Session(val userId: String, val access: String, val refresh: String, val accessExpiresAt: Long)

    /** How long an access token lives; refresh tokens live until used or logged out. */
    var accessTokenTtlMillis = 60 * 60 * 1000L
    var otpTtlMillis = 5 * 60 * 1000L
    var otpResendMillis = 30 * 1000L
    var otpMaxAttempts = 3

    private val people = catalog.people.associateBy { it.id }
    private val categories = catalog.categories.associateBy { it.id }
    private val languages = catalog.languages.associateBy { it.id }
    /** The catalog's books, and any a test adds (or takes away) beyond catalog.json's. */
    val books = catalog.books.associateByTo(LinkedHashMap()) { it.id }
    private val podcasts = catalog.podcasts.associateBy { it.id }
    private val episodes = catalog.podcasts.flatMap { p -> p.episodes.map { it.id to (p to it) } }.toMap(HashMap())
    private val accounts = LinkedHashMap<String, Account>()
    private val otps = HashMap<String, Otp>()
    private val lastCodes = HashMap<String, String>()
    private val lastCodeRequest = HashMap<String, Long>()
    private val sessionsByAccess = HashMap<String, Session>()
    private val sessionsByRefresh = HashMap<String, Session>()
    private val random = SecureRandom()
    private var nextId = 1

    /** Audio and images by the file name under media/ that the answers link to. */
    val media = HashMap<String, () -> ByteArray>()

    init {
        catalog.users.forEach {
            accounts[it.id] = Account(it.id, it.email.lowercase(), phoneKey(it.phone), it.firstName, it.lastName)
        }
        catalog.categories.forEach { c -> media["icon-${c.id}.png"] = { Media.png("icon-${c.id}") } }
        catalog.books.forEach { b ->
            media["cover-${b.id}.png"] = { Media.png("cover-${b.id}") }
            b.chapters.forEachIndexed { i, c -> audio("${b.id}-${i + 1}", c.duration) }
            listOf("sample" to b.sample, "opening" to b.opening, "closing" to b.closing)
                .filter { it.second > 0 }.forEach { audio("${b.id}-${it.first}", it.second) }
        }
        catalog.podcasts.forEach { p ->
            media["cover-${p.id}.png"] = { Media.png("cover-${p.id}") }
            p.episodes.forEach { audio(it.id, it.duration) }
        }
    }

    private fun audio(key: String, seconds: Int) {
        val bytes by lazy { Media.wav(key, seconds) }
        media["$key.wav"] = { bytes }
    }

    private fun url(file: String) = mediaRoot + file
    /** The next id of [prefix] that the store holds nowhere (catalog.json's ids share the prefixes). */
    private fun newId(prefix: String): String = generateSequence { prefix + nextId++ }.first { id ->
        listOf(accounts, books, podcasts, episodes, people, categories, languages).none { id in it } &&
            accounts.values.none { id in it.playlists || id in it.bookNotes || id in it.episodeNotes }
    }

    // ---- accounts, one-time codes and tokens ----

    private fun phoneKey(phone: String) = phone.filter { it.isDigit() || it == '+' }

    private fun loginKey(email: String?, phone: String?): String =
        email?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: phone?.let { phoneKey(it) }?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, 4000, "Email or phone number required")

    private fun findAccount(login: String) = accounts.values.firstOrNull { it.email == login || it.phone == login }

    /** The code last sent to [login] (an email, or a phone number in any format), or null. */
    fun lastCode(login: String): String? = lastCodes[login.trim().lowercase()] ?: lastCodes[phoneKey(login)]

    fun requestCode(email: String?, phone: String?, registration: Boolean, now: Long = System.currentTimeMillis()): RequestCodeResponse {
        val login = loginKey(email, phone)
        val exists = findAccount(login) != null
        if (registration && exists) throw ApiError(409, 4027, "User already exists")
        if (!registration && !exists) throw ApiError(404, 4015, "User not found")
        lastCodeRequest[login]?.let { if (now - it < otpResendMillis) throw ApiError(429, 4017, "Code requested too often") }
        lastCodeRequest[login] = now
        val code = String.format(Locale.US, "%06d", random.nextInt(1_000_000))
        val otpId = UUID.randomUUID().toString()
        otps[otpId] = Otp(login, code, registration, now + otpTtlMillis)
        lastCodes[login] = code
        println("[backend] one-time code for $login: $code")
        return RequestCodeResponse(otpId)
    }

    fun authenticate(otpId: String?, code: String?, now: Long = System.currentTimeMillis()): AuthResponse {
        val otp = otps[otpId] ?: throw ApiError(404, 4014, "Code not found")
        if (now > otp.expiresAt) {
            otps.remove(otpId)
            throw ApiError(400, 4012, "Code expired")
        }
        if (otp.code != code) {
            otp.attempts++
            if (otp.attempts >= otpMaxAttempts) {
                otps.remove(otpId)
                throw ApiError(400, 4013, "Too many attempts")
            }
            throw ApiError(400, 4011, "Invalid code")
        }
        otps.remove(otpId)
        val account = findAccount(otp.login) ?: if (otp.registration) {
            val isEmail = '@' in otp.login
            Account(newId("u"), if (isEmail) otp.login else "", if (isEmail) "" else otp.login, "", "")
                .also { accounts[it.id] = it }
        } else throw ApiError(404, 4015, "User not found")
        val token = issue(account.id, now)
        return AuthResponse(User(account.id, account.email, account.firstName, account.lastName, account.phone), token)
    }

    private fun issue(userId: String, now: Long): TokenResponse {
        val session = Session(userId, UUID.randomUUID().toString(), UUID.randomUUID().toString(), now + accessTokenTtlMillis)
        sessionsByAccess[session.access] = session
        sessionsByRefresh[session.refresh] = session
        return TokenResponse(session.access, session.refresh)
    }

    /** A new token pair for a valid refresh token; the old pair stops working. */
    fun refresh(refreshToken: String?, now: Long = System.currentTimeMillis()): TokenResponse {
        val session = sessionsByRefresh.remove(refreshToken) ?: throw ApiError(401, 4010, "Invalid refresh token")
        sessionsByAccess.remove(session.access)
        return issue(session.userId, now)
    }

    /**
     * The account an Access-Token header names: null without a header; 401 for an unknown or
     * expired token, so the app refreshes it.
     */
    fun accountFor(accessToken: String?, now: Long = System.currentTimeMillis()): Account? {
        if (accessToken.isNullOrBlank()) return null
        val session = sessionsByAccess[accessToken]
        if (session == null || now > session.accessExpiresAt) throw ApiError(401, 4010, "Unauthorized")
        return accounts[session.userId]
    }

    fun logout(accessToken: String?) {
        sessionsByAccess.remove(accessToken)?.let { sessionsByRefresh.remove(it.refresh) }
    }

    fun credits(user: Account) = CreditsResponse(
        user.credits,
        user.plan?.let { SubscriptionRemoteModel(PlanRemoteModel(it.name, it.amount), true) }
    )

    // ---- catalog: books, categories, languages ----

    private fun book(id: String?) = books[id] ?: throw ApiError(404, 4040, "Book not found")
    private fun podcast(id: String?) = podcasts[id] ?: throw ApiError(404, 4041, "Podcast not found")
    private fun episode(id: String?) = episodes[id] ?: throw ApiError(404, 4042, "Episode not found")

    private fun person(id: String) = AuthorData(id, people[id]?.name ?: "")
    private fun category(id: String) = CategoryRemoteModel(id, categories[id]?.name ?: "", url("icon-$id.png"))
    private fun language(id: String) = languages[id].let { LanguageRemoteModel(id, it?.name ?: "", it?.code ?: "") }
    private fun likes(book: CatalogBook) = book.likes + accounts.values.count { book.id in it.likedBooks }

    fun categories(ofPodcasts: Boolean): CategoryResponseModel {
        val used = if (ofPodcasts) catalog.podcasts.flatMap { it.categories } else catalog.books.flatMap { it.categories }
        return CategoryResponseModel(catalog.categories.filter { it.id in used }.map { category(it.id) })
    }

    fun languages(ofPodcasts: Boolean): LanguageResponseModel {
        val used = if (ofPodcasts) catalog.podcasts.map { it.language } else catalog.books.map { it.language }
        return LanguageResponseModel(catalog.languages.filter { it.id in used }.map { language(it.id) })
    }

    private fun bookModel(b: CatalogBook, user: Account?) = BookRemoteModel(
        b.id, b.title, b.authors.map(::person), b.narrators.map(::person), url("cover-${b.id}.png"),
        b.price, likes(b), user?.likedBooks?.contains(b.id) == true, b.isFree
    )

    private fun sample(b: CatalogBook, kind: String, seconds: Int) =
        if (seconds > 0) SampleData(url("${b.id}-$kind.wav"), seconds.toLong()) else null

    /** Chapter ids are UUIDs, as the app's notes screen expects of them. */
    private fun chapterId(b: CatalogBook, index: Int) = UUID.nameUUIDFromBytes("${b.id}-${index + 1}".toByteArray()).toString()

    fun bookDetails(id: String?, user: Account?): BookDetailsResponse {
        val b = book(id)
        return BookDetailsResponse(
            b.id, b.title, b.categories.map(::category), language(b.language),
            b.authors.map(::person), b.narrators.map(::person), b.publisher?.let(::person), url("cover-${b.id}.png"),
            sample(b, "sample", b.sample), sample(b, "opening", b.opening), sample(b, "closing", b.closing),
            b.chapters.mapIndexed { i, c -> ChapterRemoteModel(chapterId(b, i), c.title, url("${b.id}-${i + 1}.wav"), c.duration.toLong()) },
            b.description, b.chapters.sumOf { it.duration }, b.isbn, b.releasedAt,
            user?.library?.contains(b.id) == true, user?.wishlist?.contains(b.id) == true,
            b.price, likes(b), user?.likedBooks?.contains(b.id) == true, b.isFree
        )
    }

    /** Newest first; author, narrator, category and language are ids, title and query match text in any case. */
    fun searchBooks(request: BooksRequestModel, user: Account?): BooksResponse {
        fun names(ids: List<String>) = ids.mapNotNull { people[it]?.name }
        val found = books.values.filter { b ->
            (request.author.isNullOrEmpty() || request.author in b.authors) &&
                (request.narrator.isNullOrEmpty() || request.narrator in b.narrators) &&
                (request.category.isNullOrEmpty() || request.category in b.categories) &&
                (request.language.isNullOrEmpty() || request.language == b.language) &&
                (request.title.isNullOrEmpty() || b.title.contains(request.title!!, ignoreCase = true)) &&
                (request.query.isNullOrBlank() || (listOf(b.title) + names(b.authors) + names(b.narrators))
                    .any { it.contains(request.query!!.trim(), ignoreCase = true) })
        }.sortedByDescending { it.releasedAt }
        return BooksResponse(found.page(request.offset, request.limit).map { bookModel(it, user) }, found.size)
    }

    // ---- library, wishlist, likes, credits ----

    private fun booksPage(ids: Collection<String>, limit: Int?, offset: Int?, user: Account): BooksResponse {
        val list = ids.reversed().mapNotNull { books[it] }
        return BooksResponse(list.page(offset, limit).map { bookModel(it, user) }, list.size)
    }

    fun library(user: Account, limit: Int?, offset: Int?) = booksPage(user.library, limit, offset, user)

    /**
     * Free books and books priced 0 cost nothing; any other book takes one credit of an active
     * subscription. All of the books are checked before any is added.
     */
    fun addToLibrary(user: Account, ids: List<String>) {
        val toAdd = ids.distinct().map { book(it) }.filter { it.id !in user.library }
        val cost = toAdd.count { !it.isFree && it.price > 0 }
        if (cost > 0 && (user.plan == null || user.credits < cost)) throw ApiError(403, 4030, "Not enough credits")
        user.credits -= cost
        toAdd.forEach { user.library.add(it.id); user.wishlist.remove(it.id) }
    }

    fun wishlist(user: Account, limit: Int?, offset: Int?) = booksPage(user.wishlist, limit, offset, user)

    fun addToWishlist(user: Account, id: String?) {
        user.wishlist.add(book(id).id)
    }

    fun removeFromWishlist(user: Account, id: String?) {
        user.wishlist.remove(id)
    }

    /** Books have one like call: it likes a book, or takes back the like of a liked one. */
    fun toggleBookLike(user: Account, id: String?) {
        val b = book(id)
        if (!user.likedBooks.remove(b.id)) user.likedBooks.add(b.id)
    }

    fun likePodcast(user: Account, id: String?, like: Boolean) {
        val p = podcast(id)
        if (like) user.likedPodcasts.add(p.id) else user.likedPodcasts.remove(p.id)
    }

    // ---- podcasts and episodes ----

    private fun podcastLikes(p: CatalogPodcast) = p.likes + accounts.values.count { p.id in it.likedPodcasts }
    private fun authors(ids: List<String>) = ids.map { PodcastAuthorRemoteModel(it, people[it]?.name ?: "") }
    private fun releasedAt(p: CatalogPodcast) = p.episodes.maxOfOrNull { it.releasedAt } ?: 0L

    private fun podcastModel(p: CatalogPodcast, user: Account?) = PodcastRemoteModel(
        p.id, p.title, url("cover-${p.id}.png"), p.description, authors(p.authors),
        user?.likedPodcasts?.contains(p.id) == true, podcastLikes(p), releasedAt(p)
    )

    private fun podcastDetailsModel(p: CatalogPodcast, user: Account?) = PodcastDetailsResponse(
        p.id, p.title, url("cover-${p.id}.png"), p.description, authors(p.authors), p.categories.map(::category),
        language(p.language), p.episodes.size, user?.subscriptions?.contains(p.id) == true,
        user?.likedPodcasts?.contains(p.id) == true, podcastLikes(p)
    )

    private fun episodeModel(p: CatalogPodcast, e: CatalogEpisode, user: Account?) = PodcastEpisodeRemoteModel(
        e.id, e.title, p.title, p.id, e.duration, e.releasedAt, url("cover-${p.id}.png"), url("${e.id}.wav"),
        e.description, authors(p.authors), authors(e.narrators),
        p.reviewer.let { ReviewerRemoteModel(it.id, it.email, it.firstName, it.lastName) },
        user?.episodes?.contains(e.id) == true
    )

    private fun episodeModel(id: String, user: Account?) = episode(id).let { (p, e) -> episodeModel(p, e, user) }

    /** Newest first; page counts from 0. */
    fun podcasts(request: PodcastRequestModel, user: Account?): PodcastsResponse {
        val list = catalog.podcasts.sortedByDescending { releasedAt(it) }
        return PodcastsResponse(list.page(request.page * request.pageSize, request.pageSize).map { podcastModel(it, user) }, list.size)
    }

    /**
     * Channels that pass the filters (comma-separated category and author ids, a language id) and
     * whose title, description or authors hold the query; with a query, also the episodes of those
     * channels whose title or description holds it. Channels come first; page counts from 0.
     */
    fun searchPodcasts(request: PodcastRequestModel, user: Account?): PodcastSearchItemsResponse {
        fun ids(value: String?) = value?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val categoryIds = ids(request.categories)
        val authorIds = ids(request.authors)
        val query = request.query?.trim().orEmpty()
        val channels = catalog.podcasts.filter { p ->
            (categoryIds.isEmpty() || p.categories.any { it in categoryIds }) &&
                (request.language.isNullOrEmpty() || p.language == request.language) &&
                (authorIds.isEmpty() || p.authors.any { it in authorIds })
        }
        fun item(type: String, id: String, title: String, p: CatalogPodcast, likes: Int) = PodcastSearchItemRemoteModel(
            type, id, title, p.title, url("cover-${p.id}.png"), authors(p.authors), likes
        )
        val items = channels.filter { p ->
            (listOf(p.title, p.description) + authors(p.authors).map { it.name }).any { it.contains(query, ignoreCase = true) }
        }.map { item("podcast", it.id, it.title, it, podcastLikes(it)) } +
            if (query.isEmpty()) emptyList() else channels.flatMap { p ->
                p.episodes.filter { it.title.contains(query, true) || it.description.contains(query, true) }
                    .sortedByDescending { it.releasedAt }
                    .map { item("episode", it.id, it.title, p, 0) }
            }
        return PodcastSearchItemsResponse(items.page(request.page * request.pageSize, request.pageSize), items.size)
    }

    fun podcastDetails(id: String?, user: Account?) = podcastDetailsModel(podcast(id), user)

    fun podcastEpisodes(id: String?, limit: Int, offset: Int, user: Account?): PodcastEpisodesResponse {
        val p = podcast(id)
        return PodcastEpisodesResponse(p.episodes.sortedByDescending { it.releasedAt }.page(offset, limit).map { episodeModel(p, it, user) })
    }

    /** A new episode of the channel [podcastId], its audio made as the catalog's are. */
    fun addEpisode(podcastId: String, episode: CatalogEpisode) {
        val p = podcast(podcastId)
        p.episodes += episode
        episodes[episode.id] = p to episode
        audio(episode.id, episode.duration)
    }

    fun episodeDetails(id: String?, user: Account?) = episode(id).let { (p, e) -> episodeModel(p, e, user) }

    fun subscribe(user: Account, id: String?, subscribe: Boolean) {
        val p = podcast(id)
        if (subscribe) user.subscriptions.add(p.id) else user.subscriptions.remove(p.id)
    }

    fun subscriptions(user: Account, offset: Int, limit: Int) =
        PodcastsDetailsResponse(user.subscriptions.toList().page(offset, limit).map { podcastDetailsModel(podcast(it), user) })

    fun addEpisodeToLibrary(user: Account, id: String?) {
        user.episodes.add(episode(id).second.id)
    }

    fun removeEpisodeFromLibrary(user: Account, id: String?) {
        user.episodes.remove(id)
    }

    /** A downloaded episode joins the library. */
    fun episodeDownloaded(user: Account, id: String?) {
        user.downloadedEpisodes.add(episode(id).second.id)
        user.episodes.add(id!!)
    }

    fun libraryEpisodes(user: Account, limit: Int?, offset: Int?) =
        PodcastEpisodesResponse(user.episodes.reversed().page(offset, limit).map { episodeModel(it, user) })

    // ---- playlists ----

    private fun playlist(user: Account, id: String?) = user.playlists[id] ?: throw ApiError(404, 4043, "Playlist not found")

    private fun playlistModel(user: Account, p: Playlist) = PlaylistRemoteModel(
        p.id, p.name, p.category, p.imgUrl ?: "", user.id, p.createdAt,
        p.episodeIds.map { episodeModel(it, user) }, p.episodeIds.size,
        p.episodeIds.sumOf { episode(it).second.duration.toLong() }
    )

    private fun checkedEpisodes(ids: List<String>?) = ids.orEmpty().distinct().onEach { episode(it) }

    fun playlists(user: Account, limit: Int?, offset: Int?): PlaylistsResponse {
        val list = user.playlists.values.reversed()
        return PlaylistsResponse(list.page(offset, limit).map { playlistModel(user, it) }, list.size)
    }

    fun getPlaylist(user: Account, id: String?) = playlistModel(user, playlist(user, id))

    fun createPlaylist(user: Account, name: String?, category: String?, imgUrl: String?, description: String?, episodeIds: List<String>?): PlaylistRemoteModel {
        if (name.isNullOrBlank()) throw ApiError(400, 4001, "Playlist name required")
        val createdAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        val p = Playlist(newId("pl"), name, category.orEmpty(), imgUrl, description.orEmpty(), createdAt, checkedEpisodes(episodeIds).toMutableList())
        user.playlists[p.id] = p
        return playlistModel(user, p)
    }

    /** A null episode list leaves the episodes as they are. */
    fun editPlaylist(user: Account, id: String?, name: String?, category: String?, imgUrl: String?, description: String?, episodeIds: List<String>?): PlaylistRemoteModel {
        val p = playlist(user, id)
        if (name.isNullOrBlank()) throw ApiError(400, 4001, "Playlist name required")
        p.name = name
        p.category = category.orEmpty()
        p.imgUrl = imgUrl
        p.description = description.orEmpty()
        if (episodeIds != null) p.episodeIds.apply { clear(); addAll(checkedEpisodes(episodeIds)) }
        return playlistModel(user, p)
    }

    fun deletePlaylist(user: Account, id: String?) {
        playlist(user, id)
        user.playlists.remove(id)
    }

    fun playlistEpisodes(user: Account, id: String?, limit: Int?, offset: Int?) =
        playlist(user, id).episodeIds.page(offset, limit).map { episodeModel(it, user) }

    fun addToPlaylist(user: Account, id: String?, episodeIds: List<String>?) {
        val p = playlist(user, id)
        checkedEpisodes(episodeIds).filter { it !in p.episodeIds }.forEach { p.episodeIds.add(it) }
    }

    fun removeFromPlaylist(user: Account, id: String?, episodeIds: List<String>?) {
        playlist(user, id).episodeIds.removeAll(episodeIds.orEmpty())
    }

    // ---- notes: book bookmarks and episode notes (timestamps in seconds) ----

    private fun noteModel(n: BookNote) = NoteRemoteModel(n.id, n.chapterId, n.timestamp, n.note)

    fun bookNotes(user: Account, bookId: String?) =
        NotesResponse(user.bookNotes.values.filter { it.bookId == bookId }.sortedBy { it.timestamp }.map(::noteModel))

    fun createBookNote(user: Account, bookId: String?, chapterId: String?, timestamp: Long, note: String?) {
        val b = book(bookId)
        if (b.chapters.indices.none { chapterId == chapterId(b, it) }) throw ApiError(404, 4044, "Chapter not found")
        val n = BookNote(newId("n"), b.id, chapterId!!, timestamp, note)
        user.bookNotes[n.id] = n
    }

    fun editBookNote(user: Account, id: String?, note: String?): NoteRemoteModel {
        val n = user.bookNotes[id] ?: throw ApiError(404, 4045, "Note not found")
        n.note = note
        return noteModel(n)
    }

    fun deleteBookNote(user: Account, id: String?) {
        user.bookNotes.remove(id) ?: throw ApiError(404, 4045, "Note not found")
    }

    private fun episodeNoteModel(n: EpisodeNote) =
        EpisodeNoteResponse(n.id, n.marker, n.note, n.episodeId, episode(n.episodeId).second.title)

    fun createEpisodeNote(user: Account, episodeId: String?, marker: Long, note: String?) {
        val n = EpisodeNote(newId("en"), episode(episodeId).second.id, marker, note.orEmpty())
        user.episodeNotes[n.id] = n
    }

    /** Newest first; page counts from 0. */
    fun podcastNotes(user: Account, podcastId: String?, page: Int, pageSize: Int): PodcastNotesResponse {
        val p = podcast(podcastId)
        val notes = user.episodeNotes.values.filter { episode(it.episodeId).first.id == p.id }.reversed()
        return PodcastNotesResponse(notes.page(page * pageSize, pageSize).map(::episodeNoteModel), notes.size)
    }

    fun editEpisodeNote(user: Account, id: String?, note: String?): EpisodeNoteResponse {
        val n = user.episodeNotes[id] ?: throw ApiError(404, 4045, "Note not found")
        n.note = note.orEmpty()
        return episodeNoteModel(n)
    }

    fun deleteEpisodeNote(user: Account, id: String?) {
        user.episodeNotes.remove(id) ?: throw ApiError(404, 4045, "Note not found")
    }
}

/** The slice from [offset] of at most [limit] items; a missing or non-positive limit takes the rest. */
private fun <T> List<T>.page(offset: Int?, limit: Int?): List<T> =
    drop((offset ?: 0).coerceAtLeast(0)).let { rest -> if (limit == null || limit <= 0) rest else rest.take(limit) }

private fun <T> Collection<T>.page(offset: Int?, limit: Int?): List<T> = toList().page(offset, limit)
