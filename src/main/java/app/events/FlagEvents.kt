/*
 * Shared hot stream of Boolean flags. Late subscribers miss earlier values.
 */
package app.events

import io.reactivex.subjects.PublishSubject

object FlagEvents {
    public val flags: PublishSubject<Boolean> = PublishSubject.create()
}
