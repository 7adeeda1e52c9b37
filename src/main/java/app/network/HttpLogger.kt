package app.network

/**
 * Forwards each log message under the "REST" tag.
 */
internal object HttpLogger : e1.g0.a.b {
    override fun a(message: String) {
        i1.a.a.a("REST").a(message)
    }
}
