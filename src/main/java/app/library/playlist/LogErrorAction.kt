package app.library.playlist

/**
 * Stateless object, so one instance is shared by every subscription.
 */
object LogErrorAction : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    i1.a.a.d.d(throwable)
  }
}
