package app.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.minolix.app.presentation.flow.main.MainViewModel
import timber.log.Timber

class FcmTokenListener(private val owner: MainViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // When isSuccessful is false, only a log line is written and preferences stay untouched.
        if (!task.isSuccessful) {
            Timber.d("Fetching FCM registration token failed ${task.exception}")
            return
        }
        // Store the FCM registration token
        owner.tokenStorage.sharedPrefs.edit()
            .putString("FIREBASE_REGISTER_TOKEN_PREFS_KEY", task.result)
            .apply()
    }
}
