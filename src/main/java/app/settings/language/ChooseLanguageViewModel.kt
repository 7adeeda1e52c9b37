/*
 * Holds the language-selection state: the language that was current when the view model was
 * created, the user's pending choice, and live events the fragment observes. The fragment sets
 * chosenLanguage and then calls confirmLanguageSelection. That call either ends the first run and
 * requests a restart, or emits showChangeLanguageMessage. changeCurrentLanguage then writes the
 * choice and its flags to the language preferences and requests a restart after a short delay.
 */
package app.settings.language

import androidx.lifecycle.MutableLiveData
import app.account.LanguagePrefs
import app.common.paging.SingleLiveEvent
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ChooseLanguageViewModel(
    router: AppRouter,
    val localizationManager: LanguagePrefs
) : NavigationViewModel(router) {

    private val viewModelJob = Job()
    /**
     * Coroutines run on the main dispatcher, and onCleared cancels viewModelJob, which drops a
     * restart still waiting in its delay.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Read once at construction, so later preference writes do not change it, and
     * confirmLanguageSelection compares against the language active when the screen opened.
     */
    private val defaultLanguage: LanguageModel = localizationManager.getCurrentLanguage()
    var chosenLanguage: LanguageModel = defaultLanguage
    var listoflanguage = MutableLiveData<List<LanguageModel>>()
    var showChangeLanguageMessage = SingleLiveEvent<LanguageModel>()
    var restart = SingleLiveEvent<Boolean>()

    init {
        listoflanguage.value = localizationManager.getLanguages()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun changeCurrentLanguage() {
        localizationManager.getPrefs().edit()
            .putString("CURRENT_LANGUAGE_CODE", chosenLanguage.languageCode)
            .apply()
        localizationManager.getPrefs().edit()
            .putString("CURRENT_LANGUAGE_NAME", chosenLanguage.name)
            .apply()
        if (localizationManager.isFirstRun()) {
            localizationManager.getPrefs().edit()
                .putBoolean("IS_FIRST_RUN", false)
                .apply()
        }
        localizationManager.getPrefs().edit()
            .putBoolean("IS_SHOW_CHANGED_LANGUAGE", true)
            .apply()
        viewModelScope.launch {
            delay(200)
            restart.setValue(true)
        }
    }

    fun confirmLanguageSelection() {
        // Keeping the current language on first run only ends the first run
        if (chosenLanguage.languageCode == defaultLanguage.languageCode && localizationManager.isFirstRun()) {
            localizationManager.getPrefs().edit()
                .putBoolean("IS_FIRST_RUN", false)
                .apply()
            restart.setValue(true)
        } else {
            showChangeLanguageMessage.setValue(chosenLanguage)
        }
    }
}
