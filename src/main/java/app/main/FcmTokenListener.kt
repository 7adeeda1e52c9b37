package app.main

class FcmTokenListener<TResult>(private val owner: PlayerViewModel) : h.h.a.c.l.d<String> {
    override fun a(task: h.h.a.c.l.i<String>) {
        // When o() is false, only a log line is written and preferences stay untouched.
        if (!task.o()) {
            i1.a.a.d.c("Fetching FCM registration token failed ${task.j()}")
            return
        }
        // Store the FCM registration token
        owner.preferencesHolder.preferences.edit()
            .putString("FIREBASE_REGISTER_TOKEN_PREFS_KEY", task.k())
            .apply()
    }
}
