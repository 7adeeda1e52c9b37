/*
 * Shared hot stream of Long values, with no replay for late subscribers.
 */
package app.events

import io.reactivex.subjects.PublishSubject

public object ProgressEvents {
    public val values: PublishSubject<Long> = PublishSubject.create()
}
