package app.download.task

/**
 * How downloaded files are kept on disk; typeName is what the record table stores.
 */
enum class CryptoMode(val typeName: String) {
    NONE("none"),
    CONCEAL("conceal")
}
