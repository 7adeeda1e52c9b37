/*
 * Passes only the CompleteEvent and ErrorEvent subtypes of CryptoEvent; any other subtype is
 * dropped.
 */
package app.download.task

import app.crypto.CryptoEvent
import io.reactivex.functions.Predicate

object DecryptionResultFilter: Predicate<CryptoEvent> {
    override fun test(t: CryptoEvent): Boolean {
        return t is CryptoEvent.CompleteEvent || t is CryptoEvent.ErrorEvent
    }
}
