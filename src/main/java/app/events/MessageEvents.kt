/*
 * Global PublishSubject of strings. Anyone may emit, and only current subscribers receive.
 */
package app.events

import io.reactivex.subjects.PublishSubject

public object MessageEvents {
    public val messages: PublishSubject<String> = PublishSubject.create()
}
