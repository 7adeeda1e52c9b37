package app.auth.state

import io.reactivex.subjects.BehaviorSubject

/**
 * Holds a subject that replays the latest network state (connected or not) to its subscribers.
 */
object AuthStatus {
    /**
     * Created with no initial value, so subscribers receive nothing until a first value is pushed.
     */
    val networkStateSubject = BehaviorSubject.create<Boolean>()
}
