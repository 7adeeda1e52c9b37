package app.base

/**
 * Abstract base class implementing [d1.a.z].
 */
abstract class CoroutineBase : d1.a.z
