/*
 * Discover screen: binds the credits greeting from EpisodesViewModel into tvCredits and sets up a
 * two-page pager, audiobooks then podcasts, linked to a TabLayout. Credits are requested again
 * each time the view is created.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.books.screen.BooksScreenFactory
import app.navigation.BaseViewModelFragment
import app.ui.credits.CreditsMessageBinder
import app.ui.podcasts.PodcastsFragmentProvider
import com.google.android.material.tabs.TabLayout
import com.minolix.app.prod.R

/**
 * Discover: the credits greeting (a tap opens the settings) above the audiobooks and podcasts
 * tabs.
 */
class HomeFragment : BaseViewModelFragment<EpisodesViewModel>(R.layout.fragment_home, EpisodesViewModel::class) {

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.creditsData) {
            // tvCredits is looked up again on each update.
            CreditsMessageBinder().bindCreditsMessage(requireView().findViewById(R.id.tvCredits), it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvCredits).setOnClickListener(ToolbarClickListener(this))
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager is used because the pages are fragments nested in this one.
        viewPager.adapter = DiscoverPagerAdapter(childFragmentManager, requireContext())
        // The tabs take their titles from getPageTitle.
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        viewModel.loadCredits()
    }

    /**
     * Only the visible page is resumed; the other page is held at started.
     */
    private class DiscoverPagerAdapter(fragmentManager: FragmentManager, val context: Context) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = 2

        /**
         * Position 0 is audiobooks and any other position is podcasts; getCount keeps positions to
         * 0 and 1. FragmentPagerAdapter calls this only when it holds no fragment for that
         * position.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> BooksScreenFactory().fragment
            else -> PodcastsFragmentProvider().fragment
        }

        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> context.getString(R.string.audiobooks_page_title)
            else -> context.getString(R.string.podcasts_page_title)
        }
    }
}
