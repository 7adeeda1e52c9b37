// Stands in for the app's backend: an HTTP server on a free loopback port that serves every
// endpoint of the app's Retrofit interfaces (com.minolix.app.data.api.gateway) under /api/v1/, and
// the covers and audio those answers link to under /media/. The rules live in BackendStore, the
// seed in catalog.json (read by Catalog).
//
//     val server = BackendServer.start()   // also sets the system property api.base.url, which the app reads
//     server.baseUrl                       // http://127.0.0.1:<port>/api/v1/
//     server.lastCode("reader@example.com") // the one-time code last sent there (also printed)
//     server.stop()
package app.backend

import com.google.gson.Gson
import com.minolix.app.data.model.remote.CreateNoteRequest
import com.minolix.app.data.model.remote.DeleteNoteRequest
import com.minolix.app.data.model.remote.EditNoteRequest
import com.minolix.app.data.model.remote.auth.AuthRequest
import com.minolix.app.data.model.remote.auth.OtpCodeRequest
import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.AddBooksRequest
import com.minolix.app.data.model.remote.books.BooksRequestModel
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.podcasts.AddEpisodeRequest
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastRequestModel
import com.minolix.app.data.model.remote.podcasts.PodcastSubscriptionsRequest
import com.minolix.app.data.model.remote.weltaza.CreateEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.DeleteEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.EditEpisodeNoteRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class BackendServer private constructor(catalog: Catalog) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val root = "http://127.0.0.1:${server.address.port}/"
    val baseUrl = root + "api/v1/"
    val store = BackendStore(catalog, root + "media/")
    private val gson = Gson()

    /** Calls (paths under api/v1/, e.g. podcasts/p1/episodes) answered with a server error while listed here. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** One call: its path parameters, query, body, token headers, and the account its Access-Token names. */
    private class Call(
        val params: List<String>, val query: Map<String, String>, val body: String,
        val access: String?, val refresh: String?, val user: BackendStore.Account?
    ) {
        fun int(name: String) = query[name]?.toIntOrNull()
        val me: BackendStore.Account get() = user ?: throw ApiError(401, 4010, "Unauthorized")
    }

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

    private val routes = ArrayList<Route>()

    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes.add(Route(method, path.split('/'), handler))
    }

    private inline fun <reified T> Call.body(): T =
        gson.fromJson(body, T::class.java) ?: throw ApiError(400, 4000, "Body required")

    init {
        val s = store
        // AuthApi
        route("POST", "auth/otp") { c -> c.body<OtpCodeRequest>().let { s.requestCode(it.email, it.phoneNumber, false) } }
        route("POST", "auth/otp/registration") { c -> c.body<OtpCodeRequest>().let { s.requestCode(it.email, it.phoneNumber, true) } }
        route("POST", "auth/login") { c -> c.body<AuthRequest>().let { s.authenticate(it.otpId, it.code) } }
        route("POST", "auth/refresh") { c -> s.refresh(c.refresh) }
        route("POST", "user/logout") { c -> c.me; s.logout(c.access) }
        // CreditsApi, LibraryApi, WishlistApi, LikesApi
        route("GET", "user/credits") { c -> s.credits(c.me) }
        route("POST", "user/library") { c -> s.addToLibrary(c.me, listOf(c.body<AddBookRequest>().bookId)) }
        route("POST", "user/library/batch") { c -> s.addToLibrary(c.me, c.body<AddBooksRequest>().bookIds) }
        route("GET", "user/library") { c -> s.library(c.me, c.int("limit"), c.int("offset")) }
        route("POST", "user/wishlist") { c -> s.addToWishlist(c.me, c.body<AddBookRequest>().bookId) }
        route("DELETE", "user/wishlist/*") { c -> s.removeFromWishlist(c.me, c.params[0]) }
        route("GET", "user/wishlist") { c -> s.wishlist(c.me, c.int("limit"), c.int("offset")) }
        route("POST", "books/*/like") { c -> s.toggleBookLike(c.me, c.params[0]) }
        route("POST", "podcasts/*/like") { c -> s.likePodcast(c.me, c.params[0], true) }
        route("DELETE", "podcasts/*/like") { c -> s.likePodcast(c.me, c.params[0], false) }
        // BooksApi, CategoriesApi, LanguagesApi
        route("POST", "books/search") { c -> s.searchBooks(c.body<BooksRequestModel>(), c.user) }
        route("GET", "books/*") { c -> s.bookDetails(c.params[0], c.user) }
        route("GET", "categories") { s.categories(false) }
        route("GET", "podcasts/categories") { s.categories(true) }
        route("GET", "languages") { s.languages(false) }
        route("GET", "podcasts/languages") { s.languages(true) }
        // PodcastsApi, PodcastSubscriptionsApi
        route("POST", "podcasts/list") { c -> s.podcasts(c.body<PodcastRequestModel>(), c.user) }
        route("POST", "podcasts/search") { c -> s.searchPodcasts(c.body<PodcastRequestModel>(), c.user) }
        route("GET", "podcasts/*") { c -> s.podcastDetails(c.params[0], c.user) }
        route("POST", "user/subscriptions") { c -> s.subscribe(c.me, c.body<PodcastSubscriptionsRequest>().podcastId, true) }
        route("GET", "user/subscriptions") { c -> s.subscriptions(c.me, c.int("offset") ?: 0, c.int("limit") ?: 0) }
        route("DELETE", "user/subscriptions/*") { c -> s.subscribe(c.me, c.params[0], false) }
        // EpisodesApi, EpisodesLibraryApi
        route("POST", "podcasts/*/episodes") { c ->
            c.body<PodcastEpisodesRequestModel>().let { s.podcastEpisodes(c.params[0], it.limit, it.offset, c.user) }
        }
        route("POST", "episodes/library") { c -> s.addEpisodeToLibrary(c.me, c.body<AddEpisodeRequest>().episodeId) }
        route("DELETE", "episodes/library/*") { c -> s.removeEpisodeFromLibrary(c.me, c.params[0]) }
        route("GET", "episodes/library") { c -> s.libraryEpisodes(c.me, c.int("limit"), c.int("offset")) }
        route("GET", "episodes/*") { c -> s.episodeDetails(c.params[0], c.user) }
        route("POST", "episodes/*/downloaded") { c -> s.episodeDownloaded(c.me, c.params[0]) }
        // PlaylistsApi
        route("GET", "user/playlists") { c -> s.playlists(c.me, c.int("limit"), c.int("offset")) }
        route("POST", "user/playlists") { c ->
            c.body<PlaylistCreateRequest>().let { s.createPlaylist(c.me, it.name, it.category, it.imgUrl, it.description, it.episodeIds) }
        }
        route("GET", "user/playlists/*") { c -> s.getPlaylist(c.me, c.params[0]) }
        route("PUT", "user/playlists/*") { c ->
            c.body<PlaylistUpdateRequest>().let { s.editPlaylist(c.me, c.params[0], it.name, it.category, it.imgUrl, it.description, it.episodeIds) }
        }
        route("DELETE", "user/playlists/*") { c -> s.deletePlaylist(c.me, c.params[0]) }
        route("GET", "user/playlists/*/episodes") { c -> s.playlistEpisodes(c.me, c.params[0], c.int("limit"), c.int("offset")) }
        route("POST", "user/playlists/*/episodes") { c -> s.addToPlaylist(c.me, c.params[0], c.body<EpisodeListIdRequest>().episodeIds) }
        route("DELETE", "user/playlists/*/episodes") { c -> s.removeFromPlaylist(c.me, c.params[0], c.body<EpisodeListIdRequest>().episodeIds) }
        // NotesApi, PodcastNotesApi
        route("GET", "user/bookmarks/*") { c -> s.bookNotes(c.me, c.params[0]) }
        route("POST", "user/bookmarks") { c ->
            c.body<CreateNoteRequest>().let { s.createBookNote(c.me, it.bookId, it.chapterId, it.timestamp, it.note) }
        }
        route("PUT", "user/bookmarks") { c -> c.body<EditNoteRequest>().let { s.editBookNote(c.me, it.noteId, it.note) } }
        route("DELETE", "user/bookmarks") { c -> s.deleteBookNote(c.me, c.body<DeleteNoteRequest>().noteId) }
        route("GET", "user/podcast_bookmarks/*") { c -> s.podcastNotes(c.me, c.params[0], c.int("page") ?: 0, c.int("page_size") ?: 0) }
        route("POST", "user/podcast_bookmarks") { c ->
            c.body<CreateEpisodeNoteRequest>().let { s.createEpisodeNote(c.me, it.episodeId, it.timestamp, it.note) }
        }
        route("PUT", "user/podcast_bookmarks") { c -> c.body<EditEpisodeNoteRequest>().let { s.editEpisodeNote(c.me, it.noteId, it.note) } }
        route("DELETE", "user/podcast_bookmarks") { c -> s.deleteEpisodeNote(c.me, c.body<DeleteEpisodeNoteRequest>().noteId) }

        // Calls run on daemon threads, one at a time through the store, so streaming audio never
        // holds up an API call and a server left running never keeps the JVM alive.
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        try {
            when {
                path.startsWith("media/") -> {
                    val bytes = synchronized(store) { store.media[path.removePrefix("media/")] }?.invoke()
                        ?: throw ApiError(404, 4046, "No such file")
                    val type = if (path.endsWith(".wav")) "audio/wav" else "image/png"
                    send(exchange, 200, type, bytes)
                }
                path.startsWith("api/v1/") -> {
                    if (path.removePrefix("api/v1/").trimEnd('/') in failing) throw ApiError(500, 5000, "Failing as asked")
                    val result = synchronized(store) { dispatch(exchange, path.removePrefix("api/v1/").trimEnd('/')) }
                    if (result == Unit) send(exchange, 204, null, null)
                    else send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
                }
                else -> throw ApiError(404, 4046, "Not found")
            }
        } catch (e: ApiError) {
            val body = gson.toJson(mapOf("code" to e.code, "message" to e.message)).toByteArray()
            send(exchange, e.status, "application/json; charset=utf-8", body)
        } catch (e: Exception) {
            e.printStackTrace()
            val body = gson.toJson(mapOf("code" to 5000, "message" to e.toString())).toByteArray()
            send(exchange, 500, "application/json; charset=utf-8", body)
        }
    }

    /** Literal segments beat parameters, so user/library/batch is not read as a library id. */
    private fun dispatch(exchange: HttpExchange, path: String): Any? {
        val segments = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        val matches = routes.filter { r ->
            r.pattern.size == segments.size && r.pattern.indices.all { r.pattern[it] == "*" || r.pattern[it] == segments[it] }
        }
        val route = matches.filter { it.method == exchange.requestMethod }
            .minByOrNull { r -> r.pattern.count { it == "*" } }
            ?: throw ApiError(if (matches.isEmpty()) 404 else 405, 4046, "No route for ${exchange.requestMethod} $path")
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val access = exchange.requestHeaders.getFirst("Access-Token")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = route.pattern.indices.filter { route.pattern[it] == "*" }.map { segments[it] }
        return route.handler(Call(params, query, body, access, exchange.requestHeaders.getFirst("Refresh-Token"), store.accountFor(access)))
    }

    private fun send(exchange: HttpExchange, status: Int, type: String?, body: ByteArray?) {
        type?.let { exchange.responseHeaders.set("Content-Type", it) }
        exchange.sendResponseHeaders(status, if (body == null || body.isEmpty()) -1 else body.size.toLong())
        body?.let { exchange.responseBody.write(it) }
    }

    /** The code last sent to an email or phone number, as [BackendStore.lastCode]. */
    fun lastCode(login: String): String? = synchronized(store) { store.lastCode(login) }

    fun stop() {
        server.stop(0)
    }

    companion object {
        /** The system property that points the app at this server. */
        const val BASE_URL_PROPERTY = "api.base.url"

        /** Starts a server seeded from [catalog] and points [BASE_URL_PROPERTY] at it. */
        fun start(catalog: Catalog = Catalog.load()): BackendServer {
            val backend = BackendServer(catalog)
            backend.server.start()
            System.setProperty(BASE_URL_PROPERTY, backend.baseUrl)
            println("[backend] serving ${backend.baseUrl}")
            return backend
        }
    }
}
