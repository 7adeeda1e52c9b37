package h.a.a.a.resources

import android.content.Context

/**
 * Implementation of the [StringResolver] on top of the [Context]
 */
class ContextStringResolver(val context: Context) : StringResolver {
    /**
     * An unknown resource id throws Resources.NotFoundException here.
     */
    override fun getString(resource: Int): String {
        return context.getString(resource)
    }
}
