/*
 * Lists the languages of a ChooseLanguageViewModel in a LanguageListAdapter that marks the current
 * one. Confirming goes through ConfirmClickListener, and the dialog then runs SaveLanguageAction.
 * A restart signal reopens MainActivity in a cleared task.
 */
package app.settings.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewModelFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R

/**
 * The language list: on the first run before anything else, and from settings. A confirmed choice
 * is stored and the app restarts in it.
 */
class ChooseLanguageFragment :
    BaseViewModelFragment<ChooseLanguageViewModel>(R.layout.fragment_choose_language, ChooseLanguageViewModel::class) {

    private lateinit var adapter: LanguageListAdapter

    override fun bindViewModel() {
        super.bindViewModel()
        // Each new list replaces the adapter's contents, and all rows are redrawn.
        observe(viewModel.listoflanguage) {
            adapter.languages.clear()
            adapter.languages.addAll(it)
            adapter.notifyDataSetChanged()
        }
        observe(viewModel.showChangeLanguageMessage) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.change_language_message, it.name))
                .setPositiveButton(R.string.confirm_btn) { _, _ -> SaveLanguageAction(this).invoke() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        observe(viewModel.restart) {
            if (it) restartApp()
        }
    }

    /**
     * The adapter is set before super.onViewCreated runs. The bindViewModel observers read this
     * lateinit field, and a read before assignment throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LanguageListAdapter(LanguageSelectedHandler(this), viewModel.localizationManager.getCurrentLanguage().id)
        view.findViewById<RecyclerView>(R.id.rvLanguages).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChooseLanguageFragment.adapter
        }
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener(ConfirmClickListener(this))
        super.onViewCreated(view, savedInstanceState)
    }

    private fun restartApp() {
        // CLEAR_TASK with NEW_TASK drops the current activities, so the app starts over from
        // MainActivity.
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
