package app.filebox.core.download

/**
 * Where downloaded files are kept: the app's cache directory or its external files directory.
 */
enum class StorageType {
    CACHE,
    EXTERNAL
}
