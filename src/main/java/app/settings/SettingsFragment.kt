/*
 * Shows the settings of a SettingsViewModel. Each view in ROWS gets a SettingsClickListener, with
 * its index as the case number. The sign-in label and the current language are read when the view
 * is made, and the subscription line loads each time. Observers show the subscription text, ask
 * before a language change, and restart MainActivity in a fresh task. The bottom navigation stays
 * hidden while the view exists.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.navigation.BaseViewModelFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import unnamed.SettingsClickListener

/**
 * Settings: sign in or out, the subscription, support mail, the app language and the service's
 * pages. Its rows are handled by SettingsClickListener.
 */
class SettingsFragment : BaseViewModelFragment<SettingsViewModel>(R.layout.fragment_settings, SettingsViewModel::class) {

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.errorMessage) {
            requireView().findViewById<TextView>(R.id.tvSubscription).text = it
        }
        observe(viewModel.showChangeLanguageMessage) {
            // Confirming runs ChangeLanguageAction; Cancel only closes the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.change_language_message, it.name))
                .setPositiveButton(R.string.confirm_btn) { _, _ -> ChangeLanguageAction(this).invoke() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        observe(viewModel.restart) {
            // NEW_TASK with CLEAR_TASK ends the task's current activities and starts MainActivity
            // as the only one, so the whole UI is built again.
            if (it) startActivity(
                Intent(requireContext(), MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNavigation()
        // A row's index in ROWS is its case number, so reordering the array changes which action
        // each row runs.
        ROWS.forEachIndexed { caseId, rowId ->
            view.findViewById<View>(rowId).setOnClickListener(SettingsClickListener(caseId, this))
        }
        view.findViewById<TextView>(R.id.tvSignIn).setText(
            if (viewModel.isLoggedIn()) R.string.title_logout else R.string.btn_login
        )
        view.findViewById<TextView>(R.id.tvLanguage).text = viewModel.localizationManager.getCurrentLanguage().name
        viewModel.loadSubscription(requireContext())
    }

    /** Gives the bottom navigation back before the screen closes. */
    fun prepareToClose() = showNavigation()

    override fun onDestroyView() {
        // Runs before super so the navigation is back whenever the view goes, not only on a back
        // tap.
        prepareToClose()
        super.onDestroyView()
    }

    companion object {
        // The rows in the order of SettingsClickListener's cases 0 to 7.
        private val ROWS = intArrayOf(
            R.id.tvSignIn, R.id.ivBack, R.id.tvSupport, R.id.tvLanguage,
            R.id.tvTerms, R.id.tvPrivacy, R.id.tvFaq, R.id.tvGetBook
        )
    }
}
