package kotlinx.coroutines

/**
 * DefaultDelay and DefaultExecutor refer to the same object.
 */
internal val DefaultDelay: Delay = DefaultExecutor
