/*
 * A global string PublishSubject, separate from MessageEvents. Its emissions are not replayed.
 */
package app.events

import io.reactivex.subjects.PublishSubject

object StringEvents {
    public val values: PublishSubject<String> = PublishSubject.create()
}
