package h.a.a.a.resources

/**
 * Resolves strings from Android resources.
 */
interface StringResolver {

    /**
     * Resources with format arguments are not supported.
     *
     * @param resource to resolve
     * @return string, must not be null
     */
    fun getString(resource: Int): String
}
