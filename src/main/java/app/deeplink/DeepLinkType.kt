package app.deeplink

/**
 * The first path segment of a shared link (https://links.example/<path>/<id>) names what it opens.
 */
enum class DeepLinkType(val path: String) {
    OPEN_BOOK("book"),
    OPEN_PODCAST("podcast"),
    OPEN_EPISODE("episode")
}
