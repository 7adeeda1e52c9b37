package app.data.model

/**
 * Whether episodes are being picked to add to a playlist or to delete from it.
 */
enum class PlaylistSelectType {
    ADD,
    DELETE
}
