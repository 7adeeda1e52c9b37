package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * Abstract base class implementing [CoroutineScope].
 */
abstract class CoroutineBase : CoroutineScope
