/*
 * Library screen: wires the settings button, sets up a two-page pager of library audiobooks and
 * podcasts linked to the tabs, and binds the credits line from LibraryViewModel. Views are reached
 * through Kotlin synthetic properties of fragment_library.
 */
package app.library

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.navigation.BaseViewModelFragment
import app.ui.credits.CreditsMessageBinder
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_library.*

/**
 * Library tab: the credits line, the settings button and two tabs, audiobooks and podcasts.
 */
class LibraryFragment : BaseViewModelFragment<LibraryViewModel>(R.layout.fragment_library, LibraryViewModel::class) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivSettings.setOnClickListener(LibraryClickListener(this))
        viewPager.adapter = LibraryPagerAdapter()
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.credits) { CreditsMessageBinder().bindCreditsMessage(tvCredits, it) }
    }

    // Inner so that it can reach the fragment's childFragmentManager and getString; only the
    // current page is resumed.
    inner class LibraryPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = 2

        /**
         * Position 0 gives audiobooks and any other position gives podcasts; getCount limits
         * positions to 0 and 1.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> AudiobooksFragmentFactory().getFragment()
            else -> PodcastsFragmentFactory().getFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> getString(R.string.library_audiobooks_tab)
            else -> getString(R.string.library_podcasts_tab)
        }
    }
}
