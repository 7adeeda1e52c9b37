/*
 * A shared singleton that logs any Throwable at debug level through Timber.
 */
package app.library.playlist

object LogErrorAction : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    timber.log.Timber.d(throwable)
  }
}
