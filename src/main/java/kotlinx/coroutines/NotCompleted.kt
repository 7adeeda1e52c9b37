package kotlinx.coroutines

/**
 * Marker for objects that are not yet completed.
 */
internal interface NotCompleted
